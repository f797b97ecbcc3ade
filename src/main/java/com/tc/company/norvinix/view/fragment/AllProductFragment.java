/*
 * Shows a paged product list with two tabs, pull-to-refresh, load-more and an add-to-cart popup.
 * getData(true) starts a load through SmartRefreshLayout's auto-refresh, whose listener resets
 * paging and calls postHttp. getData(false) posts at once. Both paths restyle the tabs for
 * btn_type. page, isRefresh and isHasMore are shared between the listeners and the response
 * callback, which replaces the data on a refresh and appends it on a load-more.
 */
package com.tc.company.norvinix.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseFragment;
import com.tc.company.norvinix.net.AddShopingCat;
import com.tc.company.norvinix.net.bean.EventBean;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.net.bean.ProductListEntity;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.view.activity.LoginActivity;
import com.tc.company.norvinix.view.activity.ProductDetailActivity;
import com.tc.company.norvinix.view.activity.SouSuoActivity;
import com.tc.company.norvinix.view.adapter.ProductListAdapter;
import com.tc.company.norvinix.widget.AddShoppingPopWin;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllProductFragment extends BaseFragment {
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.product_tv1)
    TextView productTv1;
    @BindView(R.id.product_view1)
    View productView1;
    @BindView(R.id.product_tv2)
    TextView productTv2;
    @BindView(R.id.product_view2)
    View productView2;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.allproduct_ll)
    LinearLayout allproductLl;
    ProductListAdapter adapter;
    /**
     * Page sent to the server. It starts at 1, is reset by refreshCreate, is raised by load-more
     * and is lowered again when a load-more request fails.
     */
    int page = 1;
    /**
     * True when the next response replaces the list, false when it is appended.
     */
    boolean isRefresh = true;
    /**
     * Set false once a response returns no items; while it is false, load-more only shows a toast.
     * Only refreshCreate sets it back.
     */
    boolean isHasMore = true;
    private String keyword = "";//关键字
    /**
     * Sent as cgtype. It also picks the highlighted tab: 0 for product_tv1, any other value for
     * product_tv2.
     */
    private int btn_type = 1; //默认状态

    //接收首页的事件
    public void onEvent(EventBean eventBean) {
        // Reloads only for the homevp key with index 2, and only while the allproductrefresh
        // preference is "1". Clearing the flag first means one set flag causes one reload, and
        // btn_type returns to the second tab.
        if ("homevp".equals(eventBean.getKey()) && 2 == eventBean.getIndex()) {
            if("1".equals(App.sp.getString("allproductrefresh",""))) {
                App.sp.edit().putString("allproductrefresh","").apply();
                btn_type =1;
                getData(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the sticky registration in initData, so EventBus stops delivering to a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (null != adapter) {
            adapter.remosTimer();
        }
    }

    protected AddShoppingPopWin popWin;

    private void showAddpop(ProductDateBean bean) {
        if (popWin == null) {
            popWin = new AddShoppingPopWin(getActivity());
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // setDate runs on every show and passes the tapped bean with a fresh callback.
        popWin.setDate(bean, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int type, String msg) {
                dialog.dismissImmediately();
                dialog.showSuccessWithStatus(msg + "", SVProgressHUD.SVProgressHUDMaskType.Black);
                // Sets the shared REFRESHSHOOPINGFRAGMENT flag to 1. When type is anything but 1,
                // the list is also reloaded through getData(true).
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                if(1 != type){
                    getData(true);
                }
            }

            @Override
            public void error(String msg) {
                // On error only the progress dialog is closed; no message is shown.
                dialog.dismissImmediately();

            }
        });
        popWin.showAtLocation(allproductLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    public void initData() {
        super.initData();

        if (!EventBus.getDefault().isRegistered(this)) {
            // Sticky registration also delivers the last sticky event already posted, so a
            // home-screen event sent before registration still reaches onEvent.
            EventBus.getDefault().registerSticky(this);
        }

        productListRc.setLayoutManager(new GridLayoutManager(context, 1));
        adapter = new ProductListAdapter(R.layout.item_xl);
        productListRc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Taps are dropped whenever isUserandKehu returns true. Otherwise the product's
            // goods_id is passed to ProductDetailActivity as the string extra id.
            if (PublicStatics.isUserandKehu(getActivity()))
                return; Intent intent = new Intent(context, ProductDetailActivity.class)
                    .putExtra("id", "" + adapter.getData().get(position).getGoods_id());
            startActivity(intent);
        }); adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Uses the same gate as the item tap. The lambda's adapter parameter is the raw
            // BaseQuickAdapter and shadows the field, which is why the item below needs a cast.
            if (PublicStatics.isUserandKehu(getActivity()))
                return;
            switch (view.getId()) {
                case R.id.gowuche:
                    //加入购物车
                    if (PublicStatics.isNotFastClick(2000)) {
                        ProductDateBean item = (ProductDateBean) adapter.getData().get(position);

                        if (null != item) {
                            showAddpop(item);
                        }
                    }
                    break;
            }

        });
        //下拉刷新
        refresh.setOnRefreshListener(refreshLayout -> {
            // While inghttp is true, the pull is ended at once without a request. Otherwise paging
            // is reset and postHttp runs directly, because the refresh is already in progress.
            if (inghttp) {
                refresh.finishRefresh();
                return;
            }
            refreshCreate();
            getData(false);

        }); refresh.setOnLoadmoreListener(refreshLayout -> {
            if (inghttp) {
                refresh.finishLoadmore();
                return;
            }
            // For example, after page 1 a pull-up sends page 2 with isRefresh false, so the result
            // is appended. Once a page comes back empty, further pulls only show the toast.
            if (isHasMore) {
                page++;
                isRefresh = false;
                getData(false);
            } else {
                showToast("没有更多数据了");
                refresh.finishLoadmore();

            }
        });
        //购物车
        searchGwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a stored token the cart tap opens LoginActivity. Otherwise the sticky
                // string gwc is posted.
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    newActivity(LoginActivity.class);
                    return;
                }
                EventBus.getDefault().postSticky("gwc");
            }
        });

        // Starts with product_tv2 highlighted, matching btn_type 1. getData then restyles the same
        // views.
        productTv2.setTextColor(getResources().getColor(R.color.themeBlue));
        productTv1.setTextColor(Color.parseColor("#202020"));
        productView2.setBackgroundColor(getResources().getColor(R.color.themeBlue));
        productView1.setBackgroundColor(Color.parseColor("#202020"));
        productView1.setVisibility(View.INVISIBLE);
        productView2.setVisibility(View.VISIBLE);

        getData(true);
    }

    /**
     * Runs before each fresh load, so the next response replaces the list from page 1 and
     * load-more is allowed again.
     */
    private void refreshCreate() {
        page = 1;
        isRefresh = true;
        isHasMore = true;

    }

    private void getData(boolean isLoading) {
        if (isLoading) {
            // autoRefresh fires the OnRefreshListener from initData, which resets paging and calls
            // getData(false). If a refresh is already running, nothing new is requested.
            if (!refresh.isRefreshing()) {
                refresh.autoRefresh();
            }
        } else {
            postHttp();
        }
        // Runs on both paths, so every load repaints the tabs: btn_type 0 highlights product_tv1
        // and its underline, and any other value highlights product_tv2.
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

    private void postHttp() {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("category", "");
        map.put("cgtype", "" + btn_type);
        map.put("page", "" + page);
        // With a token, the identity fields come from shared preferences. Without one, fixed
        // user_id, loginid and type values are sent, while zhiwu and admin_id still come from
        // preferences.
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
            public void requestSuccess(ProductListEntity result) {
                dialog.dismiss();
                // Hides the layoutLogin overlay shown by a tab switch and reveals the list again.
                layoutLogin.setVisibility(View.GONE);
                productListRc.setVisibility(View.VISIBLE);
                List<ProductDateBean> list = result.getResult();
                if (null != list && list.size() > 0) {
                    // A non-empty page replaces the data on a refresh, after adapter.remosTimer(),
                    // or is appended on a load-more.
                    if (isRefresh) {
                        adapter.remosTimer();
                        adapter.setNewData(result.getResult());
                    } else {
                        if (null != adapter) {
                            adapter.addData(result.getResult());
                        }
                    }
                } else {
                    // An empty page stops further load-more. On a refresh the adapter shows the
                    // item_empty view with its message; on a load-more it reports loadMoreFail.
                    isHasMore = false;
                    if (isRefresh) {
                        View inflate = View.inflate(context, R.layout.item_empty, null);
                        TextView tv = inflate.findViewById(R.id.tv);
                        tv.setText("没有更多数据 ");
                        adapter.setEmptyView(inflate);
                    } else {
                        adapter.loadMoreFail();
                    }
                }
                // Both indicators are finished because the request may have come from either a
                // pull-down or a pull-up.
                if (null != refresh) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
            }

            @Override
            public void requestError(int code, String failed) {
                showToast(failed);
                // A failed load-more gives back its page, so the next pull-up asks for the same
                // one. For example, page 3 failing returns page to 2, and load-more raises it to 3
                // again.
                if (!isRefresh && page > 1) {
                    page--;
                }
                if (null != refresh) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
            }
        });
    }

    @OnClick({R.id.product_tv1, R.id.product_tv2, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_tv1:
                // Tab switches are ignored while inghttp is true. Otherwise paging is reset, the
                // list is cleared and hidden behind layoutLogin until a successful response, and
                // getData(true) loads the chosen tab.
                if (inghttp) {
                    return;
                }
                refreshCreate();
                btn_type = 0;
                layoutLogin.setVisibility(View.VISIBLE);
                productListRc.setVisibility(View.GONE);
                if (null != adapter) {
                    adapter.setNewData(null);
                }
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
                if (null != adapter) {
                    adapter.setNewData(null);
                }
                getData(true);
                break;
            case R.id.search:
                // Search requires a token; without one the user is sent to LoginActivity.
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    showToast("请登录");
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // For account type 1 with no stored customerid, a sticky selectCustomers EventBean
                // is posted and the search screen is not opened.
                if (App.sp.getString("type", "").equals("1")) {
                    dialog.dismiss();
                    if (TextUtils.isEmpty(App.sp.getString("customerid", ""))) {
                        EventBus.getDefault().postSticky(new EventBean("selectCustomers", "", 0));
                        return;
                    }
                }
                newActivity(SouSuoActivity.class);
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_allproduct;
    }
}
