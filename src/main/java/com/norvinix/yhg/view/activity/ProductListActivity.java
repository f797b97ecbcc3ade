/*
 * Shows a paged product list that can also show seckill goods, favourites or the goods of one gift
 * promotion, depending on the intent extras. createView sets up the adapter and the refresh and
 * load-more listeners; each listener adjusts page, isRefresh and isHasMore before calling getData.
 * createDate reads the category and starts the first load through autoRefresh. The getData
 * callback replaces or appends adapter data based on isRefresh. A sticky EventBus registration
 * lets a "取消收藏" event reload the list, and onDestroy stops the adapter timers and unregisters.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductListActivity extends BaseActivity {


    @BindView(R.id.product_list_rc)
    RecyclerView product_list_rc;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.search)
    LinearLayout search;//顶部点击跳转搜索页面的布局
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;//购物车
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.searcj_ll)
    RelativeLayout searcjLl;
    ProductListAdapter adapter;

    /**
     * A positive value sets miaosha to "1", which getData sends only for logged-in users.
     */
    private int miaoshatype = 0;//0-非秒杀   其他-秒杀
    private String miaosha = "";

    String keyword = "";
    String category = "";

    /**
     * page is 1-based. isRefresh tells the callback whether to replace or append. isHasMore is
     * cleared by an empty page or by the gift path, and only pull-to-refresh or the event sets it
     * again.
     */
    int page = 1;
    boolean isRefresh = true;

    boolean isHasMore = true;


    @Override
    protected void createView() {
        // Sticky registration delivers a String event posted before this screen opened to onEvent.
        // It is paired with unregister in onDestroy.
        EventBus.getDefault().registerSticky(this);
        searcjLl.setVisibility(View.GONE);

        Intent intent = getIntent();
        miaoshatype = intent.getIntExtra("miaoshatype", 0);
        String name = intent.getStringExtra("titlename");

        if (miaoshatype > 0) {
            miaosha = "1";
            search.setVisibility(View.GONE);
            getMyTitleView().getTv_title().setText("秒杀商品");

        } else if (!TextUtils.isEmpty(name)) {
            getMyTitleView().getTv_title().setText(name);
        }

        product_list_rc.setLayoutManager(new GridLayoutManager(this, 1));
        // keyword may be null at this point; it is normalized to "" a few lines below, before any
        // request is made.
        keyword = getIntent().getStringExtra("keyword");

        product_list_rc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        adapter = new ProductListAdapter(R.layout.item_xl);
        product_list_rc.setAdapter(adapter);
        // Opens the detail screen with request code 64, passing the row's goods_id as the string
        // extra "id".
        adapter.setOnItemClickListener((adapter, view, position) ->
                startActivityForResult(new Intent(this, ProductDetailActivity.class).putExtra("id", "" + ((ProductDateBean) this.adapter.getData().get(position)).getGoods_id()), 64)
        );
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            // When PublicStatics.isUserandKehu returns true, the child click is dropped before the
            // cart popup can open.
            if (PublicStatics.isUserandKehu(this)) return;
            switch (view.getId()) {
                case R.id.gowuche:
                    ProductDateBean productDateBean = (ProductDateBean) adapter.getData().get(position);
                    if (productDateBean != null) {
                        showAddpop(productDateBean);
                    }


                    break;

            }
        });
        keyword = keyword == null ? "" : keyword;

        refresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets paging so the response replaces the list from page 1.
            page = 1;
            isRefresh = true;
            isHasMore = true;
            getData();
        });
        refresh.setOnLoadmoreListener(refreshLayout -> {
            if (isHasMore) {
                // page is advanced before the request. requestError steps it back, e.g. a failed
                // load of page 3 leaves page at 2 so the next attempt retries page 3.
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
        // The category is read here, before autoRefresh fires the refresh listener, so the first
        // request already carries it.
        category = getIntent().getStringExtra("category");

        category = category == null ? "" : category;
        if (!refresh.isRefreshing())
            refresh.autoRefresh();
    }

    private void getData() {
        // Type and promid are read from the intent on every call, so the mode stays the same for
        // the screen's whole life.
        String type = getIntent().getStringExtra("type");
        String promid = getIntent().getStringExtra("promid");
        Map map = new HashMap();
        String path = "";

        // The gift promotion path sends only prom_id, with no paging, keyword or session fields;
        // its single result is the whole list, so paging ends after it.
        if ("zengpin".equals(type) && !TextUtils.isEmpty(promid)) {
            isHasMore = false;
            path = Config.PROMGOODS;
            map.put("prom_id", promid);
            getMyTitleView().getTv_title().setText("赠品详情");
        } else {
            path = Config.PROJECTLIST;
            map.put("keyword", keyword);
            map.put("category", category);
            map.put("page", page + "");
            // Without a stored token only keyword, category and page are sent. The miaosha flag
            // and the favourites filter depend on being logged in.
            if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
                map.put("type", App.sp.getString("type", ""));
                map.put("user_id", App.sp.getString("user_id", ""));
                map.put("admin_id", App.sp.getString("admin_id", ""));
                map.put("miaosha", miaosha);
                map.put("loginid", App.sp.getString("login_id", ""));
                map.put("zhiwu", App.sp.getString("zhuwuid", ""));

                String collect = getIntent().getStringExtra("collect");
                if (!TextUtils.isEmpty(collect)) {
                    getMyTitleView().getTv_title().setText("我的收藏");
                    map.put("collect", "1");

                }
            }
        }


        postHttpMessage(path, map, ProductListEntity.class, new RequestCallBack<ProductListEntity>() {
            @Override
            public void requestSuccess(ProductListEntity productListEntity) {
                layoutLogin.setVisibility(View.GONE);
                product_list_rc.setVisibility(View.VISIBLE);
                // On refresh the adapter timers are stopped before the data is replaced; load-more
                // just appends the new page.
                if (productListEntity.getResult() != null && productListEntity.getResult().size() > 0) {
                    if (isRefresh) {
                        if (adapter != null)
                            adapter.remosTimer();
                        adapter.setNewData(productListEntity.getResult());
                    } else
                        adapter.addData(productListEntity.getResult());
                } else {
                    // An empty page ends paging. On refresh the old items are cleared and the
                    // empty view is shown.
                    isHasMore = false;

                    if (isRefresh) {
                        if (adapter != null) {
                            adapter.remosTimer();
                            adapter.setNewData(new ArrayList<>());
                            View view = View.inflate(ProductListActivity.this, R.layout.item_empty, null);
                            TextView tv = view.findViewById(R.id.tv);
                            tv.setText("没有更多数据");
                            adapter.setEmptyView(view);
                        }
                    } else {
                        adapter.loadMoreFail();
                    }


                }
                // Both indicators are closed regardless of mode, so whichever one started this
                // request stops spinning.
                refresh.finishLoadmore();
                refresh.finishRefresh();

            }

            @Override
            public void requestError(int error, String msg) {
                // Only a failed load-more steps page back; a failed refresh keeps page at 1 and
                // leaves the current items.
                if (!isRefresh && page > 1)
                    page--;
                showToast(msg);
                refresh.finishLoadmore();
                refresh.finishRefresh();
            }
        });

    }

    /**
     * Created once on first use and reused; each showAddpop call only swaps in the new product and
     * callbacks.
     */
    protected AddShoppingPopWin popWin;

    private void showAddpop(ProductDateBean goodDetailBean) {
        if (popWin == null) {
            popWin = new AddShoppingPopWin(this);
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // onstart shows the progress dialog and error dismisses it. success sets
        // Config.REFRESHSHOOPINGFRAGMENT to 1, treats code 1 as success in the result dialog, and
        // reloads the list.
        popWin.setDate(goodDetailBean, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int code, String msg) {
                Config.REFRESHSHOOPINGFRAGMENT = 1;

                showDialogText(1 == code, msg);

                // The reload is skipped if a refresh is already running, so two first-page
                // requests do not overlap.
                if (!refresh.isRefreshing())
                    refresh.autoRefresh();
            }

            @Override
            public void error(String msg) {
                dialog.dismissImmediately();
            }
        });
        popWin.showAtLocation(getHome(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A sticky "取消收藏" event reloads the list from the first page and is removed so it is not delivered again.
     */
    public void onEvent(String putTitle) {
        // The reset matches the pull-to-refresh listener, so the reload replaces the list from
        // page 1.
        if ("取消收藏".equals(putTitle)) {
            page = 1;
            isRefresh = true;
            isHasMore = true;
            getData();
            EventBus.getDefault().removeStickyEvent(putTitle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Adapter timers are stopped before unregistering, matching what happens before each data
        // replacement.
        if (adapter != null)
            adapter.remosTimer();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.search, R.id.search_gwc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:

                // Without a stored token the user is sent to login instead of the search page.
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    showToast("请登录");
                    startActivity(new Intent(mContext, KitLoginActivity.class));
                } else
                    newActivity(SouSuoActivity.class);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_list;
    }


    @Override
    public String getTitleText() {
        // Default title; createView and getData overwrite it for seckill, named, favourites and
        // gift modes.
        return "全部商品";
    }

}
