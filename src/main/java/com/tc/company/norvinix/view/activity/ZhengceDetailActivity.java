/*
 * Shows a list passed in through the launching Intent in a vertical RecyclerView, with no network
 * request.
 */
package com.tc.company.norvinix.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.view.adapter.ZengCeDetailAdapter;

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

        // The launching Intent must carry a Bundle under "BUNDLE", because it is dereferenced
        // without a null check.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        ArrayList arrayList = (ArrayList) bundle.getSerializable("ARRAYLIST");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        zcRecycler.setLayoutManager(manager);

        adapter = new ZengCeDetailAdapter(R.layout.item_zengcedetail);
        zcRecycler.setAdapter(adapter);
        // A null or empty "ARRAYLIST" value leaves the adapter empty rather than failing.
        if(arrayList != null && arrayList.size() >0){
            adapter.setNewData(arrayList);
        }

    }

}
