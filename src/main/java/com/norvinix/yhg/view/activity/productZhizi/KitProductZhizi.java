/*
 * Screen that lists the company qualification entries. It obtains KitProductZhiziViewModel through
 * AppViewModelFactory, sets the title, attaches a BindingRecyclerViewAdapter and starts the first
 * load with getDate. It then listens for two one-shot events from that view model: refresh stops
 * the pull-to-refresh and load-more indicators, and downloadFile carries a clicked row's URL into
 * FileDownloadUtil's dialog.
 */
package com.norvinix.yhg.view.activity.productZhizi;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.KitBaseActivity;
import com.norvinix.yhg.databinding.LayoutKitrefreshBinding;
import com.norvinix.yhg.net.http.AppViewModelFactory;
import com.norvinix.yhg.utils.FileDownloadUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 企业资质
 */
public class KitProductZhizi extends KitBaseActivity<LayoutKitrefreshBinding,KitProductZhiziViewModel>{

    @Override
    public KitProductZhiziViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders keeps one instance for this activity scope, so a recreated activity
        // gets the same view model and its loaded rows.
        return ViewModelProviders.of(this, factory).get(KitProductZhiziViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("企业资质");
        binding.setAdapter(new BindingRecyclerViewAdapter());
        viewModel.getDate();

        // Both indicators are stopped on every event, whichever gesture started the refresh.
        viewModel.refresh.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
            }
        });

        // Fed by KitProductItemViewModel.itemClick. The URL is passed on exactly as the row's Zip
        // entry returned it.
        viewModel.downloadFile.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                FileDownloadUtil.toDialog(url,KitProductZhizi.this);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_kitrefresh;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
