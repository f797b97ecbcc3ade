/*
 * Lists products for the id pid in pages, with pull-to-refresh, load-more and an add-to-cart
 * popup. newInstance stores pid and producttype as arguments, initData reads them back, and
 * initView wires the list and starts the first load with autoRefresh. postDate builds the request
 * from those values, page and entries in App.sp. Its callback replaces or appends rows according
 * to isRefresh. The refresh, load-more and popup callbacks share page, isRefresh and isHasMore,
 * and each sets them before calling postDate.
 */
package com.tc.company.norvinix.view.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseFragment;
import com.tc.company.norvinix.net.AddShopingCat;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.net.bean.ProductListEntity;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.view.activity.ProductDetailActivity;
import com.tc.company.norvinix.view.adapter.ProductListAdapter;
import com.tc.company.norvinix.widget.AddShoppingPopWin;

import java.util.List;
import java.util.Map;

/**
 * 类描述:品牌商品列表
 */
public class PinPaiListFragment extends BaseFragment {
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    ProductListAdapter adapter;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    protected AddShoppingPopWin popWin;
    @BindView(R.id.allproduct_ll)
    FrameLayout allproductLl;
    private String pid;
    private int producttype;

    /**
     * The fragment should be created this way, because initData reads pid and producttype from
     * getArguments() without a null check.
     */
    public static PinPaiListFragment newInstance(String pid, int producttype ) {
        PinPaiListFragment fragment = new PinPaiListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putInt("producttype", producttype);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_pinpailist;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        pid = args.getString("pid");
        producttype = args.getInt("producttype");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // A one-column grid, so rows stack vertically with a divider between them.
        productListRc.setLayoutManager(new GridLayoutManager(context, 1));
        productListRc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        adapter = new ProductListAdapter(R.layout.item_xl);
        productListRc.setAdapter(adapter);
        adapter.openLoadAnimation(1);
        // Taps are dropped when PublicStatics.isUserandKehu returns true. Otherwise the product's
        // goods_id is passed to ProductDetailActivity as a string extra.
        adapter.setOnItemClickListener((adapter, view1, i) -> {
            boolean isUserandKehu = PublicStatics.isUserandKehu(getActivity());
            if (isUserandKehu) return;
            ProductDateBean productDateBean = (ProductDateBean) adapter.getData().get(i);
            startActivity(new Intent(context, ProductDetailActivity.class).putExtra("id", productDateBean.getGoods_id() + ""));
        });
        // Only the gowuche child reacts, and only when PublicStatics.isNotFastClick(2000) returns
        // true and the row is not null.
        adapter.setOnItemChildClickListener((adapter1, view1, i) -> {
            if (PublicStatics.isUserandKehu(getActivity())) return;
            switch (view1.getId()) {
                case R.id.gowuche:
                    if (PublicStatics.isNotFastClick(2000)) {
                        ProductDateBean item = (ProductDateBean) adapter1.getData().get(i);
                        if (item != null) {
                            showAddpop(item);
                        }
                    }
                    break;
            }
        });
        // A pull restarts paging: page 1, replace mode, and more pages assumed.
        refresh.setOnRefreshListener(refreshLayout -> {
            if (inghttp) {
                refresh.finishRefresh();   //请求未完成时不刷新
            } else {
                page = 1;
                isRefresh = true;
                isHasMore = true;
                postDate();
            }
        });

        // Load-more asks for the next page only while isHasMore holds. Once an empty page has
        // cleared it, the user gets a toast and the footer closes.
        refresh.setOnLoadmoreListener(refreshLayout -> {
            if (inghttp) {
                refresh.finishLoadmore();   //请求未完成时不加载
            } else {
                if (isHasMore) {
                    page++;
                    isRefresh = false;
                    postDate();
                } else {
                    showToast("没有更多数据了");
                    refresh.finishLoadmore();
                }
            }

        });
        // Starts the first load through the refresh listener above.
        refresh.autoRefresh();
    }

    /**
     * Paging state. page is the page to request, isRefresh tells the callback to replace rather
     * than append, and isHasMore is cleared only by an empty page.
     */
    boolean isHasMore = true;
    boolean isRefresh = true;
    int page = 1;

    private void postDate() {
        // getPostMap comes from the base class. producttype picks the id key and endpoint: 0 sends
        // pinpai_id to PINPAIGOODSLIST, 1 sends pingjia_id to CHANGJIALIST, and any other value
        // sends pinpai_id to KONGXIAOLIST.
        Map<String, String> map = getPostMap();
        String url;
        Log.e("开始", "");
        if (producttype == 0) {
            map.put("pinpai_id", pid);
            url = Config.PINPAIGOODSLIST;
        } else if (producttype == 1) {
            map.put("pingjia_id", pid);
            url = Config.CHANGJIALIST;
        } else {
            map.put("pinpai_id", pid);
            url = Config.KONGXIAOLIST;
        }

        // User fields come from App.sp, with an empty string for a missing key. The zhiwu
        // parameter reads the key zhuwuid.
        String userid = App.sp.getString("user_id", "");
        map.put("type", App.sp.getString("type",""));
        map.put("admin_id", App.sp.getString("admin_id", ""));
        map.put("loginid",App.sp.getString("login_id",""));
        map.put("user_id", userid);
        map.put("page", "" + page);
        map.put("zhiwu",App.sp.getString("zhuwuid",""));
        postHttpMessage(url, map, ProductListEntity.class, new RequestCallBack<ProductListEntity>() {
            @Override
            public void requestSuccess(ProductListEntity o) {
                List<ProductDateBean> result = o.getResult();
                Log.e("出来了",o.toString());
                if (result != null && result.size() > 0) {
                    layoutErrorView.setVisibility(View.GONE);
                    productListRc.setVisibility(View.VISIBLE);
                    if (isRefresh) {
                        // On a refresh, remosTimer is called on the adapter before the new rows
                        // replace the old ones.
                        adapter.remosTimer();
                        adapter.setNewData(o.getResult());
                    } else if (adapter != null) {
                        adapter.addData(o.getResult());
                    }
                    // A page shorter than 20 rows counts as the last one: the end view is set and
                    // the adapter's own load-more is switched off. Example: page 3 returning 12
                    // rows ends the list, while 20 rows calls loadMoreComplete instead.
                    if (result.size() < 20) {
                        View view = View.inflate(context, R.layout.layout_endview, null);
                        adapter.setEmptyView(view);
                        adapter.setEnableLoadMore(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty page stops further load-more. On a refresh it sets an empty view
                    // saying there is no more data; on a load-more it marks the adapter's
                    // load-more as ended.
                    isHasMore = false;
                    //没有更多数据了
                    if (isRefresh) {
                        View view = View.inflate(context, R.layout.item_empty, null);
                        TextView tv = (TextView) view.findViewById(R.id.tv);
                        tv.setText("没有更多数据 ");
                        adapter.setEmptyView(view);
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Visibility follows the adapter's total rows, not this page, so an empty later
                // page leaves earlier rows visible.
                if (adapter.getData().size() == 0) {
                    productListRc.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                } else {
                    productListRc.setVisibility(View.VISIBLE);
                    layoutErrorView.setVisibility(View.GONE);
                }
                if (null != refresh) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
            }

            @Override
            public void requestError(int code, String message) {
                // A failed load-more undoes the page increment so the next attempt asks for the
                // same page. Failing on page 3 sets page back to 2, and the next load-more
                // requests 3 again.
                if (!isRefresh && page > 1) {
                    page--;
                }
                // After an error, rows already shown are kept; the error view appears only when
                // there are none.
                if (adapter.getData().size() == 0) {
                    productListRc.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                }
                if (null != refresh) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
            }
        });

    }

    //展示加入购物车pop
    private void showAddpop(ProductDateBean date) {
        // The popup is built on first use and then reused; each call only hands it the new product
        // and callbacks.
        if (popWin == null) {
            popWin = new AddShoppingPopWin(getActivity());
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popWin.setDate(date, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int status, String str) {
                dialog.dismissImmediately();
                dialog.showSuccessWithStatus(str + "", SVProgressHUD.SVProgressHUDMaskType.Black);
                // Success sets Config.REFRESHSHOOPINGFRAGMENT to 1. A status other than 1 also
                // reloads this list from page 1.
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                if (1 != status) {
                    page = 1;
                    isRefresh = true;
                    isHasMore = true;
                    postDate();//刷新数据
                }
            }

            @Override
            public void error(String str) {
                // On error only the progress dialog is closed; the list is not reloaded.
                dialog.dismissImmediately();
            }
        });
        // Shown at the bottom centre of allproductLl.
        popWin.showAtLocation(allproductLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
