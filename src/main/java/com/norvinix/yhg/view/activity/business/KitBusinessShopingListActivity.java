/*
 * Shows a salesperson's product list through data binding. It gets its view model from
 * AppViewModelFactory, sets the title, gives the list a BindingRecyclerViewAdapter and starts the
 * first request. It then ends the refresh layout's pull and load-more states each time the view
 * model fires its refresh event.
 */
package com.norvinix.yhg.view.activity.business;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.KitBaseActivity;
import com.norvinix.yhg.databinding.ActivityKbshopinglistBinding;
import com.norvinix.yhg.net.http.AppViewModelFactory;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 业务员商品控制层
 */
public class KitBusinessShopingListActivity extends KitBaseActivity<ActivityKbshopinglistBinding, KitBusinessShopingListViewModel> {


    @Override

    public KitBusinessShopingListViewModel initViewModel() {
        //使用自定的ViewModelFactory来创建KitBusinessShopingListViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(KitBusinessShopingListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("业务员下单");
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        //请求接口
        viewModel.postDate();
        // The refresh event fires on every response and on errors, so either outcome stops both
        // the pull-to-refresh and load-more indicators.
        viewModel.refresh.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
            }
        });


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_kbshopinglist;
    }

    @Override
    public int initVariableId() {
        // The same value 3 is passed as the variable id in the view model's item binding.
        return 3;
    }

}
