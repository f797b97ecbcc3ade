/*
 * Shows a two-pane category browser. The left pane lists categories fetched from the server. The
 * right pane shows the selected category's children as a three-column grid or a single-column
 * list, or shows the user's favourite products. initData wires the adapters and starts a refresh
 * whose listener calls postdate, which requests the categories, puts a favourites entry in front,
 * selects the first real category and installs the left-list and search click handlers. Choosing
 * the favourites entry calls initShouChang, which swaps rightRecyclerView2 to the favourites
 * adapter, and rightListType records which adapter is installed. Most taps first pass isToken,
 * which sends the user to login or to customer selection when stored profile data is missing.
 */
package com.tc.company.norvinix.view.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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

import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseFragment;
import com.tc.company.norvinix.net.AddShopingCat;
import com.tc.company.norvinix.net.bean.ClassfyBean;
import com.tc.company.norvinix.net.bean.EventBean;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.net.bean.ProductListEntity;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.HttpUtils;
import com.tc.company.norvinix.utils.PublicStatics;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.activity.LoginActivity;
import com.tc.company.norvinix.view.activity.ProductDetailActivity;
import com.tc.company.norvinix.view.activity.ProductListActivity;
import com.tc.company.norvinix.view.activity.SouSuoActivity;
import com.tc.company.norvinix.view.adapter.ClassifyListAdapter;
import com.tc.company.norvinix.view.adapter.LeftAdapter;
import com.tc.company.norvinix.view.adapter.SectionAdapter;
import com.tc.company.norvinix.view.adapter.ShouCangAdapter;
import com.tc.company.norvinix.widget.AddShoppingPopWin;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyFragment extends BaseFragment {

    @BindView(R.id.py_type)
    RecyclerView pyType;
    @BindView(R.id.right_recycler_view)
    RecyclerView rightRecyclerView;
    @BindView(R.id.search)
    LinearLayout message;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_view)
    LinearLayout errorView;
    @BindView(R.id.right_error_ll)
    LinearLayout rightErrorLl;
    @BindView(R.id.refresh_classify)
    SmartRefreshLayout refreshClassify;
    @BindView(R.id.list_ll)
    LinearLayout listLl;
    @BindView(R.id.right_recycler_view2)
    RecyclerView rightRecyclerView2;
    @BindView(R.id.classify_ll)
    LinearLayout classifyLl;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;

    /**
     * Left category list; its data is the server result with the favourites entry at index 0, and
     * setPostion marks the highlighted row.
     */
    private LeftAdapter adapter;
    /**
     * Single-column adapter that rightRecyclerView2 shows for categories whose type is not 1,
     * while rightListType is 0.
     */
    ClassifyListAdapter classifyListAdapter;
    /**
     * Favourites adapter, created on the first successful favourites load and installed in
     * rightRecyclerView2 while rightListType is 1.
     */
    ShouCangAdapter mShouCangAdapter;
    /**
     * Three-column grid adapter used by rightRecyclerView for type-1 categories; it starts with an
     * empty list.
     */
    private SectionAdapter sectionAdapter;

    private int refresh = 0;


    /**
     * 初始化 加载 数据
     */
    @Override
    public void initData() {
        super.initData();
        // The guard keeps repeated initData calls, such as from the error view, from registering
        // twice; sticky registration also hands the last posted sticky EventBean to onEvent at
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
        adapter = new LeftAdapter();
        rightRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        List<ProductDateBean> productDateBeans = new ArrayList<>();
        sectionAdapter = new SectionAdapter(productDateBeans);
        rightRecyclerView.setAdapter(sectionAdapter);
        // Grid taps open the product list for the tapped category, passing its numeric id as a
        // string extra; nothing opens when isToken returns true.
        sectionAdapter.setOnItemClickListener((adapter, view, position1) -> {
            if (isToken()) {
                return;
            }
            String id = "" + ((ProductDateBean) adapter.getData().get(position1)).getId();
            startActivity(new Intent(getActivity(), ProductListActivity.class).putExtra("category", id));
        });
        rightRecyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        classifyListAdapter = new ClassifyListAdapter(R.layout.item_xl_home2);
        rightRecyclerView2.setAdapter(classifyListAdapter);
        rightRecyclerView2.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        classifyListAdapter.setOnItemClickListener((adapter, view, position12) -> {
            if (isToken()) {
                return;
            }
            ProductDateBean productDateBean = (ProductDateBean) adapter.getData().get(position12);
            // The detail screen receives the item's goods_id, not its id.
            startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("id", productDateBean.getGoods_id() + ""));
        });
        classifyListAdapter.setOnItemChildClickListener((adapter, view, position13) -> {
            if (isToken()) {
                return;
            }
            PublicStatics.isNotFastClick(2 * 1000);
        });
        searchGwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart button only posts the sticky string "gwc" on the event bus; this
                // fragment's onEvent takes EventBean, so it does not handle it itself.
                EventBus.getDefault().postSticky("gwc");
            }
        });
        pyType.setAdapter(adapter);
        pyType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Pulling down, or autoRefresh below, reloads categories; postdate(false) does not start
        // the animation because a refresh is already running.
        refreshClassify.setOnRefreshListener(refreshlayout -> {
            postdate(false);
        });
        // The first load goes through autoRefresh, so the refresh listener makes the request and
        // the spinner shows while it runs.
        if (!refreshClassify.isRefreshing()) {
            refreshClassify.autoRefresh();
        }
    }


    /**
     * Categories reload only for a "homevp" event with index 1 while the stored classifyrefresh
     * flag is "1"; the flag is cleared first, so one flag gives one reload.
     */
    public void onEvent(EventBean eventBean) {
        if ("homevp".equals(eventBean.getKey()) && 1 == eventBean.getIndex()) {
            if ("1".equals(App.sp.getString("classifyrefresh", ""))) {
                App.sp.edit().putString("classifyrefresh", "").apply();
                postdate(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the bus from calling onEvent on a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Posts the category request and also sets the search and left-list click listeners, so those
     * taps do nothing before the first call. showLod true starts the refresh animation for callers
     * that are not already inside a refresh.
     */
    private void postdate(boolean showLod) {
        Map<String, String> map = new HashMap<>();
        // User fields are sent only when a token is stored; without one the map stays empty and
        // the request carries no parameters.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            map.put("type", App.sp.getString("type", ""));
            String userId = App.sp.getString("user_id", "");
            // An empty stored user_id is replaced by a fixed value rather than sent empty.
            map.put("user_id", TextUtils.isEmpty(userId) ? "27241" : userId);
            map.put("admin_id", App.sp.getString("admin_id", ""));
            map.put("loginid", App.sp.getString("login_id", ""));
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        }
        if (showLod) {
            if (!refreshClassify.isRefreshing()) {
                refreshClassify.autoRefresh();
            }
        }
        // The cache key includes the parameter map's text, so requests with different user fields
        // use separate cache entries.
        HttpUtils.postHttpMessage("CLASSIFYHTTP" + map.toString(), CacheMode.FIRST_CACHE_THEN_REQUEST, Config.CLASSIFY, map, ClassfyBean.class, new RequestCallBack<ClassfyBean>() {
            @Override
            public void requestSuccess(ClassfyBean classfyBean) {
                // The binding sets the view fields to null when the views are unbound, so a
                // response arriving after that is dropped.
                if (refreshClassify == null) return;
                refreshClassify.finishRefresh();
                L_e("classifyfragment", classfyBean.toString());
                // Status 1 with a non-empty result fills the lists; any other response hides the
                // list and shows errorView.
                if (classfyBean.getStatus() == 1 && classfyBean.getResult() != null && classfyBean.getResult().size() > 0) {
                    listLl.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    List<ClassfyBean.ResultBean> resultBeans = classfyBean.getResult();
                    // A favourites entry with id 1 and type 9527 is inserted in front of the
                    // server categories, directly into the returned list; the left-list click
                    // handler recognises it by that type.
                    ClassfyBean.ResultBean bean = new ClassfyBean.ResultBean();
                    bean.setId(1);
                    bean.setName("我的收藏");
                    bean.setType(9527);
                    resultBeans.add(0, bean);
                    adapter.setNewData( resultBeans);
                    // Row 1 is the first server category, since row 0 is now favourites; with
                    // three categories from the server the list has four rows and row 1 is the
                    // first of the three.
                    adapter.setPostion(1);
                    if (adapter.getData() == null || adapter.getData().size() < 1) {
                        listLl.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        listLl.setVisibility(View.VISIBLE);
                        layoutLogin.setVisibility(View.GONE);
                    }
                    // The right pane changes only when that first category has children; otherwise
                    // it keeps whatever it showed before.
                    List<ProductDateBean> dateBeans = adapter.getData().get(1).getTwo();
                    if (dateBeans != null && dateBeans.size() > 0) {
                        if (adapter.getData().get(1).getType() == 1) {
                            isShowRightDate(dateBeans != null && dateBeans.size() > 0, adapter.getData().get(1).getType());
                            sectionAdapter.setNewData(dateBeans);
                        } else {
                            isShowRightDate(dateBeans != null && dateBeans.size() > 0, adapter.getData().get(1).getType());
                            // rightListType 1 means the favourites adapter is installed, so the
                            // category adapter is put back and the flag returned to 0.
                            if (rightListType == 1) {
                                rightListType = 0;
                                rightRecyclerView2.setAdapter(classifyListAdapter);
                            }
                        }
                    }
                } else {
                    listLl.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void requestError(int retCode, String message) {
                // Errors end the refresh and show the server message, unless the views are already
                // unbound.
                if (refreshClassify != null){
                    refreshClassify.finishRefresh();
                    showToast(message);
                }

            }
        });
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isToken()) {
                    return;
                }
                startActivity(new Intent(context, SouSuoActivity.class));

            }
        });
        // Rows are told apart by type: 9527 loads favourites, 1 fills the grid, anything else
        // shows the list pane. A category with no children is still highlighted, and the right
        // pane then shows rightErrorLl.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (adapter.getData().get(position).getType() == 9527) {
                if (isToken()) {
                    return;
                }
                initShouChang();
                adapter.setPostion(position);
            } else if (adapter.getData().get(position).getType() == 1) {
                List<ProductDateBean> dateBeans = adapter.getData().get(position).getTwo();
                isShowRightDate(dateBeans != null && dateBeans.size() > 0, adapter.getData().get(position).getType());
                sectionAdapter.setNewData(dateBeans);
                adapter.setPostion(position);

            } else {
                List<ProductDateBean> dateBeans = adapter.getData().get(position).getTwo();
                isShowRightDate(dateBeans != null && dateBeans.size() > 0, adapter.getData().get(position).getType());
                if (rightListType == 1) {
                    rightListType = 0;
                    rightRecyclerView2.setAdapter(classifyListAdapter);
                }
                adapter.setPostion(position);
            }

        });
    }

    /**
     * Picks the right-hand view: with data, type 1 shows the grid and any other type shows the
     * list; without data both lists hide and rightErrorLl shows.
     */
    private void isShowRightDate(boolean show, int type) {
        if (show) {
            if (1 == type) {
                rightRecyclerView.setVisibility(View.VISIBLE);
                rightRecyclerView2.setVisibility(View.GONE);
            } else {
                rightRecyclerView.setVisibility(View.GONE);
                rightRecyclerView2.setVisibility(View.VISIBLE);
            }
            rightErrorLl.setVisibility(View.GONE);
        } else {
            rightRecyclerView.setVisibility(View.GONE);
            rightRecyclerView2.setVisibility(View.GONE);
            rightErrorLl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Starts at 0, matching the category adapter that initData installs.
     */
    private int rightListType;//1是收藏列表 0是分类列表

    /**
     * 初始化 产品
     */
    private void initShouChang() {
        if (isToken()) {
            return;
        }
        dialog.show();
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("keyword", "");
        objectMap.put("category", "");
        // Only the first page of favourites is requested, with empty keyword and category filters.
        objectMap.put("page", "1");
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            objectMap.put("type", App.sp.getString("type", ""));
            objectMap.put("user_id", App.sp.getString("user_id", ""));
            objectMap.put("admin_id", App.sp.getString("admin_id", ""));
            objectMap.put("loginid", App.sp.getString("login_id", ""));
            objectMap.put("zhiwu", App.sp.getString("zhuwuid", ""));
        } else {
            ToastUtils.showToast(getActivity(), "请登录");
            newActivity(LoginActivity.class);
            return;
        }
        objectMap.put("collect", "1");//collect==1是收藏产品
        postHttpMessage(Config.PROJECTLIST, objectMap, ProductListEntity.class, new RequestCallBack<ProductListEntity>() {
            @Override
            public void requestSuccess(ProductListEntity entity) {
                if (entity.getStatus() == 1) {
                    List<ProductDateBean> result = entity.getResult();
                    // The adapter, its divider and its listeners are set up only once, on the
                    // first successful load; later loads reuse them.
                    if (mShouCangAdapter == null) {
                        mShouCangAdapter = new ShouCangAdapter(R.layout.item_xl_home2);
                        rightRecyclerView2.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
                        rightRecyclerView2.setAdapter(mShouCangAdapter);
                        mShouCangAdapter.setOnItemClickListener((adapter, view, position1) -> {
                            if (isToken()) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("id", mShouCangAdapter.getData().get(position1).getGoods_id() + ""));
                        });
                        mShouCangAdapter.setOnItemChildClickListener((adapter, view, position12) -> {
                            // Adding to cart needs a chosen customer when the stored type is "1";
                            // here a missing type counts as "1", while in isToken a missing type
                            // does not.
                            if (App.sp.getString("type", "1").equals("1")) {
                                if (TextUtils.isEmpty(App.sp.getString("customerid", ""))) {
                                    ToastUtils.showToast(getActivity(), "请选择客户");
                                    return;
                                }
                            }
                            if (PublicStatics.isNotFastClick(2 * 1000)) {
                                ProductDateBean bean = mShouCangAdapter.getData().get(position12);
                                if (bean != null) {
                                    showAddpop(bean);
                                }
                            }

                        });
                    }
                    // The favourites adapter is swapped in only while the category adapter is
                    // installed, so repeat loads keep the current adapter.
                    if (rightListType == 0) {
                        rightListType = 1;
                        rightRecyclerView2.setAdapter(mShouCangAdapter);
                    }
                    // 2 stands for any type other than 1: the list pane shows, or rightErrorLl
                    // when the result is empty.
                    isShowRightDate(result != null && result.size() > 0, 2);
                    mShouCangAdapter.setNewData(entity.getResult());
                }
            }

            @Override
            public void requestError(int retCode, String message) {
            }
        });
    }

    protected AddShoppingPopWin popWin;//加入购物车popwin

    /**
     * Reuses one popup across taps, creating and configuring it on first use, then fills it with
     * the product and shows it at the bottom centre, anchored to classifyLl.
     */
    private void showAddpop(ProductDateBean bean) {
        if (popWin == null) {
            popWin = new AddShoppingPopWin(getActivity());
            popWin.setFocusable(true);
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popWin.setDate(bean, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int status, String msg) {
                dialog.dismissImmediately();
                // The result dialog is told whether status was 1, and any other status also
                // reloads the categories with the spinner.
                showDialogText(1 == status, msg);
                if (1 != status) {
                    postdate(true);
                }
            }

            @Override
            public void error(String msg) {
                dialog.dismissImmediately();
            }
        });
        popWin.showAtLocation(classifyLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Tapping the error view reruns all of initData, which builds new adapters and starts a
     * refresh if none is running.
     */
    @OnClick(R.id.error_view)
    public void onViewClicked() {
        initData();
    }
    //判断 是否登录 如果登录了 是否填写了对应的信息
    private boolean isToken() {
        // Returns true when the action must stop: without a token the login screen opens, and a
        // type "1" user without a customerid gets a sticky selectCustomers event instead; false
        // lets the caller go on.
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            showToast("请登录");
            startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        if (App.sp.getString("type", "").equals("1")) {
            // For type "1" users the loading dialog is dismissed whether or not a customer has
            // been chosen.
            dialog.dismiss();
            if (TextUtils.isEmpty(App.sp.getString("customerid", ""))) {
                EventBus.getDefault().postSticky(new EventBean("selectCustomers", "", 0));
                return true;
            }
        }
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_classify;
    }
}
