/*
 * Lists products in two tabs, chosen by btn_type and sent as cgtype, with pull-to-refresh and
 * paged load-more through a SmartRefreshLayout feeding a ProductListAdapter. A load with isLoading
 * true only starts the layout's auto refresh, and its refresh listener resets paging, fetches the
 * tab counts and calls postHttp. Load-more increments page and calls postHttp directly. The
 * request callback replaces the adapter data when isRefresh is set, appends it otherwise, and
 * rolls page back when a load-more fails. Tapping an item opens its details, its cart button opens
 * a quantity popup, and a sticky EventBus event can trigger a reload.
 */
package com.norvinix.yhg.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.AddShopingCat;
import com.norvinix.yhg.net.bean.EventBean;
import com.norvinix.yhg.net.bean.ListNumBean;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.bean.ProductListEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.norvinix.yhg.view.activity.SouSuoActivity;
import com.norvinix.yhg.view.adapter.ProductListAdapter;
import com.norvinix.yhg.widget.AddShoppingPopWin;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllProductFragment extends BaseFragment {
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;
    @BindView(R.id.product_tv1)
    TextView productTv1;
    @BindView(R.id.product_tv2)
    TextView productTv2;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.allproduct_ll)
    LinearLayout allproductLl;
    @BindView(R.id.loadingicon)
    ImageView loadingicon;
    @BindView(R.id.product_view1)
    View productView1;
    @BindView(R.id.product_view2)
    View productView2;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;

    /**
     * Paging state: page is the next page to request, isRefresh says whether the response replaces
     * or appends the list, and isHasMore turns off load-more once a page comes back empty.
     * refreshCreate resets all three.
     */
    int page = 1;
    boolean isRefresh = true;
    boolean isHasMore = true;
    ProductListAdapter adapter;

    /**
     * Not reassigned in this class, so every list request sends an empty keyword.
     */
    private String keyword = "";
    private int btn_type = 1;//1未采购，0已采购

    @Override
    public int getContentView() {
        return R.layout.fragment_allproduct;
    }

    /**
     * EventBus推送消息接受
     */
    public void onEvent(EventBean event) {
        // Reloads only for the key homevp with index 2, and only when the stored allproductrefresh
        // flag is "1". Clearing the flag first means one setting of it causes one reload, and that
        // reload always returns to the btn_type 1 tab.
        if ("homevp".equals(event.getKey())) {
            if (2 == event.getIndex()) {// 首页刷新
                if ("1".equals(App.sp.getString("allproductrefresh", ""))) {
                    App.sp.edit().putString("allproductrefresh", "").apply();
                    btn_type = 1;
                    getData(true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registerSticky call in initData, so events stop
        // reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (adapter != null) {
            adapter.remosTimer();
        }
    }


    /**
     * 加入购物车PopuWindow
     */
    protected AddShoppingPopWin popWin;

    /**
     * Opens the add-to-cart popup for one product. The popup is built once and reused, while
     * setDate hands it the product and a fresh callback on each call.
     */
    private void showAddpop(ProductDateBean date) {
        if (popWin == null) {
            popWin = new AddShoppingPopWin(getActivity());
            popWin.setFocusable(true); // 设置PopupWindow可获得焦点
            popWin.setBackgroundDrawable(new BitmapDrawable()); // 设置PopupWindow的背景
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popWin.setDate(date, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int status, String msg) {
                dialog.dismissImmediately();
                dialog.showSuccessWithStatus("" + msg, SVProgressHUD.SVProgressHUDMaskType.Black);
                Config.REFRESHSHOOPINGFRAGMENT = 1;//刷新购物车
                // The cart refresh flag is set on every success, but the product list is reloaded
                // only for a status other than 1.
                if (1 != status) {
                    getData(true);//刷新商品列表
                }
            }

            @Override
            public void error(String msg) {
                dialog.dismissImmediately();
            }
        });
        // 显示窗口
        popWin.showAtLocation(allproductLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void initData() {
        super.initData();
        // Sticky registration also delivers the last sticky event of a matching type posted before
        // this point, so a reload request that is already pending is not lost.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
        productListRc.setLayoutManager(new GridLayoutManager(context, 1));
        adapter = new ProductListAdapter(R.layout.item_xl);
        productListRc.setAdapter(adapter);

        //商品详情
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Accounts for which PublicStatics.isUserandKehu is true cannot open details. The
            // product is looked up through the field adapter because the lambda parameter shadows
            // it.
            if (PublicStatics.isUserandKehu(getActivity())) {
                return;
            }
            startActivity(new Intent(context, ProductDetailActivity.class).putExtra("id", "" + ((ProductDateBean) AllProductFragment.this.adapter.getData().get(position)).getGoods_id()));
        });

        //加入购物车
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (PublicStatics.isUserandKehu(getActivity())) {
                return;//客户 经销商 不能操作
            }
            // Only the cart button reacts, and a tap is dropped whenever
            // PublicStatics.isNotFastClick(2000) returns false.
            if (view.getId() == R.id.gowuche) {
                if (!PublicStatics.isNotFastClick(2000)) {//双击
                    return;
                }
                ProductDateBean srcbean = (ProductDateBean) adapter.getData().get(position);
                if (null != srcbean) {
                    showAddpop(srcbean);//商品数量选择
                }
            }
        });

        // A pull while inghttp is set closes at once without a request. Otherwise paging is reset,
        // the tab counts are refreshed and the first page is fetched.
        refresh.setOnRefreshListener(refreshLayout -> {
            if (inghttp) {
                refresh.finishRefresh();
                return;
            }
            refreshCreate();
            postListNum();
            getData(false);
        });
        refresh.setOnLoadmoreListener(refreshLayout -> {
            if (inghttp) {
                refresh.finishLoadmore();
                return;
            }
            // Load-more asks for the next page with isRefresh false, so the result is appended.
            // Once isHasMore is false, it only shows a toast and closes the footer.
            if (isHasMore) {
                page++;
                isRefresh = false;
                getData(false);
            } else {
                showToast("没有更多数据了");
                refresh.finishLoadmore();
            }
        });

        searchGwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a stored token the cart shortcut opens login; with one it posts the
                // sticky String event gwc.
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    newActivity(KitLoginActivity.class);
                    return;
                }
                EventBus.getDefault().postSticky("gwc");
            }
        });
        //初始化
        productTv2.setTextColor(getResources().getColor(R.color.themeBlue));
        productTv1.setTextColor(Color.parseColor("#202020"));
        productView2.setBackgroundColor(getResources().getColor(R.color.themeBlue));
        productView1.setBackgroundColor(Color.parseColor("#202020"));
        productView1.setVisibility(View.INVISIBLE);
        productView2.setVisibility(View.VISIBLE);
        // The first load goes through the refresh layout, so the request itself is sent by the
        // refresh listener set above.
        getData(true);
    }

    private void refreshCreate() {
        page = 1;
        isRefresh = true;
        isHasMore = true;
    }

    /**
     * With isLoading true the request is left to the refresh listener, and nothing new is sent if
     * a refresh is already running; with false it posts directly. Either way the tab labels and
     * underlines are recolored for the current btn_type: 0 highlights productTv1, and any other
     * value highlights productTv2.
     */
    private void getData(boolean isLoading) {
        if (isLoading) {
            if (!refresh.isRefreshing()) {
                refresh.autoRefresh();
            }
        } else {
            postHttp();
        }
        if (btn_type == 0) {
            productTv1.setTextColor(getResources().getColor(R.color.themeBlue));
            productTv2.setTextColor(Color.parseColor("#cccccc"));
            productView1.setBackgroundColor(getResources().getColor(R.color.themeBlue));
            productView2.setBackgroundColor(Color.parseColor("#cccccc"));
            productView2.setVisibility(View.INVISIBLE);
            productView1.setVisibility(View.VISIBLE);
        } else {
            productTv2.setTextColor(getResources().getColor(R.color.themeBlue));
            productTv1.setTextColor(Color.parseColor("#cccccc"));
            productView2.setBackgroundColor(getResources().getColor(R.color.themeBlue));
            productView1.setBackgroundColor(Color.parseColor("#cccccc"));
            productView1.setVisibility(View.INVISIBLE);
            productView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the item counts for both tab labels. Errors are ignored, and the labels keep their
     * previous text.
     */
    private void postListNum() {
        Map<String, String> map = getPostMap();
        map.put("type", App.sp.getString("type", ""));
        map.put("admin_id", App.sp.getString("admin_id", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        postHttpMessage(Config.PROJECTLISTNUM, map, ListNumBean.class, new RequestCallBack<ListNumBean>() {
            @Override
            public void requestSuccess(ListNumBean bean) {
                if (1 == bean.getStatus()) {
                    if (null != bean.getResult()) {
                        // The response's wcg_num count goes into productTv2's label and ycg_num
                        // into productTv1's. A count of zero or less leaves that label unchanged.
                        int ycgNum = bean.getResult().getWcg_num();
                        int wcgNum = bean.getResult().getYcg_num();
                        if (ycgNum > 0) {
                            productTv2.setText("近期未采购(" + ycgNum + ")");
                        }
                        if (wcgNum > 0) {
                            productTv1.setText("近期已采购(" + wcgNum + ")");
                        }
                    }
                }
            }

            @Override
            public void requestError(int errCode, String errMsg) {
            }
        });
    }

    /**
     * Builds the list request from the keyword, the tab and the page.
     */
    private void postHttp() {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("category", "");
        map.put("cgtype", btn_type + "");
        map.put("page", page + "");
        // With a stored token, the user fields come from shared preferences. Without one, fixed
        // user_id, loginid and type values are sent, so the list still loads before login.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            map.put("type", App.sp.getString("type", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            map.put("loginid", App.sp.getString("login_id", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        } else {
            map.put("user_id", "46915");
            map.put("loginid", "4407");
            map.put("type", "2");
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
        }
        postHttpMessage(Config.PROJECTLIST, map, ProductListEntity.class, new RequestCallBack<ProductListEntity>() {
            @Override
            public void requestSuccess(ProductListEntity bean) {
                // The views may already be unbound when the response arrives, and in that case the
                // result is dropped.
                if (null == layoutLogin) return;
                if (null == productListRc) return;
                layoutLogin.setVisibility(View.GONE);
                productListRc.setVisibility(View.VISIBLE);
                List<ProductDateBean> listBean = bean.getResult();
                // A non-empty page replaces the data on refresh and is appended on load-more. On
                // refresh, remosTimer is called on the adapter before its data is replaced.
                if (listBean != null && listBean.size() > 0) {
                    if (isRefresh) {
                        layoutErrorView.setVisibility(View.GONE);
                        adapter.remosTimer();
                        adapter.setNewData(bean.getResult());
                    } else {
                        if (null != adapter) {
                            adapter.addData(bean.getResult());
                        }
                    }
                } else {
                    // An empty page ends paging: on refresh it shows the error view, and on
                    // load-more it reports loadMoreFail. page is not rolled back here, because no
                    // further load-more runs until a refresh resets it.
                    isHasMore = false;
                    if (isRefresh) {
                        layoutLogin.setVisibility(View.GONE);
                        layoutErrorView.setVisibility(View.VISIBLE);
                    } else {
                        adapter.loadMoreFail();
                    }
                }
                if (null != refresh) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
            }

            @Override
            public void requestError(int errCode, String errMsg) {
                showToast(errMsg);
                // A failed load-more undoes its page++, so the retry asks for the same page. For
                // example, a failure on page 3 leaves page at 2, and the next load-more requests
                // page 3 again.
                if (!isRefresh) {
                    page--;
                }
                if (null != refresh) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
            }
        });
    }


    /**
     * Each tab handler ignores taps during a request, resets paging and sets btn_type. It then
     * shows the loading layout in place of the list and error view, clears the adapter, and
     * reloads through the refresh layout. The search entry needs a stored token.
     */
    @OnClick({R.id.product_tv1, R.id.product_tv2, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_tv1:
                if (inghttp) {
                    return;
                }
                refreshCreate();
                btn_type = 0;
                layoutLogin.setVisibility(View.VISIBLE);
                productListRc.setVisibility(View.GONE);
                layoutErrorView.setVisibility(View.GONE);
                if (null != adapter) adapter.setNewData(null);
                getData(true);
                break;
            case R.id.product_tv2:
                if (inghttp) {
                    return;
                }
                refreshCreate();
                btn_type = 1;
                layoutLogin.setVisibility(View.VISIBLE);
                productListRc.setVisibility(View.GONE);
                layoutErrorView.setVisibility(View.GONE);
                if (null != adapter) adapter.setNewData(null);
                getData(true);
                break;
            case R.id.search:
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    showToast("请登录");
                    startActivity(new Intent(context, KitLoginActivity.class));
                    return;
                }
                newActivity(SouSuoActivity.class);
                break;
        }
    }
}
