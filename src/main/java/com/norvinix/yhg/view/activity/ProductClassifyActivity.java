/*
 * Shows a paged product list for one category or, when no classifyid extra is given, for one
 * brand, inside a pull-to-refresh list. createView wires the adapter, click handlers and refresh
 * listeners, createDate starts the first load through autoRefresh, and every request goes through
 * getData, whose callback reads the shared page, isRefresh and isHasMore fields to decide whether
 * to replace or append rows. Pull-to-refresh, a sticky EventBus string and a successful
 * add-to-cart from the bottom popup each reload from page 1. The adapter's timers are stopped
 * before its data is replaced and when the activity is destroyed.
 */
package com.norvinix.yhg.view.activity;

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

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.AddShopingCat;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.bean.ProductListEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.ProductListAdapter;
import com.norvinix.yhg.widget.AddShoppingPopWin;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分类商品展示
 */

public class ProductClassifyActivity extends BaseActivity {
    @BindView(R.id.product_list_rc)
    RecyclerView product_list_rc;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.searcj_ll)
    RelativeLayout searcjLl;
    private int miaoshatype = 0;
    private String miaosha = "";
    String keyword = "";
    String category = "";
    /**
     * 1-based page index sent as the page parameter; set back to 1 on every reload and raised by
     * one on each load-more.
     */
    int page = 1;
    /**
     * True means the next non-empty response replaces the adapter data; false means it is appended
     * after the rows already shown.
     */
    boolean isRefresh = true;
    /**
     * Set to false on an empty response and reset to true whenever the list is reloaded from
     * page 1.
     */
    boolean isHasMore = true;
    ProductListAdapter adapter;

    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;
    @BindView(R.id.layoutlogin)
    RelativeLayout layoutLogin;

    @Override
    protected void createView() {
        // A sticky registration hands over the last posted sticky String at once, so a message
        // posted before this screen opened still reaches onEvent.
        EventBus.getDefault().registerSticky(this);
        searcjLl.setVisibility(View.GONE);
        // A span count of 1 gives a single column, so the grid behaves like a vertical list.
        product_list_rc.setLayoutManager(new GridLayoutManager(this, 1));
        keyword = getIntent().getStringExtra("keyword");
        String classname = getIntent().getStringExtra("classname");
        if (!TextUtils.isEmpty(classname)) {
            getMyTitleView().getTv_title().setText(classname);
        }
        product_list_rc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        adapter = new ProductListAdapter(R.layout.item_xl);
        product_list_rc.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (PublicStatics.isUserandKehu(ProductClassifyActivity.this)) {
                    return;
                }
                ProductDateBean bean = (ProductDateBean) adapter.getData().get(position);
                // Opens the detail screen for the tapped row, passing its goods id as a String
                // extra named id and using request code 0x40.
                startActivityForResult(new Intent(ProductClassifyActivity.this, ProductDetailActivity.class)
                        .putExtra("id", bean.getGoods_id() + ""), 0x40);
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (PublicStatics.isUserandKehu(ProductClassifyActivity.this)) {
                return;
            }
            // Only the row's gowuche child opens the add-to-cart popup; clicks on any other child
            // view fall through and do nothing.
            if (view.getId() == R.id.gowuche)
                //加入购物车
            {
                ProductDateBean bean = (ProductDateBean) adapter.getData().get(i);
                if (bean != null) {
                    showAddpop(bean);
                }
            }

        });

        // getStringExtra yields null when the extra is absent; this keeps keyword non-null.
        if (keyword == null) {
            keyword = "";
        }

        refresh.setOnRefreshListener(refreshLayout2 -> {
            // Pull-to-refresh restarts paging: page 1, replace mode, and more pages assumed again
            // until an empty response says otherwise.
            page = 1;
            isRefresh = true;
            isHasMore = true;
            getData();
        });
        refresh.setOnLoadmoreListener(refreshLayout2 -> {
            if (isHasMore) {
                // The page number is bumped before the request; a failed load-more rolls it
                // back, so the next attempt asks for the same page again.
                page++;
                isRefresh = false;
                getData();
            } else {
                // After an empty page has been seen, load-more sends no request and only ends the
                // spinner with a no-more-data toast.
                ToastUtils.showToast(getApplicationContext(), "没有更多数据了");
                refresh.finishLoadmore();
            }
        });
    }

    @Override
    protected void createDate() {
        super.createDate();
        category = getIntent().getStringExtra("category");
        // 获取上一次界面的分类id
        if (category == null) {
            category = "";
        }
        // autoRefresh triggers the refresh listener set in createView, which runs getData; the
        // guard avoids starting a second refresh while one is in progress.
        if (!refresh.isRefreshing()) {
            refresh.autoRefresh();
        }
    }

    /**
     * 展示数据
     */
    private void getData() {
        String id = getIntent().getStringExtra("classifyid");//分类id
        String pinpaiid = getIntent().getStringExtra("pinpai_id");//品牌id
        Map<String, String> map = new HashMap<>();
        String url = Config.CATELIST;
        // A non-empty classifyid selects the category endpoint with cat_id; otherwise the brand
        // endpoint is used with pinpai_id plus the admin, login and zhiwu ids read from App.sp.
        if (!TextUtils.isEmpty(id)) {
            String user_id = App.sp.getString("user_id", "");
            // An empty stored user_id is replaced by "1", so the request carries a user_id in
            // every case.
            if (TextUtils.isEmpty(user_id)) {
                user_id = "1";
            }
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", user_id);
            map.put("cat_id", id);//分类id
            map.put("page", page + "");//第几页
        } else {
            //品牌id 查看商品
            map.put("pinpai_id", pinpaiid);//品牌id
            url = Config.PINPAIGOODSLIST;
            String user_id = App.sp.getString("user_id", "");
            if (TextUtils.isEmpty(user_id)) {
                user_id = "1";
            }
            String type = App.sp.getString("type", "");
            map.put("type", type);
            map.put("admin_id", App.sp.getString("admin_id", ""));//上级id
            map.put("loginid", App.sp.getString("login_id", ""));//登陆人id
            map.put("user_id", user_id);
            map.put("page", page + "");//第几页
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));//职务id
        }

        postHttpMessage(url, map, ProductListEntity.class, new RequestCallBack<ProductListEntity>() {
            @Override
            public void requestSuccess(ProductListEntity entity) {
                // Any successful response hides the login layout and shows the list, even when it
                // carries no items.
                layoutLogin.setVisibility(View.GONE);
                product_list_rc.setVisibility(View.VISIBLE);
                // Example: with pages 1 and 2 loaded, a load-more for page 3 that returns rows
                // appends them after the existing ones; a refresh with rows replaces everything.
                if (entity.getResult() != null && entity.getResult().size() > 0) {
                    //将数据设置adapter
                    if (isRefresh) {
                        if (adapter != null) {
                            adapter.remosTimer();
                        }

                        adapter.setNewData(entity.getResult());
                    } else {
                        adapter.addData(entity.getResult());
                    }
                } else {
                    // A null or empty result ends paging; later pull-ups only show the toast until
                    // a reload sets isHasMore back to true.
                    isHasMore = false;
                    if (isRefresh) {
                        // A refresh that returns nothing clears the previous items and shows the
                        // empty view.
                        if (adapter != null) {
                            adapter.remosTimer();
                            adapter.setNewData(new ArrayList<>());
                            showToast("暂无商品");
                            View v = View.inflate(ProductClassifyActivity.this, R.layout.item_empty, null);
                            TextView tv = v.findViewById(R.id.tv);
                            tv.setText("没有更多数据");
                            adapter.setEmptyView(v);
                        }
                    } else {
                        // An empty load-more page is reported to the adapter as a failed load;
                        // page keeps its raised value here.
                        adapter.loadMoreFail();
                    }
                }
                // Both spinners are finished whichever gesture started the request, so neither
                // indicator is left running.
                refresh.finishLoadmore();
                refresh.finishRefresh();
            }

            @Override
            public void requestError(int errorCode, String msg) {
                // Example: a load-more that moved page from 2 to 3 fails, page goes back to 2; the
                // page > 1 check keeps a failed refresh at page 1.
                if (!isRefresh && page > 1)
                    page--;
                showToast(msg);
                refresh.finishLoadmore();
                refresh.finishRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public String getTitleText() {
        return "全部商品";
    }

    /**
     * Built on first use and reused; each showAddpop call rebinds it to the tapped product through
     * setDate.
     */
    protected AddShoppingPopWin popWin;

    private void showAddpop(ProductDateBean bean) {

        if (popWin == null) {
            popWin = new AddShoppingPopWin(this);
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            // With ADJUST_RESIZE the window is resized when the keyboard opens instead of the
            // keyboard covering the popup.
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        popWin.setDate(bean, new AddShopingCat() {
            @Override
            public void onstart() {
                // The progress dialog opens when the add starts; the error path closes it at once,
                // while the success path hands the outcome to showDialogText.
                dialog.show();
            }

            @Override
            public void success(int success, String msg) {
                // Sets the shared static flag, shows a result dialog chosen by success == 1 with
                // the server message, then reloads this list unless a refresh is already running.
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                showDialogText(1 == success, msg);

                if (!refresh.isRefreshing()) {
                    refresh.autoRefresh();
                }
            }

            @Override
            public void error(String msg) {
                dialog.dismissImmediately();
            }
        });
        // Anchored at the bottom centre of getHome() with zero offsets.
        popWin.showAtLocation(getHome(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * This is only called through the EventBus subscription; it reloads the list from page 1 and
     * removes the sticky event so it is not delivered again on the next registration.
     */
    public void onEvent(String message) {
        // Only this exact string is acted on; any other String delivered to this subscriber is
        // ignored and stays sticky.
        if ("取消收藏".equals(message)) {
            page = 1;
            isRefresh = true;
            isHasMore = true;
            getData();
            EventBus.getDefault().removeStickyEvent(message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers and drops the EventBus registration, so no further event
        // reaches this destroyed activity.
        if (adapter != null) {
            adapter.remosTimer();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.search_gwc, R.id.search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.search) {

            // An empty stored token sends the user to KitLoginActivity with a login prompt;
            // otherwise the search screen SouSuoActivity opens.
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                showToast("请登录");
                startActivity(new Intent(mContext, KitLoginActivity.class));
            } else {
                newActivity(SouSuoActivity.class);
            }
        }
    }
}
