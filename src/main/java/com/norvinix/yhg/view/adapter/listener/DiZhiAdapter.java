/*
 * Fills one address row from a DiZhiListBean.ResultBean: recipient name, phone, the two address
 * parts joined into one line, and an icon that marks the default entry.
 */
package com.norvinix.yhg.view.adapter.listener;

import android.annotation.SuppressLint;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.DiZhiListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 地址
 */
public class DiZhiAdapter extends BaseQuickAdapter<DiZhiListBean.ResultBean, BaseViewHolder> {
    public DiZhiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, DiZhiListBean.ResultBean item) {
        try {
            // Registering these three views as child click targets sends their taps to whatever
            // OnItemChildClickListener the host sets on this adapter. The "" + prefix below turns
            // a null value into the text null.
            helper.addOnClickListener(R.id.dz_bianji);
            helper.addOnClickListener(R.id.dz_del);
            helper.addOnClickListener(R.id.dz_moren);
            helper.setText(R.id.dz_name, "" + item.getRe_name());
            helper.setText(R.id.dz_phone, "" + item.getRe_phone());
            helper.setText(R.id.dz_address, item.getPccaddress() + item.getAddress());

            // An is_default of 1 shows the selected icon; every other value shows the plain one.
            // Any exception while binding is swallowed, which leaves the row partly filled.
            if (item.getIs_default() == 1) {
                helper.setImageResource(R.id.dz_item_select_all, R.mipmap.pharmacy_quan3);
            } else {
                helper.setImageResource(R.id.dz_item_select_all, R.mipmap.pharmacy_quan);
            }
        } catch (Exception e) {
        }
    }
}
