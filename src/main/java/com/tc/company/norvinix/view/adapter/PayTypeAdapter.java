/*
 * Lists shipping options through BaseQuickAdapter, writing each option's name into the row's
 * tv_type text view.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.MakeSurePayEntity;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<MakeSurePayEntity.ResultBean.ShippingListBean, BaseViewHolder> {
    public PayTypeAdapter(int layoutResId, @Nullable List<MakeSurePayEntity.ResultBean.ShippingListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeSurePayEntity.ResultBean.ShippingListBean item) {
        // Any exception while setting the name is swallowed, leaving that row's text unchanged.
        try {
            helper.setText(R.id.tv_type, item.getName());
        } catch (Exception e) {

        }
    }


}
