/*
 * Binds product rows with a title, a spec, a price, a cart button and a picture that is greyed out
 * when stock is below one. The price is the first activity's flash-sale price when the bean has
 * activities, and the customer price otherwise. The type stored in App.sp decides whether the
 * price is shown. Any exception while binding is caught, and the row keeps whatever was set before
 * it.
 */
package com.tc.company.norvinix.view.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.utils.GlideUtil;

import java.util.List;

public class ShouCangAdapter extends BaseQuickAdapter<ProductDateBean,BaseViewHolder> {
    public ShouCangAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDateBean bean) {
        try{
            List<ProductDateBean.ActivityBean> activity = bean.getActivity();
            List<ProductDateBean.FullgiftBean> fullgift = bean.getFullgift();
            if(activity!=null&&activity.size()>0){
              // The flash-sale price set here takes the place of the customer price.
              helper.setText(R.id.jiage,""+ activity.get(0).getMiaoshajia());
            }else if(fullgift!=null){
                if(fullgift.size()>0){

                }
            }
            // Taps on the cart button reach the adapter's item-child click listener.
            helper.addOnClickListener(R.id.gowuche);
            helper.setText(R.id.title, bean.getGoods_name());
            helper.setText(com.norvinix.yhg.R.id.guige, "规格:"+bean.getGuige());
            if(activity==null||activity.size()==0){
                helper.setText(R.id.jiage, "" + bean.getCustomer_price());
            }
            String type = App.sp.getString("type", "");
            // Type 2 shows the price and hides price_l1_img for rows that have activities. Type 1
            // shows the price alone. Any other or missing type hides the price.
            if ("2".equals(type)) {
                helper.getView(R.id.jiage).setVisibility(View.VISIBLE);
                if(activity!=null&&activity.size()>0){
                    helper.setVisible(R.id.price_l1_img,false);
                }else {
                    helper.setVisible(R.id.price_l1_img,true);
                }
            }else if("1".equals(type)){
                helper.getView(R.id.jiage).setVisibility(View.VISIBLE);
            }
            else {
                helper.getView(R.id.jiage).setVisibility(View.GONE);
            }
            ImageView image = helper.getView(R.id.iv_top_img);
            // Saturation 0 turns the image greyscale. The else branch clears the filter because a
            // recycled ImageView keeps the one set for an earlier row.
            if(bean.getKucun()<1){
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                image.setColorFilter(new ColorMatrixColorFilter(cm));
                helper.setVisible(R.id.iv_top_nokucun,true);
            }else {
                helper.setVisible(R.id.iv_top_nokucun,false);
                image.clearColorFilter();
            }
            GlideUtil.with(mContext,bean.getPicurl(),helper.getView(R.id.iv_top_img));

        }catch (Exception e){
        }
    }
}
