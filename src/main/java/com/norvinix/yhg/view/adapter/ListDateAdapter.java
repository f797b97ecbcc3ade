/*
 * Shows one goods name per row in the date_tv view, taken from GoodsNameBean.ListBean.
 */
package com.norvinix.yhg.view.adapter;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.GoodsNameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ListDateAdapter  extends BaseQuickAdapter<GoodsNameBean.ListBean,BaseViewHolder> {

    public ListDateAdapter(int layoutId){
        super(layoutId);


    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsNameBean.ListBean item) {
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        helper.setText(R.id.date_tv,item.getGoods_name()+"");
    }
}
