/*
 * Shows goods names as single-text rows in the caller's layout. Concatenating with an empty string
 * turns a null name into the text "null" instead of failing.
 */
package com.tc.company.norvinix.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.GoodsNameBean;

public class ListDateAdapter extends BaseQuickAdapter<GoodsNameBean.ListBean, BaseViewHolder> {

    public ListDateAdapter(int main_tv_date_item) {
        super(main_tv_date_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsNameBean.ListBean GoodsNameBean) {
        helper.setText(R.id.date_tv,GoodsNameBean.getGoods_name()+"");
    }
}
