/*
 * Binds a sectioned product list in which header entries show a title and ordinary entries show a
 * product name and picture. The base class picks the layout and the bind method for each entry.
 */
package com.norvinix.yhg.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter<ProductDateBean,BaseViewHolder> {




    public SectionAdapter(List<ProductDateBean> data) {
        // The first layout is for ordinary items and the second is for section headers, matching
        // convert and convertHead below.
        super(R.layout.item_product_type,R.layout.item_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProductDateBean item) {
        helper.setText(R.id.tv_fl_title, item.getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDateBean item) {
        // Falls back to goods_name when name is null or empty, so a record with either field still
        // gets a title.
        helper.setText(R.id.tv_product_name, TextUtils.isEmpty(item.getName())?item.getGoods_name():item.getName());
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.sv_product_image);
        GlideUtil.with(mContext,item.getPicurl(),imageView);
    }


}
