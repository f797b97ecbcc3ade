/*
 * Binds each DataBean to a grid cell, showing the image from getImgurl through GlideUtil and the
 * name from getName. NewPinPaiAdapter creates it for each group's four-column grid, using the
 * item_product_type layout.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.DataBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewQuanquListAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public NewQuanquListAdapter(int layoutResId, @Nullable List<DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // Any exception ends binding for this cell. The image request made before it stays in
        // effect.
        try {
            GlideUtil.with(mContext, item.getImgurl(), (ImageView) helper.getView(R.id.sv_product_image));
            helper.setText(R.id.tv_product_name, item.getName());
        } catch (Exception e) {

        }
    }
}
