/*
 * Binds a sectioned product list. Header rows put a bean's name in the title layout. Content rows
 * show a product name and a picture loaded through GlideUtil.
 */
package com.tc.company.norvinix.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.utils.GlideUtil;

import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter<ProductDateBean, BaseViewHolder> {

    public SectionAdapter(List<ProductDateBean> data ) {
        // The first layout is for ordinary rows and the second is for section headers, following
        // the parent's (layout, header layout, data) constructor.
        super(R.layout.item_product_type,R.layout.item_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProductDateBean item) {
        helper.setText(R.id.tv_fl_title,item.getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDateBean item) {
        // Falls back to goods_name only when name is null or empty, so a bean that carries both
        // shows name.
        String goods_name = TextUtils.isEmpty(item.getName()) ? item.getGoods_name() : item.getName();
        helper.setText(R.id.tv_product_name,goods_name);
        GlideUtil.with(mContext,item.getPicurl(), (ImageView) helper.itemView.findViewById(R.id.sv_product_image));
    }

}
