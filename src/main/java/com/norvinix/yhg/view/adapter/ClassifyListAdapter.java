/*
 * Adapter for third-level category entries. Each row loads the entry's image with GlideUtil and
 * shows its name followed by the goods count in parentheses.
 */
package com.norvinix.yhg.view.adapter;

import android.widget.ImageView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.GateGoryBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ClassifyListAdapter extends BaseQuickAdapter<GateGoryBean.ResultBean.TwoBean.ThreeBean,BaseViewHolder>{
    public ClassifyListAdapter(int layoutid) {
        super(layoutid);
    }

    @Override
    protected void convert(BaseViewHolder helper, GateGoryBean.ResultBean.TwoBean.ThreeBean item) {
        // Any exception ends the bind silently, and a failure in the image step also skips the
        // name. A name Vitamins with count 12 shows as Vitamins(12).
        try {
            GlideUtil.with(mContext, item.getImage(), (ImageView) helper.getView(R.id.sv_product_image));
            helper.setText(R.id.tv_product_name,item.getName()+"("+item.getGoods_num()+")");
        }catch (Exception e){
        }
    }
}
