/*
 * Shows a product's promotion entries, one row per gift bean, with the title in the icon view and
 * the time span in the time view.
 */
package com.tc.company.norvinix.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ProductDetailEntity;

public class HuoDongAdapter extends BaseQuickAdapter<ProductDetailEntity.ResultBean.FullgiftBean, BaseViewHolder> {

    public HuoDongAdapter(int pro_huodong_item) {
        super(pro_huodong_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductDetailEntity.ResultBean.FullgiftBean itemBean) {
        try {
            helper.setText(R.id.icon,itemBean.getTitle());
            // The span is the start and end times joined by a tilde after a fixed label.
            // Exceptions from either setter are swallowed.
            helper.setText(R.id.time,"活动时间:"+itemBean.getStarttime()+"~"+itemBean.getEndtime());
        }catch (Exception e){

        }
    }
}
