/*
 * Shows a two-pane category screen: a left list of categories from the server, and a right pane
 * that shows a grid of subcategories, a product list, or the signed-in user's favourite products.
 * initData sets up the adapters, listeners and pull-to-refresh, and starting the refresh runs
 * postdate. postdate fetches the categories, puts a made-up favourites entry first, and picks the
 * right pane for the first real category. Tapping a left entry makes the same choice for that
 * entry, except the favourites entry, which calls initShouChang to put the favourites adapter into
 * rightRecyclerView2. Most taps first go through isToken, which sends the user to login when no
 * token is stored.
 */
package com.norvinix.yhg.view.fragment;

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

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.AddShopingCat;
import com.norvinix.yhg.net.bean.ClassfyBean;
import com.norvinix.yhg.net.bean.EventBean;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.bean.ProductListEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.norvinix.yhg.view.activity.ProductListActivity;
import com.norvinix.yhg.view.activity.SouSuoActivity;
import com.norvinix.yhg.view.adapter.ClassifyListAdapter;
import com.norvinix.yhg.view.adapter.LeftAdapter;
import com.norvinix.yhg.view.adapter.SectionAdapter;
import com.norvinix.yhg.view.adapter.ShouCangAdapter;
import com.norvinix.yhg.widget.AddShoppingPopWin;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类fragment
 */
public class ClassifyFragment extends BaseFragment {
    @BindView(R.id.py_type)
    RecyclerView pyType;
    @BindView(R.id.right_recycler_view)
    RecyclerView rightRecyclerView;
    @BindView(R.id.right_recycler_view2)
    RecyclerView rightRecyclerView2;
    @BindView(R.id.list_ll)
    LinearLayout listLl;
    @BindView(R.id.classify_ll)
    LinearLayout classifyLl;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_view)
    LinearLayout errorView;
    @BindView(R.id.right_error_ll)
    LinearLayout rightErrorLl;
    @BindView(R.id.refresh_classify)
    SmartRefreshLayout refreshClassify;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;

    /**
     * Left category adapter; after a successful load its data is the favourites entry at index 0
     * followed by the server's categories, and click positions index straight into it.
     */
    private LeftAdapter adapter;
    /**
     * Subcategory grid adapter for categories of type 1, shown in rightRecyclerView; it starts
     * empty and is filled by setNewData when such a category is shown.
     */
    private SectionAdapter sectionAdapter;
    /**
     * Created on the first successful favourites load and reused afterwards; null until then.
     */
    ShouCangAdapter mShouCangAdapter;
    /**
     * Default adapter of rightRecyclerView2, put back whenever a category that is neither type 1
     * nor favourites is selected.
     */
    ClassifyListAdapter classifyListAdapter;
    /**
     * Kept in step with the setAdapter calls on rightRecyclerView2, so each path calls setAdapter
     * only when the adapter actually changes.
     */
    private int rightListType = 0;//是处于哪个数据  0:classifyListAdapter    1：收藏  mShouCangAdapter

    @BindView(R.id.search)
    LinearLayout message;

    @Override
    public int getContentView() {
        return R.layout.activity_classify;
    }
    private int refresh = 0;
    @Override
    public void initData() {
        super.initData();
        // Guarded because onViewClicked calls initData again, so this method can run more than
        // once on the same fragment.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().registerSticky(this);
        }
        adapter = new LeftAdapter();
        // Three-column grid for the subcategory sections.
        final GridLayoutManager mgManager = new GridLayoutManager(getActivity(), 3);
        rightRecyclerView.setLayoutManager(mgManager);
        List< ProductDateBean > mData = new ArrayList<>();
        sectionAdapter = new SectionAdapter(null);
        rightRecyclerView.setAdapter(sectionAdapter);

        // Opens the product list for the tapped subcategory, passing its id as the "category"
        // string and using goods_name as the title when name is empty.
        sectionAdapter.setOnItemClickListener(( adapter, view, position ) -> {
            if(isToken()){
                return;
            }
            ProductDateBean item = (ProductDateBean)adapter.getData().get(position);
            String id = item.getId() + "";
            String titlename = TextUtils.isEmpty(item.getName()) ? item.getGoods_name() : item.getName();
            startActivity(
                    new Intent(getActivity(), ProductListActivity.class)
                            .putExtra("titlename",titlename)
                            .putExtra("category",id)
            );
        });

        // A one-column grid, which lays the product rows out as a vertical list.
        final GridLayoutManager mgManager2 = new GridLayoutManager(getActivity(), 1);
        rightRecyclerView2.setLayoutManager(mgManager2);
        classifyListAdapter = new ClassifyListAdapter(R.layout.item_xl_home2);
        rightRecyclerView2.setAdapter(classifyListAdapter);
        rightRecyclerView2.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));

        // Opens product detail for the tapped row, passing goods_id as a string.
        classifyListAdapter.setOnItemClickListener(( baseQuickAdapter, view, i ) ->  {
            if(isToken()){
                return;
            }
            ProductDateBean one = (ProductDateBean)baseQuickAdapter.getData().get(i);
            startActivity(
                    new Intent(getActivity(), ProductDetailActivity.class)
                            .putExtra("id",one.getGoods_id() + "")
            );
        });
        classifyListAdapter.setOnItemChildClickListener(( baseQuickAdapter, view, i ) -> {
            if(isToken()){
                return ;
            }
            PublicStatics.isNotFastClick(2000);
        });
        searchGwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent as a sticky event, so a subscriber that registers later still receives the
                // "gwc" string.
                EventBus.getDefault().postSticky("gwc");
            }
        });
        pyType.setAdapter(adapter);
        pyType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh passes false because the layout is already refreshing at that point.
        refreshClassify.setOnRefreshListener(refreshLayout -> {
            postdate(false);
        });
        // autoRefresh fires the refresh listener above, so this is what starts the first category
        // load.
        if ( ! refreshClassify.isRefreshing()){
            refreshClassify.autoRefresh();
        }
    }

    /**
     * Reloads only for key "homevp" with index 1, and only when the "classifyrefresh" preference
     * holds "1"; any other event is ignored.
     */
    public void onEvent(EventBean bean){
        if ("homevp".equals(bean.getKey()) && 1 == bean.getIndex()){
           if ("1".equals(App.sp.getString("classifyrefresh", ""))){
               // The flag is cleared before reloading, so repeated events reload only once per
               // time the flag is set.
               App.sp.edit().putString("classifyrefresh", "").apply();
               postdate(true);
           }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 加载左侧分类列表
     */
    private void postdate( boolean isRefresh ){
        // Session fields are sent only when a token is stored; without one the map stays empty and
        // the request has no user fields. An empty stored user_id is sent as "1".
        final Map< String, String > cookies = new HashMap<>();
        if ( ! TextUtils.isEmpty(App.sp.getString("token", ""))){
            cookies.put("type", App.sp.getString("type", ""));
            String userId = App.sp.getString("user_id", "");
            cookies.put("user_id", TextUtils.isEmpty(userId) ? "1" : userId);
            cookies.put("admin_id", App.sp.getString("admin_id", ""));
            cookies.put("loginid", App.sp.getString("login_id", ""));
            cookies.put("zhiwu", App.sp.getString("zhuwuid", ""));
        }
        // With isRefresh the refresh indicator is started unless it is already running; callers
        // outside the refresh listener pass true.
        if (isRefresh){
            if ( ! refreshClassify.isRefreshing()){
                refreshClassify.autoRefresh();
            }
        }
        // The cache key includes cookies.toString(), so cached results are kept apart for
        // different session values; OkGo's FIRST_CACHE_THEN_REQUEST reads the cache first and then
        // asks the network.
        HttpUtils.postHttpMessage(
                "CLASSIFYHTTP"+cookies.toString(), CacheMode.FIRST_CACHE_THEN_REQUEST, Config.CLASSIFY, cookies, ClassfyBean.class, new RequestCallBack< ClassfyBean >() {
                    @Override
                    public void requestSuccess( ClassfyBean bean) {
                        // Null checks are needed because unbind clears the view fields, and a
                        // response can arrive after the view is gone.
                        if(refreshClassify != null){
                            refreshClassify.finishRefresh();
                        }
                        L_e("classifyfragment", bean.toString());
                        // Only status 1 with a non-empty result fills the lists; anything else
                        // hides the list and shows errorView.
                        if(bean.getStatus() == 1){
                            if(bean.getResult() != null && bean.getResult().size() > 0){
                                listLl.setVisibility(View.VISIBLE);
                                errorView.setVisibility(View.GONE);
                                List< ClassfyBean.ResultBean > result = bean.getResult();
                                // A made-up favourites entry goes in front, so the server's first
                                // category moves to index 1. For example, a server result [A, B]
                                // becomes [favourites, A, B], and setPostion(1) selects A.
                                ClassfyBean.ResultBean mResultBean0 = new ClassfyBean.ResultBean();
                                mResultBean0.setId(1); //左侧标识  非正常id
                                mResultBean0.setName("我的收藏");
                                mResultBean0.setType(0x2537); //标识是否是我的收藏
                                result.add(0, mResultBean0);
                                adapter.setNewData(result);
                                adapter.setPostion(1);
                                if (adapter.getData( ) == null || adapter.getData( ).size() < 1){
                                    listLl.setVisibility(View.GONE);
                                    errorView.setVisibility(View.VISIBLE);
                                } else {
                                    listLl.setVisibility(View.VISIBLE);
                                    layoutLogin.setVisibility(View.GONE);
                                    // Index 1 is there because the result had at least one element
                                    // before the favourites entry was added.
                                    List< ProductDateBean > two = adapter.getData().get(1).getTwo();
                                    // The right pane is updated only when the first category has
                                    // children; otherwise it keeps its current state.
                                    if (two != null && two.size() > 0){
                                        // Type 1 shows the subcategory grid; any other type shows
                                        // rightRecyclerView2, and classifyListAdapter goes back in
                                        // if favourites were showing.
                                        if ( adapter.getData().get(1).getType() == 1){
                                            isShowRightDate(two != null && two.size() > 0, adapter.getData().get(1).getType());
                                            sectionAdapter.setNewData(two);
                                        } else {
                                            isShowRightDate(two != null && two.size() > 0, adapter.getData().get(1).getType());
                                            if (rightListType == 1){
                                                rightListType = 0;
                                                rightRecyclerView2.setAdapter(classifyListAdapter);
                                            }
                                        }
                                    }
                                }
                            }else{
                                listLl.setVisibility(View.GONE);
                                errorView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            listLl.setVisibility(View.GONE);
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void requestError(int errorNo, String strMsg) {
                        if(refreshClassify != null){
                            refreshClassify.finishRefresh();
                            showToast(strMsg);
                        }
                    }
                });
        // These listeners are set again on every postdate call and replace the earlier ones.
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isToken()){
                    return;
                }
                startActivity(new Intent(context, SouSuoActivity.class));
            }
        });
        // The lambda parameter hides the adapter field, so the field is reached through
        // ClassifyFragment.this.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The favourites entry is found by its type value 0x2537, not by its position; it
            // needs a login, and the selection moves before the favourites data arrives.
            if (((ClassfyBean.ResultBean)ClassifyFragment.this.adapter.getData( ).get(position)).getType() == 0x2537){
                if(isToken()){
                    return;
                }
                initShouChang();
                ClassifyFragment.this.adapter.setPostion(position);
            } else {
                int type = ( (ClassfyBean.ResultBean) ClassifyFragment.this.adapter.getData().get(position)).getType();
                // Type 1 fills the grid with the entry's children; an empty or null list shows
                // rightErrorLl instead.
                if (type == 1){
                    List< ProductDateBean > two = ( (ClassfyBean.ResultBean) ClassifyFragment.this.adapter.getData().get(position)).getTwo();
                    isShowRightDate(two != null && two.size() > 0, ( (ClassfyBean.ResultBean) ClassifyFragment.this.adapter.getData().get(position)).getType());
                    sectionAdapter.setNewData(two);
                    ClassifyFragment.this.adapter.setPostion(position);
                } else {
                    // Other types switch the pane to rightRecyclerView2 and put
                    // classifyListAdapter back if the favourites adapter was showing.
                    List< ProductDateBean > two = ( (ClassfyBean.ResultBean) ClassifyFragment.this.adapter.getData().get(position)).getTwo();
                    isShowRightDate(two != null && two.size() > 0, ( (ClassfyBean.ResultBean) ClassifyFragment.this.adapter.getData().get(position)).getType());
                    if (rightListType == 1){
                        rightListType = 0;
                        rightRecyclerView2.setAdapter(classifyListAdapter);
                    }
                    ClassifyFragment.this.adapter.setPostion(position);
                }
            }
        });
    }
    /**
     * Shows rightErrorLl when there is no data; otherwise type 1 shows rightRecyclerView and any
     * other type shows rightRecyclerView2. For example, show true with type 2 makes
     * rightRecyclerView2 visible and hides the other two.
     */
    private void isShowRightDate(boolean show, int type ){
        if (show){
                if ( 1 == type) {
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
     * Asks PROJECTLIST for page 1 with collect set to "1" and empty keyword and category, then
     * shows the result in rightRecyclerView2.
     */
    private void initShouChang() {
        if(isToken()){
            return;
        }
        dialog.show();
        final Map<String, String> params = new HashMap<>();
        params.put("keyword", "");
        params.put("category", "");
        params.put("page", "1");
        if (! TextUtils.isEmpty(App.sp.getString("token", ""))){
            params.put("type",App.sp.getString("type",""));
            params.put("user_id", App.sp.getString("user_id", ""));
            params.put("admin_id", App.sp.getString("admin_id", ""));
            params.put("loginid", App.sp.getString("login_id", ""));
            params.put("zhiwu", App.sp.getString("zhuwuid", ""));
            params.put("collect", "1");
            postHttpMessage(Config.PROJECTLIST, params, ProductListEntity.class, new RequestCallBack< ProductListEntity >() {
                @Override
                public void requestSuccess( ProductListEntity bean) {
                    if ( bean.getStatus( ) == 1){
                        List< ProductDateBean > result = bean.getResult();
                        // The first success creates the adapter, its divider and its listeners;
                        // later loads only swap in new data.
                        if (mShouCangAdapter == null){
                            mShouCangAdapter = new ShouCangAdapter(R.layout.item_xl_home2);
                            rightRecyclerView2.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
                            rightRecyclerView2.setAdapter(mShouCangAdapter);
                            mShouCangAdapter.setOnItemClickListener(( baseQuickAdapter, view, i ) -> {
                                if(isToken()){
                                    return;
                                }
                                startActivity(
                                        new Intent(getActivity(), ProductDetailActivity.class)
                                                .putExtra("id",mShouCangAdapter.getData( ).get(i).getGoods_id() + "")
                                );
                            });
                            mShouCangAdapter.setOnItemChildClickListener(( baseQuickAdapter, view, i ) -> {
                                // Taps on a row's child view within 2000 ms of the last one are
                                // dropped; otherwise the add-to-cart popup opens for that product.
                                if (PublicStatics.isNotFastClick(2000)){
                                    ProductDateBean one = mShouCangAdapter.getData().get(i);
                                    if (one != null){
                                        showAddpop(one);
                                    }
                                }
                            });
                        }
                        // The adapter is swapped only when classifyListAdapter is in place, and
                        // rightListType records the change.
                        if (rightListType == 0){
                            rightListType = 1;
                            rightRecyclerView2.setAdapter(mShouCangAdapter);
                        }
                        // Type 2 sends the display to rightRecyclerView2; an empty result shows
                        // rightErrorLl.
                        isShowRightDate(result != null && result.size() > 0, 2);
                        mShouCangAdapter.setNewData(result);
                    }
                }
                @Override
                public void requestError( int errorNo, String strMsg ) {
                }
            });
        }else{
            ToastUtils.showToast(getActivity(), "请登录");
            newActivity(KitLoginActivity.class);
        }
    }


    /**
     * One popup is created on first use and reused for later products.
     */
    protected AddShoppingPopWin popWin;
    private void showAddpop( ProductDateBean data ) {
        if (popWin == null){
            popWin = new AddShoppingPopWin(getActivity());
            //设置可以获得焦点
            popWin.setFocusable(true);
            // A non-null background lets PopupWindow close on outside touches on older platform
            // versions.
            popWin.setBackgroundDrawable(new BitmapDrawable());
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The product and callback are set again on every call, so the reused popup always shows
        // the latest tapped item.
        popWin.setDate(data, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int status, String msg) {
                dialog.dismissImmediately();
                // Status 1 counts as success; any other status also reloads the categories through
                // postdate(true).
                showDialogText(1 == status , msg);
                if (1 != status){
                    postdate(true);
                }
            }

            @Override
            public void error( String error) {
                dialog.dismissImmediately();
            }
        });
        // Anchored to the bottom centre of the screen's root layout.
        popWin.showAtLocation(classifyLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Runs initData again, which rebuilds the adapters and starts a new refresh and load.
     */
    @OnClick(R.id.error_view)
    public void onViewClicked() {
        initData();
    }
    /**
     * Returns true when no token is stored, after showing a toast and starting the login screen;
     * callers stop whenever it returns true.
     */
    private boolean isToken(){
        if(TextUtils.isEmpty(App.sp.getString("token",""))){
            showToast("请登录");
            startActivity(new Intent(context, KitLoginActivity.class));
            return true;
        }
        return false;
    }
}
