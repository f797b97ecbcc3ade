/*
 * Binds third-level category beans into rows of a caller-supplied layout. For each bean it loads
 * the image through GlideUtil into sv_product_image and sets the name text.
 */
package com.tc.company.norvinix.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.GateGoryBean;
import com.tc.company.norvinix.utils.GlideUtil;

public class ClassifyListAdapter extends BaseQuickAdapter<GateGoryBean.ResultBean.TwoBean.ThreeBean, BaseViewHolder> {

    public ClassifyListAdapter(int productlistItem) {
        super(productlistItem);
    }

    @Override
    protected void convert(BaseViewHolder helper, GateGoryBean.ResultBean.TwoBean.ThreeBean itemBean) {
        // Any exception from the image load or the text set is swallowed, so a bad entry leaves
        // that row partly bound instead of stopping the list.
        try {
            GlideUtil.with(mContext,itemBean.getImage(),(ImageView) helper.getView(R.id.sv_product_image));
            helper.setText(R.id.tv_product_name,itemBean.getName());
        }catch (Exception e){

        }
    }
}
