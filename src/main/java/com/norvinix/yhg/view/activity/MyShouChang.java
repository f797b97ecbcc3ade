/*
 * Sets up a vertical RecyclerView for the collection screen in createView, then calls postHttp
 * every time the activity resumes. Because the call sits in onResume, it runs on first display and
 * again each time the user comes back to the screen.
 */
package com.norvinix.yhg.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.view.adapter.ShouCangAdapter;

public class MyShouChang extends BaseActivity {

    @BindView(R.id.shouchangrv)
    RecyclerView shouchangrv;
    private ShouCangAdapter mShouCangAdapter;

    @Override
    protected void createView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shouchangrv.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after createView on first launch, so the first load happens here too.
        postHttp();
    }

    private void postHttp() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouchang;
    }

    @Override
    public String getTitleText() {
        return "我的收藏";
    }


}
