/*
 * Shows a list of image addresses, loading each string into the my_fiv image view with Glide.
 */
package com.tc.company.norvinix.view.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;

public class MyOrderImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyOrderImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            // Glide.with(itemView) ties the request to the view's host. Reusing the same target
            // lets Glide replace a recycled row's earlier load.
            Glide.with(helper.itemView).load(item).into((ImageView) helper.getView(R.id.my_fiv));
        } catch (Exception e) {

        }
    }
}
