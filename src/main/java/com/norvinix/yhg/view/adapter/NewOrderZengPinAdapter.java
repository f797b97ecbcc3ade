/*
 * Renders the activity entries of one order-detail goods item: name, price, spec, supplier, gift
 * count, picture and a count-times-price total. OrderDetailAdapter builds one of these for its
 * nested rc2 list. For prom type 6 it calls setType(1) before setting data, which hides od_zpll in
 * every nested row. For prom type 2 it leaves type at 0, so od_zpll stays shown.
 */
package com.norvinix.yhg.view.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.OrderDetailBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewOrderZengPinAdapter extends BaseQuickAdapter<OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean, BaseViewHolder> {

    /**
     * Any positive value hides od_zpll, and 0 or a negative value shows it. Both branches set
     * visibility explicitly, so a recycled row never keeps the state of an earlier item.
     */
    private int type = 0;

    public NewOrderZengPinAdapter(int layoutResId) {
        super(layoutResId);

    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean item) {
        try {
            helper.setText(R.id.item_od_title2, "" + item.getGoods_name());
            helper.setText(R.id.jiage2, " " + PublicStatics.subZeroAndDot(item.getGoods_price()));
            helper.setText(R.id.item_od_guige2, "" + item.getGuige());
            helper.setText(R.id.item_od_changjia2, "" + item.getSuppliers_name());
            helper.setText(R.id.item_od_shuliang2, "" + item.getZeng_num());

            GlideUtil.with(mContext, item.getPicurl(), (ImageView) helper.getView(R.id.iv_top_img2));
            if (type > 0) {
                helper.setVisible(R.id.od_zpll, false);
            } else {
                helper.setVisible(R.id.od_zpll, true);
            }

            // Example: zeng_num 2 and goods_price "9.9" give 19.8, which is formatted as "19.80"
            // before subZeroAndDot. If Double.valueOf cannot parse the price, or the price is
            // null, the raw price string is shown instead of a total.
            try {
                int nums = item.getZeng_num();
                double yuan = nums * Double.valueOf(item.getGoods_price());
                helper.setText(R.id.item_zongjiage2, " " + PublicStatics.subZeroAndDot(String.format("%.2f", yuan)));
            } catch (Exception e) {
                helper.setText(R.id.item_zongjiage2, " " + item.getGoods_price());
            }
        } catch (Exception e) {
            // Views set before the failure keep their new values. The exception is only logged
            // under this tag.
            Log.e("解析失败", e.toString());
        }
    }
}
