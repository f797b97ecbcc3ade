/*
 * Binds one warning entry per row: a colored type badge and the entry's text. The list passed to
 * the constructor becomes the adapter's initial data.
 */
package com.norvinix.yhg.view.adapter.listener;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ZiZhiYuJingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Zhizi2Adapter extends BaseQuickAdapter<ZiZhiYuJingBean.ResultBean.ListBean, BaseViewHolder> {
    public Zhizi2Adapter(int layoutResId, @Nullable List<ZiZhiYuJingBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiZhiYuJingBean.ResultBean.ListBean item) {
        try {
            // An expirationtype of 1 selects the "资质到期" label on an orange background, and any
            // other value gives "资质预警" on pink. An exception anywhere in binding is caught and
            // ignored.
            if (item.getExpirationtype() == 1) {
                helper.setText(R.id.zz2type, "资质到期");
                helper.setBackgroundColor(R.id.zz2type, Color.parseColor("#F68C12"));
            } else {
                helper.setText(R.id.zz2type, "资质预警");
                helper.setBackgroundColor(R.id.zz2type, Color.parseColor("#F879A1"));
            }
            helper.setText(R.id.zz2content, item.getText());
        } catch (Exception e) {
        }

    }
}
