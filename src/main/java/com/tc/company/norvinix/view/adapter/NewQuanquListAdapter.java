/*
 * Binds each DataBean to a grid cell showing its image, loaded through GlideUtil, and its name.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.DataBean;
import com.tc.company.norvinix.utils.GlideUtil;

import java.util.List;

public class NewQuanquListAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public NewQuanquListAdapter(int layoutResId, @Nullable List<DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {

        // Any exception here is caught and ignored, and the name is set only if the image call
        // returns normally, so a failing item keeps what the cell showed before.
        try {
            GlideUtil.with(mContext, item.getImgurl(), (ImageView) helper.getView(R.id.sv_product_image));
            helper.setText(R.id.tv_product_name, item.getName());
        } catch (Exception e) {
        }
    }
}
