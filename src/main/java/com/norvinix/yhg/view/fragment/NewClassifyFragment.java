/*
 * Shows a three-level product category browser: primary categories as tabs, the chosen tab's
 * secondary categories in a vertical list, and the chosen secondary's third-level categories in a
 * three-column grid. postDate fetches the whole tree, prunes empty branches, builds the tabs with
 * goods counts and fills both lists. Tab and list clicks only re-slice the held result and send no
 * new request. The fields result, yiji, erji and cat_id hold the current tree and selection and
 * are shared by all the callbacks. initData relies on the adapters that initView creates, so
 * initView has to run first.
 */
package com.norvinix.yhg.view.fragment;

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

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.bean.GateGoryBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.ProductClassifyActivity;
import com.norvinix.yhg.view.activity.SouSuoActivity;
import com.norvinix.yhg.view.adapter.ClassifyListAdapter;
import com.norvinix.yhg.view.adapter.NewLeftAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NewClassifyFragment extends BaseFragment {


    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;
    @BindView(R.id.searcj_ll)
    RelativeLayout searcjLl;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.two_rc)
    RecyclerView twoRc;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.classify_ll)
    LinearLayout classifyLl;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    /**
     * Left-hand list of secondary categories for the selected tab; its highlighted row is set
     * through setPostion.
     */
    private NewLeftAdapter leftAdapter;
    private ClassifyListAdapter classifyListAdapter;
    /**
     * Category tree from the last successful load, pruned so every remaining primary has at least
     * one secondary and every secondary at least one third-level entry.
     */
    private List<GateGoryBean.ResultBean> result;
    /**
     * Index of the selected secondary row; postDate reuses it after a reload and falls back to 0
     * when the new list is shorter.
     */
    private int erji;
    /**
     * Index of the selected tab, updated on every tab selection.
     */
    private int yiji;
    int page = 1;
    /**
     * Id of the selected secondary category as a string, set on each secondary row or tab change.
     */
    private String cat_id;
    boolean isRefresh = true;
    boolean isHasMore = true;

    @Override
    public int getContentView() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        twoRc.setLayoutManager(getLayoutManagerV());
        leftAdapter = new NewLeftAdapter();
        twoRc.setAdapter(leftAdapter);
        // A secondary click records the row, moves the highlight and swaps the grid to that row's
        // third-level entries from memory.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) { //二级
                erji = i;
                leftAdapter.setPostion(i);
                GateGoryBean.ResultBean.TwoBean twoBean = (GateGoryBean.ResultBean.TwoBean) leftAdapter.getData().get(i);
                int id = twoBean.getId();//二级的id
                cat_id = id + "";
                postListDate(twoBean);
            }
        });

        // Third-level entries are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        productListRc.setLayoutManager(manager);
        classifyListAdapter = new ClassifyListAdapter(R.layout.item_product_type);
        productListRc.setAdapter(classifyListAdapter);
        // Only pull-to-refresh is used here, since the whole tree comes back in one response and
        // there is no paging.
        refresh.setEnableLoadmore(false);
        // While inghttp is set the pull is ended at once and no second load starts; otherwise the
        // full tree is fetched again.
        refresh.setOnRefreshListener(refreshLayout -> {
            if (inghttp) {
                refresh.finishRefresh();
                return;
            } else {
                postDate();
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                yiji = pos;
                // A tab can fire before the first load or after a shorter reload, so a position
                // outside result is ignored.
                if (result == null || result.size() <= pos) {
                    return;
                }
                GateGoryBean.ResultBean resultBean = result.get(pos);
                List<GateGoryBean.ResultBean.TwoBean> two = resultBean.getTwo();
                // Same backward pruning as in postDate, so removing an entry never shifts one
                // still to be checked.
                for (int i = two.size() - 1; i >= 0; i--) {
                    GateGoryBean.ResultBean.TwoBean twoBean = two.get(i);
                    if (twoBean == null || twoBean.getThree() == null || twoBean.getThree().size() == 0) {
                        two.remove(i);
                    }

                }

                // The highlight and the grid move to the first secondary row of the new tab.
                leftAdapter.setNewData(two);
                leftAdapter.setPostion(0);


                int id = two.get(0).getId();
                cat_id = id + "";
                postListDate(two.get(0));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A third-level tap opens the product list for that category, passing its name and its id
        // as a string; entries that are null or have a non-positive id are ignored.
        classifyListAdapter.setOnItemClickListener((adapter, view, i) -> { //三级
            GateGoryBean.ResultBean.TwoBean.ThreeBean threeBean = (GateGoryBean.ResultBean.TwoBean.ThreeBean) adapter.getData().get(i);
            if (threeBean != null && threeBean.getId() > 0) {

                newActivity(new Intent(context, ProductClassifyActivity.class).putExtra("classname", threeBean.getName()).putExtra("classifyid", threeBean.getId() + ""));
            }
        });
        // The cart button sends a user with no stored token to login; otherwise it posts the
        // sticky string event "gwc", which EventBus also hands to subscribers that register later.
        searchGwc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    newActivity(KitLoginActivity.class);
                    return;
                } else {
                    EventBus.getDefault().postSticky("gwc");
                }

            }
        });

        // Search needs a stored token too, and shows a login prompt before opening the login
        // screen.
        search.setOnClickListener(view -> {
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                showToast("请登录");
                newActivity(KitLoginActivity.class);
                return;
            }
            newActivity(SouSuoActivity.class);
        });
        postDate();
    }

    /**
     * Loads the full category tree with an empty form. With OkGo's FIRST_CACHE_THEN_REQUEST mode a
     * cached copy is read before the network reply, so this callback can run more than once per
     * call, and each pass rebuilds the tabs from scratch.
     */
    private void postDate() {
        HashMap<String, String> form = new HashMap<>();

        HttpUtils.postHttpMessage("CATEGORYLIST", CacheMode.FIRST_CACHE_THEN_REQUEST, Config.CATEGORY, form, GateGoryBean.class, new RequestCallBack<GateGoryBean>() {
            @Override
            public void requestSuccess(GateGoryBean gateGoryBean) {
                // The pull animation ends whatever the body holds; refresh is checked for null
                // because unbinding clears the view fields before a late reply can arrive.
                if (refresh != null) {
                    refresh.finishRefresh();
                }

                if (1 == gateGoryBean.getStatus() && gateGoryBean.getResult() != null) {
                    result = gateGoryBean.getResult();
                    if (result != null && result.size() > 0) {
                        // Walks both levels from the end so that removals keep unvisited indices
                        // valid. Example: for secondaries A, B and C where B has no third-level
                        // entries, C is kept, B is removed and A is kept. A primary left with no
                        // secondaries is then dropped too.
                        for (int j = result.size() - 1; j >= 0; j--) {
                            GateGoryBean.ResultBean resultBean = result.get(j);
                            List<GateGoryBean.ResultBean.TwoBean> two = resultBean.getTwo();
                            for (int i = two.size() - 1; i >= 0; i--) {
                                GateGoryBean.ResultBean.TwoBean twoBean = two.get(i);
                                if (twoBean == null || twoBean.getThree() == null || twoBean.getThree().size() == 0) {
                                    two.remove(i);
                                }
                            }

                            if (two.size() == 0) {
                                result.remove(j);
                            }

                        }

                        // If pruning leaves nothing, the tabs and lists keep what they showed
                        // before.
                        if (result.size() == 0) {
                            showToast("暂无数据");
                            return;
                        }

                        GateGoryBean.ResultBean resultBean = result.get(0);
                        List<GateGoryBean.ResultBean.TwoBean> two = resultBean.getTwo();
                        leftAdapter.setNewData(two);

                        // Keeps the previous secondary selection across reloads; if the first
                        // primary now has fewer rows, for example erji 4 with 3 rows, it resets to
                        // 0.
                        if (erji >= two.size()) {
                            erji = 0;
                        }
                        leftAdapter.setPostion(erji);
                        int id = two.get(erji).getId();
                        cat_id = id + "";


                        postListDate(two.get(erji));
                        // Tabs are rebuilt from scratch on each successful load.
                        mTabLayout.removeAllTabs();
                        for (GateGoryBean.ResultBean bean : result) {

                            // Each tab label shows the primary name and the sum of goods_num over
                            // all its third-level entries; secondaries holding counts 3 and 4, and
                            // 5, give "Name(12)".
                            int countIndex = 0;

                            Iterator<GateGoryBean.ResultBean.TwoBean> iterator = bean.getTwo().iterator();

                            while (iterator.hasNext()) {
                                GateGoryBean.ResultBean.TwoBean next = iterator.next();


                                List<GateGoryBean.ResultBean.TwoBean.ThreeBean> three = next.getThree();
                                for (GateGoryBean.ResultBean.TwoBean.ThreeBean bean1 : three) {

                                    countIndex += bean1.getGoods_num();
                                }
                            }

                            TabLayout.Tab text = mTabLayout.newTab().setText(bean.getName() + "(" + countIndex + ")");
                            mTabLayout.addTab(text);


                        }
                        // Selection is applied only after the full tab set has been added.
                        mTabLayout.getTabAt(yiji).select();
                    }

                }


            }

            @Override
            public void requestError(int errorCode, String message) {
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            }
        });
    }

    /**
     * Fills the grid with a secondary's third-level entries from memory, and switches to the error
     * view when it has none.
     */
    private void postListDate(GateGoryBean.ResultBean.TwoBean twoBean) {
        List<GateGoryBean.ResultBean.TwoBean.ThreeBean> three = twoBean.getThree();
        if (three == null || three.size() <= 0) {
            productListRc.setVisibility(View.GONE);
            layoutErrorView.setVisibility(View.VISIBLE);
        } else {
            productListRc.setVisibility(View.VISIBLE);
            layoutErrorView.setVisibility(View.GONE);
            classifyListAdapter.setNewData(three);
        }

    }

    /**
     * Returns true, after a toast and a jump to the login screen, when no token is stored; returns
     * false when one is.
     */
    private boolean isToken() {
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            showToast("请登录");
            startActivity(new Intent(context, KitLoginActivity.class));
            return true;
        }
        return false;

    }
}
