/*
 * Lists goods in a one-column pull-to-refresh list, loaded page by page either by category id or,
 * when none is given, by brand id from the starting intent. createDate triggers an automatic
 * refresh, whose listener resets paging and calls getData; the load-more listener advances the
 * page until a page comes back empty. page, isRefresh and isHasMore are shared between the
 * listeners and the response handler, and they decide whether a response replaces or extends the
 * list. Items open a detail screen, a cart icon opens a reusable add-to-cart popup, and sticky
 * EventBus events can trigger a reload.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.AddShopingCat;
import com.tc.company.norvinix.net.bean.EventBean;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.net.bean.ProductListEntity;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.adapter.ProductListAdapter;
import com.tc.company.norvinix.widget.AddShoppingPopWin;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Function:产品展示
 */

public class ProductClassifyActivity extends BaseActivity {

    @BindView(R.id.product_list_rc)
    RecyclerView product_list_rc;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.searcj_ll)
    RelativeLayout searcjLl;
    private int miaoshatype = 0;
    private String miaosha = "";
    String keyword = "";
    String category = "";

    /**
     * Page requested next; reset to 1 by refresh and raised by each load more.
     */
    int page = 1;
    /**
     * True for a refresh, so the response replaces the list; false for load more, so the response
     * is appended.
     */
    boolean isRefresh = true;
    /**
     * Set false when a page comes back empty; load more then only shows a toast until the next
     * refresh sets it true again.
     */
    boolean isHasMore = true;
    /**
     * Built on first use in showAddpop and reused afterwards.
     */
    protected AddShoppingPopWin popWin;
    ProductListAdapter adapter;

    @Override
    protected void createView() {
        // Sticky registration also delivers a sticky event posted before this screen opened, which
        // onEvent handles.
        EventBus.getDefault().registerSticky(this);
        searcjLl.setVisibility(View.GONE);
        // A span count of 1 lays the items out as a single column.
        product_list_rc.setLayoutManager(new GridLayoutManager(this, 1));
        keyword = getIntent().getStringExtra("keyword");
        product_list_rc.addItemDecoration(this.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        adapter = new ProductListAdapter(R.layout.item_xl);
        product_list_rc.setAdapter(adapter);
        // Opens the detail screen for the tapped item with request code 0x40, passing its goods id
        // as a string.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivityForResult(new Intent(this, ProductDetailActivity.class).putExtra("id", "" + this.adapter.getData().get(position).getGoods_id()), 0x40);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // When PublicStatics.isUserandKehu reports true, child clicks such as the cart icon
            // are ignored.
            if (PublicStatics.isUserandKehu(this)) {
                return;
            }
            switch (view.getId()) {
                case R.id.gowuche:
                    ProductDateBean bean = (ProductDateBean) adapter.getData().get(position);
                    if (bean != null) {
                        showAddpop(bean);
                    }
                    break;
            }
        });

        if (null == keyword) {
            keyword = "";
        }
        // Refresh starts over at page 1 and re-enables load more before fetching.
        refresh.setOnRefreshListener((layout) -> {
            page = 1;
            isRefresh = true;
            isHasMore = true;
            getData();
        });
        // Example: after pages 1 and 2 have loaded, load more asks for page 3; if it comes back
        // empty, isHasMore turns false and the next load more only toasts and closes the footer
        // without a request.
        refresh.setOnLoadmoreListener((layout) -> {
            if (isHasMore) {
                page++;
                isRefresh = false;
                getData();
            } else {
                ToastUtils.showToast(getApplicationContext(), "没有更多数据了");
                refresh.finishLoadmore();
            }
        });
    }

    @Override
    protected void createDate() {
        super.createDate();
        // A missing extra becomes an empty string.
        category = getIntent().getStringExtra("category");
        if (null == category) {
            category = "";
        }
        // autoRefresh fires the refresh listener, which loads page 1; it is skipped if a refresh
        // is already running.
        if (!refresh.isRefreshing()) {
            refresh.autoRefresh();
        }
    }

    private void getData() {
        // Both ids are read from the intent on every call, so each page comes from the same
        // source.
        String classifyid = getIntent().getStringExtra("classifyid");
        String pinpai_id = getIntent().getStringExtra("pinpai_id");
        Map<String, String> maps = new HashMap<>();
        String url = Config.CATELIST;
        // A category id takes precedence, and that request sends the page number too. Without a
        // category id, the brand id is used, even when it is
        // null.
        if (!TextUtils.isEmpty(classifyid)) {
            maps.put("type", App.sp.getString("type", ""));
            maps.put("user_id", App.sp.getString("user_id", ""));
            maps.put("cat_id", classifyid);
            maps.put("page", "" + page);
        } else {
            maps.put("pinpai_id", pinpai_id);
            url = Config.PINPAIGOODSLIST;
            String user_id = App.sp.getString("user_id", "");
            maps.put("type", App.sp.getString("type", ""));
            maps.put("admin_id", App.sp.getString("admin_id", ""));
            maps.put("loginid", App.sp.getString("login_id", ""));
            maps.put("user_id", user_id);
            maps.put("page", "" + page);
            maps.put("zhiwu", App.sp.getString("zhuwuid",""));
        }
        postHttpMessage(url, maps, ProductListEntity.class, new RequestCallBack<ProductListEntity>() {
            @Override
            public void requestSuccess(ProductListEntity entity) {
                // The list is shown and layoutLogin hidden on every successful response, even one
                // with no items.
                layoutLogin.setVisibility(View.GONE);
                product_list_rc.setVisibility(View.VISIBLE);
                if (entity.getResult() != null && entity.getResult().size() > 0) {
                    if (isRefresh) {
                        if (null != adapter) {
                            adapter.remosTimer();
                        }
                        adapter.setNewData(entity.getResult());
                    } else {
                        adapter.addData(entity.getResult());
                    }

                } else {
                    // An empty or missing result ends paging until the next refresh.
                    isHasMore = false;
                    if (isRefresh) {
                        if (null != adapter) {
                            // Existing rows stay after an empty refresh; the empty view with its
                            // message is set only when the adapter holds no rows.
                            if (adapter.getData().size() == 0) {
                                View view = View.inflate(ProductClassifyActivity.this, R.layout.item_empty, null);
                                ((TextView) view.findViewById(R.id.tv)).setText("没有更多数据");
                                adapter.setEmptyView(view);
                            }
                        }
                    } else {
                        adapter.loadMoreFail();
                    }
                }
                // Both indicators are closed on every success and error, so neither is left
                // spinning.
                refresh.finishLoadmore();
                refresh.finishRefresh();
            }

            @Override
            public void requestError(int error, String msg) {
                showToast(msg);
                refresh.finishLoadmore();
                refresh.finishRefresh();
            }
        });
    }

    //添加到购物车弹窗
    private void showAddpop(ProductDateBean goodsbean) {
        // The popup is created and configured once; setDate below rebinds it to the chosen goods
        // on every call.
        if (popWin == null) {
            popWin = new AddShoppingPopWin(this);
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            //这行代码是为了弹出输入法的时候pop跟着输入法而移动，而且要放在show()之前调用
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popWin.setDate(goodsbean, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int code, String msg) {
                // A static flag is set on each success, showDialogText gets true only for code 1,
                // and the list reloads from page 1 unless a refresh is already running.
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                showDialogText(1 == code ? true : false, msg);
                if (!refresh.isRefreshing()) {
                    refresh.autoRefresh();
                }
            }

            @Override
            public void error(String msg) {
                // On error the progress dialog opened in onstart is dismissed at once.
                dialog.dismissImmediately();
            }
        });
        popWin.showAtLocation(getHome(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick({R.id.search, R.id.search_gwc})
    public void onViewClicked(View view) {
        // Only the search view is handled here; a click on search_gwc reaches this method but does
        // nothing.
        if (view.getId() == R.id.search) {
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                showToast("请登录");
                startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }
            // For type "1" with no customer chosen, a sticky selectCustomers event is posted
            // instead of opening the search screen.
            if (App.sp.getString("type", "").equals("1") && TextUtils.isEmpty(App.sp.getString("customerid", ""))) {
                EventBus.getDefault().postSticky(new EventBean("selectCustomers", "", 0));
            } else {
                newActivity(SouSuoActivity.class);
            }
        }
    }


    /**
     * EventBus calls this for every posted String. Only "取消收藏" reloads, using the current page and
     * isRefresh values, and the sticky copy is removed so it is not delivered again on a later
     * registration.
     */
    public void onEvent(String str) {
        if ("取消收藏".equals(str)) {
            getData();
            EventBus.getDefault().removeStickyEvent(str);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // remosTimer runs here as well as before a refreshed list replaces the old one.
        if (null != adapter) {
            adapter.remosTimer();
        }
        // Matches the sticky registration in createView.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public String getTitleText() {
        return "全部商品";
    }

}
