/*
 * Fills a list of a product's full-gift activities: each row shows the activity title and a period
 * line, so a start of A and an end of B read "活动时间:A~B".
 */
package com.norvinix.yhg.view.adapter;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ProductDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 产品详情---活动
 */
public class HuoDongAdapter extends BaseQuickAdapter<ProductDetailEntity.ResultBean.FullgiftBean,BaseViewHolder>{

    public HuoDongAdapter(int layoutId){
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailEntity.ResultBean.FullgiftBean item) {
        // Any exception while binding is swallowed, so a failing row keeps whatever its reused
        // views last showed.
        try{
            helper.setText(R.id.icon,item.getTitle());
            helper.setText(R.id.time,"活动时间:"+item.getStarttime()+"~"+item.getEndtime());

        }catch (Exception e){

        }
    }
}
