/*
 * Binds product rows with a title, spec text, a price, a cart button and an image that is greyed
 * out when stock is below one. The price is the first activity's miaoshajia when the product has
 * any activity, and customer_price otherwise. Whether the price is shown depends on the "type"
 * string stored in App.sp.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShouCangAdapter extends BaseQuickAdapter<ProductDateBean, BaseViewHolder> {

    public ShouCangAdapter(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDateBean item) {
        // Any exception while binding is caught and ignored, leaving the row partly bound.
        try{
            // The first activity's seckill price is written here; jiage shows the customer price
            // only when there is no activity.
            List<ProductDateBean.ActivityBean> activity = item.getActivity();
            List<ProductDateBean.FullgiftBean> fullgift = item.getFullgift();
            if (activity != null && activity.size() > 0) {
                helper.setText(R.id.jiage,""+activity.get(0).getMiaoshajia());
            } else if (fullgift != null) {
                fullgift.size();
            }


            // Taps on the cart button go to the adapter's child-click listener.
            helper.addOnClickListener(R.id.gowuche);

            helper.setText(R.id.title, item.getGoods_name());
            helper.setText(R.id.guige, "规格:" + item.getGuige());
            if (activity == null || activity.size() == 0) {
                helper.setText(R.id.jiage, "" + item.getCustomer_price());
            }

            // Type "2" shows the price and shows price_l1_img only when there is no activity. Type
            // "1" shows the price alone. Any other value hides the price, including the ""
            // returned when the key is missing.
            String type = App.sp.getString("type", "");
            if ("2".equals(type)) {
                helper.getView(R.id.jiage).setVisibility(View.VISIBLE);
                if(activity != null && activity.size() > 0){
                    helper.setVisible(R.id.price_l1_img, false);
                }else{
                    helper.setVisible(R.id.price_l1_img, true);
                }
            } else if("1".equals(type)){
                helper.getView(R.id.jiage).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.jiage).setVisibility(View.GONE);
            }
            ImageView imageView = helper.getView(R.id.iv_top_img);
            // kucun below 1 counts as out of stock: saturation 0 turns the image grey and the
            // no-stock marker is shown. Otherwise the filter is cleared, which is needed because a
            // reused ImageView keeps its last filter.
            if (item.getKucun() < 1) {
                // 无库存时图片置灰
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

                helper.setVisible(R.id.iv_top_nokucun, true);
            } else {
                helper.setVisible(R.id.iv_top_nokucun, false);
                imageView.clearColorFilter();
            }

            // The color filter set above stays on the ImageView, so it applies to the picture
            // Glide loads into it.
            GlideUtil.with(mContext, item.getPicurl(),imageView);
        }catch (Exception ex){

        }

    }


}
