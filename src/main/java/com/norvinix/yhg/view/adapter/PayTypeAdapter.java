/*
 * Shows each shipping entry's name in tv_type. Any exception during binding is caught and ignored,
 * so the row keeps whatever text it had before.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.Nullable;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.MakeSurePayEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<MakeSurePayEntity.ResultBean.ShippingListBean, BaseViewHolder> {
    public PayTypeAdapter(int layoutResId, @Nullable List<MakeSurePayEntity.ResultBean.ShippingListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeSurePayEntity.ResultBean.ShippingListBean item) {

        try {
            // A null item throws here, and the empty catch below swallows it.
            helper.setText(R.id.tv_type, item.getName());
        } catch (Exception e) {

        }
    }
}
