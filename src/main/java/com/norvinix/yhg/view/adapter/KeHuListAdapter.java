/*
 * Shows one customer per row from KeHuEntity results, with the nickname in the company-name view
 * and the address below it.
 */
package com.norvinix.yhg.view.adapter;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.KeHuEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class KeHuListAdapter extends BaseQuickAdapter<KeHuEntity.ResultBean,BaseViewHolder> {

    public KeHuListAdapter(int layoutId){
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeHuEntity.ResultBean item) {
        // A binding exception is caught and ignored, so the row keeps whatever its reused views
        // last held.
        try{
            helper.setText(R.id.item_kehu_company_name,item.getNickname());
            helper.setText(R.id.item_kehu_company_address,item.getAddress());

        }catch (Exception e){

        }
    }
}
