/*
 * Shows a vertical list of policy detail items passed in by the caller. createView reads a
 * Serializable ArrayList from the "ARRAYLIST" key of the Bundle extra "BUNDLE". It attaches a
 * vertical layout manager and a ZengCeDetailAdapter to zcRecycler, and hands the list to the
 * adapter when it has items.
 */
package com.norvinix.yhg.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.view.adapter.ZengCeDetailAdapter;

import java.util.ArrayList;

public class ZhengceDetailActivity extends BaseActivity {

    @BindView(R.id.zc_recycler)
    RecyclerView zcRecycler;
    private ZengCeDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhengcedetail;
    }

    @Override
    public String getTitleText() {
        return "政策详情";
    }

    @Override
    protected void createView() {
        // The caller must put a Bundle under "BUNDLE"; with none, bundle is null and the next line
        // throws.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        ArrayList list = (ArrayList) bundle.getSerializable("ARRAYLIST");
        LinearLayoutManager mLayouManager = new LinearLayoutManager(mContext);
        mLayouManager.setOrientation(OrientationHelper.VERTICAL);
        zcRecycler.setLayoutManager(mLayouManager);
        adapter = new ZengCeDetailAdapter(R.layout.item_zengcedetail);
        zcRecycler.setAdapter(adapter);
        // A null or empty list gives the adapter no data, so the list stays blank and no error
        // view is shown.
        if (list!=null&&list.size()>0) {
            adapter.setNewData(list);
        }
    }
}
