/*
 * Shows the gift items of an order detail: title, unit price, spec, supplier name, gift count and
 * image. It also shows a total computed as price times count.
 */
package com.tc.company.norvinix.view.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.OrderDetailBean;
import com.tc.company.norvinix.utils.GlideUtil;

public class NewOrderZengPinAdapter extends BaseQuickAdapter<OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean, BaseViewHolder> {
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
            helper.setText(R.id.item_od_title2, item.getGoods_name() + "");// 标题
            helper.setText(R.id.jiage2, " " + item.getGoods_price());// 价格
            helper.setText(R.id.item_od_guige2, item.getGuige() + "");// 规格
            helper.setText(R.id.item_od_changjia2, item.getSuppliers_name() + "");
            helper.setText(R.id.item_od_shuliang2, item.getZeng_num() + "");// 数量

            GlideUtil.with(mContext, item.getPicurl(),  (ImageView) helper.getView(R.id.iv_top_img2));
            // goods_price is parsed as a double and multiplied by zeng_num, then formatted to two
            // decimals, so "12.5" with 3 shows " 37.50". If parsing fails, the raw price string is
            // shown instead.
            try {
                int num2 = item.getZeng_num();
                Double price = Double.valueOf(item.getGoods_price());
                price *= num2;
                helper.setText(R.id.item_zongjiage2, " " + String.format("%.2f", price));// 总金额
            } catch (Exception e) {
                helper.setText(R.id.item_zongjiage2, " " + item.getGoods_price());// 总金额
            }
        } catch (Exception e) {
            Log.e("解析失败", e.toString());

        }
    }
}
