/*
 * Loads each image URL string in the list into the row's image_product view through GlideUtil.
 * Exceptions during binding are caught and ignored, leaving the view as it was.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductImageDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductImageDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A failure inside GlideUtil.with or the view cast is swallowed by the empty catch.
        try {
            GlideUtil.with(mContext, item, (ImageView) helper.getView(R.id.image_product));
        } catch (Exception e) {
        }
    }
}
