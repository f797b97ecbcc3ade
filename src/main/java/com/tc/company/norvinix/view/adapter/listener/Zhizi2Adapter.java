/*
 * Binds the inner rows shown inside ZiZhiListAdapter. Each ListBean gets a status label whose
 * background color is chosen by its expirationtype, plus its text. Exceptions during binding are
 * swallowed.
 */
package com.tc.company.norvinix.view.adapter.listener;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ZiZhiYuJingBean;

import java.util.List;

public class Zhizi2Adapter extends BaseQuickAdapter<ZiZhiYuJingBean.ResultBean.ListBean, BaseViewHolder> {


    public Zhizi2Adapter(int layoutResId, @Nullable List<ZiZhiYuJingBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiZhiYuJingBean.ResultBean.ListBean item) {
        try {
            // Only expirationtype 1 gets the 资质到期 label. Any other value, including 0, gets 资质预警.
            if (item.getExpirationtype() == 1) {
                helper.setText(R.id.zz2type,"资质到期");
                helper.setBackgroundColor(R.id.zz2type, Color.parseColor("#F68C12"));
            }else {
                helper.setText(R.id.zz2type,"资质预警");
                helper.setBackgroundColor(R.id.zz2type,Color.parseColor("#F879A1"));
            }
            helper.setText(R.id.zz2content,item.getText());

        } catch (Exception e) {

        }
    }
}
