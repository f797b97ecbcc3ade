/*
 * Lists the articles returned by App.getArticle in a vertical RecyclerView with an inset divider
 * between rows. The list is read once, in createView. An adapter is created and attached only when
 * the list has entries. The screen title is supplied through getTitleText.
 */
package com.norvinix.yhg.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.NewBannerBean;
import com.norvinix.yhg.view.adapter.AutoVerticalRollingRecycleAdapter;

import java.util.List;

public class GongGaoListActivity extends BaseActivity {
    @BindView(R.id.layout_rv)
    RecyclerView layoutRv;
    /**
     * Stays null when there are no articles, and the RecyclerView then has no adapter, so it shows
     * nothing.
     */
    private AutoVerticalRollingRecycleAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void createView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutRv.setLayoutManager(manager);
        layoutRv.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        List<NewBannerBean.ResultBean.ArticleBean> list = App.getArticle();
        // A null or empty list skips adapter creation entirely rather than attaching an empty
        // adapter.
        if (list != null && list.size() > 0) {
            adapter = new AutoVerticalRollingRecycleAdapter(mContext);
            adapter.setData(list);
            layoutRv.setAdapter(adapter);
        }
    }

    @Override
    public String getTitleText() {
        return "公告详情";
    }
}
