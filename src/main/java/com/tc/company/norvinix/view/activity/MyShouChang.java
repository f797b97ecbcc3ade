/*
 * Shows a screen with a RecyclerView that createView gives a vertical LinearLayoutManager.
 * onResume calls postHttp each time the screen returns to the foreground, so any loading placed
 * there repeats on every resume.
 */
package com.tc.company.norvinix.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.view.adapter.ShouCangAdapter;

public class MyShouChang extends BaseActivity
{

	private ShouCangAdapter mShouCangAdapter;

	@BindView(R.id.shouchangrv)
	RecyclerView shouchangrv;

	@Override
	protected void createView()
	{
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		shouchangrv.setLayoutManager(linearLayoutManager);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		postHttp();
	}

	private void postHttp()
	{

	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_shouchang;
	}

	@Override
	public String getTitleText()
	{
		return "我的收藏";
	}
}
