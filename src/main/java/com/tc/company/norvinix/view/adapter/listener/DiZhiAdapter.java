/*
 * Binds address rows from DiZhiListBean.ResultBean: name, phone and a joined address, with a
 * selection icon marking the entry whose is_default is 1. The dz_bianji, dz_del and dz_moren views
 * only forward taps to the host's item-child click listener.
 */
package com.tc.company.norvinix.view.adapter.listener;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.DiZhiListBean;

public class DiZhiAdapter extends BaseQuickAdapter<DiZhiListBean.ResultBean, BaseViewHolder> {
    public DiZhiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, DiZhiListBean.ResultBean item) {
        try {
            //添加监听
            helper.addOnClickListener(R.id.dz_bianji);
            helper.addOnClickListener(R.id.dz_del);
            helper.addOnClickListener(R.id.dz_moren);

            // Appending "" turns a null name or phone into the text "null" instead of passing null
            // to setText.
            helper.setText(R.id.dz_name, item.getRe_name() + "");
            helper.setText(R.id.dz_phone, item.getRe_phone() + "");
            // pccaddress and address are joined with no separator.
            helper.setText(R.id.dz_address, item.getPccaddress() + item.getAddress());
            if (item.getIs_default() == 1) {//默认地址
                helper.setImageResource(R.id.dz_item_select_all,R.mipmap.pharmacy_quan3);
            } else {
                helper.setImageResource(R.id.dz_item_select_all,R.mipmap.pharmacy_quan);
            }
        } catch (Exception e) {

        }
    }
}
