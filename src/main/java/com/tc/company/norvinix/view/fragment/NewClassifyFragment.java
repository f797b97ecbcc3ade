/*
 * Shows a three-level category browser: first-level names as tabs, the selected tab's second-level
 * entries in a vertical list, and the chosen entry's third-level entries in a three-column grid.
 * postDate fetches the whole tree and keeps it in result. Tab and list clicks only re-slice that
 * stored tree through postListDate and send no request. yiji and erji hold the selected tab and
 * list positions so a pull-to-refresh can restore them. initData wires listeners onto adapters
 * that initView creates, so initView has to run first.
 */
package com.tc.company.norvinix.view.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseFragment;
import com.tc.company.norvinix.net.bean.EventBean;
import com.tc.company.norvinix.net.bean.GateGoryBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.HttpUtils;
import com.tc.company.norvinix.view.activity.LoginActivity;
import com.tc.company.norvinix.view.activity.ProductClassifyActivity;
import com.tc.company.norvinix.view.adapter.ClassifyListAdapter;
import com.tc.company.norvinix.view.adapter.NewLeftAdapter;
import com.tc.company.norvinix.widget.AddShoppingPopWin;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 分类
 */
public class NewClassifyFragment extends BaseFragment {
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.searcj_ll)
    RelativeLayout searcjLl;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.two_rc)
    RecyclerView twoRc;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.classify_ll)
    LinearLayout classifyLl;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    Unbinder unbinder;
    /**
     * Feeds twoRc with the current tab's second-level TwoBean list and marks one row as selected
     * through setPostion.
     */
    private NewLeftAdapter leftAdapter;
    /**
     * Feeds the three-column grid with the ThreeBean children of the selected second-level entry.
     */
    private ClassifyListAdapter classifyListAdapter;
    protected AddShoppingPopWin popWin;
    /**
     * Full category tree from the last successful postDate. It stays null until then, and while it
     * is null onTabSelected changes nothing.
     */
    private List<GateGoryBean.ResultBean> result;
    /**
     * Selected row in the second-level list. It is kept across refreshes, and postDate resets it
     * to 0 when the new list is too short for it.
     */
    private int erji;
    /**
     * Selected tab index, which postDate selects again after rebuilding the tabs.
     */
    private int yiji;
    /**
     * Id of the second-level entry whose children are shown, stored as text.
     */
    private String cat_id;

    @Override
    public void initView(View view) {
        super.initView(view);
        //分类二级
        twoRc.setLayoutManager(getLayoutManagerV());
        leftAdapter = new NewLeftAdapter();
        twoRc.setAdapter(leftAdapter);
        // A click moves the highlight, stores the row in erji, and fills the grid from that
        // entry's children, which are already held in the tree.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                erji = i;
                leftAdapter.setPostion(i);
                GateGoryBean.ResultBean.TwoBean date = (GateGoryBean.ResultBean.TwoBean) leftAdapter.getData().get(i);
                cat_id = date.getId() + "";
                postListDate(date);
            }
        });
        // Third-level grid with three columns. Tapping a cell opens ProductClassifyActivity for
        // its id; that listener is set in initData.
        GridLayoutManager layoutManager1 = new GridLayoutManager(context, 3);
        productListRc.setLayoutManager(layoutManager1);
        classifyListAdapter = new ClassifyListAdapter(R.layout.item_product_type);
        productListRc.setAdapter(classifyListAdapter);
        // Only pull-to-refresh is offered, since the category request sends no page parameter.
        refresh.setEnableLoadmore(false);
        // While the inherited inghttp flag is set, the pull is closed at once instead of starting
        // a second postDate.
        refresh.setOnRefreshListener(refreshLayout -> {
            if (inghttp) {
                refresh.finishRefresh();   //请求未完成时不刷新
            } else {
                postDate();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initData() {
        super.initData();
        //分类一级
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p0) {
                int position = p0.getPosition();
                yiji = position;
                if (result != null && result.size() > position) {
                    List<GateGoryBean.ResultBean.TwoBean> two = result.get(position).getTwo();
                    leftAdapter.setNewData(two);//二级分类
                    leftAdapter.setPostion(0);
                    // The first second-level child is shown when there is one; otherwise the
                    // error view is shown.
                    if (two != null && two.size() > 0) {
                        int id = two.get(0).getId();
                        cat_id = id + "";
                        postListDate(two.get(0));
                    } else {
                        productListRc.setVisibility(View.GONE);
                        layoutErrorView.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab p0) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab p0) {

            }
        });

        // Grid taps are ignored while isToken returns true. A null entry or one with id 0 or below
        // opens nothing.
        classifyListAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (isToken()) return;
            GateGoryBean.ResultBean.TwoBean.ThreeBean date = (GateGoryBean.ResultBean.TwoBean.ThreeBean) adapter.getData().get(i);
            if (date != null && date.getId() > 0) {
                //分类页面
                newActivity(new Intent(context, ProductClassifyActivity.class)
                        .putExtra("classifyid", date.getId() + ""));
            }
        });
        // The cart button checks only that a token exists, without the customer check in isToken.
        // With a token it posts the sticky event "gwc"; without one it opens LoginActivity.
        searchGwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = App.sp.getString("token", "");
                if (!TextUtils.isEmpty(token)) {
                    EventBus.getDefault().postSticky("gwc");
                } else {
                    newActivity(LoginActivity.class);
                }
            }
        });
        // First fetch of the category tree once the listeners are in place.
        postDate();
    }

    int page = 1;
    boolean isRefresh = true;
    boolean isHasMore = true;

    //获取数据
    private void postDate() {
        // Sends an empty parameter map to Config.CATEGORY with cache key CATEGORYLIST and OkGo's
        // FIRST_CACHE_THEN_REQUEST mode. On status 1 with a non-empty result, it replaces the
        // tree, refills the list from the first tab, then rebuilds the tabs and selects yiji.
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.postHttpMessage("CATEGORYLIST", CacheMode.FIRST_CACHE_THEN_REQUEST, Config.CATEGORY, map, GateGoryBean.class, new RequestCallBack<GateGoryBean>() {
            @Override
            public void requestSuccess(GateGoryBean bean) {
                // The pull animation is ended before the status is checked, so a response without
                // status 1 still stops the spinner.
                refresh.finishRefresh();
                int status = bean.getStatus();
                if (1 == status && bean.getResult() != null) {
                    result = bean.getResult();
                    if (result != null && result.size() > 0) {
                        //二级分类
                        List<GateGoryBean.ResultBean.TwoBean> two = result.get(0).getTwo();
                        // Fits the remembered row to the new data. With erji 4 and a three-item
                        // list, erji becomes 0; with erji 1 and five items, it stays 1.
                        if (two == null || erji >= two.size()) erji = 0;
                        leftAdapter.setNewData(two);
                        leftAdapter.setPostion(erji);
                        if (two != null && two.size() > erji) {
                            int id = two.get(erji).getId();
                            cat_id = id + "";
                            postListDate(two.get(erji));
                        }
                        //一级分类
                        mTabLayout.removeAllTabs();
                        for (GateGoryBean.ResultBean one : result) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(one.getName()));
                        }
                        // When this changes the selected tab, onTabSelected fills the list for tab
                        // yiji and highlights its first row.
                        mTabLayout.getTabAt(yiji).select();
                    }
                }
            }

            @Override
            public void requestError(int code, String message) {
                // On failure the current tree and lists stay as they were; only the pull animation
                // is closed.
                refresh.finishRefresh();
            }
        });

    }

    /**
     * Shows the grid when the entry has third-level children, and the error view when getThree()
     * is null or empty. It reads only the given bean and sends no request.
     */
    private void postListDate(GateGoryBean.ResultBean.TwoBean date) {
        List<GateGoryBean.ResultBean.TwoBean.ThreeBean> three = date.getThree();
        if (null != three && three.size() > 0) {
            productListRc.setVisibility(View.VISIBLE);
            layoutErrorView.setVisibility(View.GONE);
            classifyListAdapter.setNewData(three);
        } else {
            productListRc.setVisibility(View.GONE);
            layoutErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断是否已登录；type为1且未选择客户时需要选择客户
     */
    private boolean isToken() {
        // Returns true when the caller must stop. With no token it shows a toast and opens
        // LoginActivity. With type "1" and no customerid it posts a sticky selectCustomers
        // EventBean. Every other case returns false.
        String token = App.sp.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            showToast("请登录");
            startActivity(new Intent(context, LoginActivity.class));
            return true;
        } else {
            if (App.sp.getString("type", "").equals("1")) {
                // The inherited dialog is dismissed for every type-1 user before the customer id
                // is checked.
                dialog.dismiss();
                String string = App.sp.getString("customerid", "");
                if (TextUtils.isEmpty(string)) {
                    EventBus.getDefault().postSticky(new EventBean("selectCustomers", "", 0));
                    return true;
                }
            }
            return false;
        }
    }


}
