/*
 * Shows a list of image URLs, loading each one into the row's image_product view through
 * GlideUtil.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.utils.GlideUtil;

import java.util.List;

public class ProductImageDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductImageDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Errors from the lookup or the load are ignored, so a failing row simply shows no new
        // image.
        try {
            GlideUtil.with(mContext, item, (ImageView) helper.getView(R.id.image_product));
        } catch (Exception e) {

        }
    }
}
