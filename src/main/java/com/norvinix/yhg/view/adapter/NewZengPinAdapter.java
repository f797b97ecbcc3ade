/*
 * Binds gift items of a cart full-gift entry. It registers a child click on zp_ll, shows the name,
 * spec, raw price times zeng_num and a two-decimal total, and loads the picture. Whether
 * edit_product2 is clickable or hidden depends on both the type set through setType and the "type"
 * preference read once in the constructor.
 */
package com.norvinix.yhg.view.adapter;

import android.widget.ImageView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ShopingCarBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewZengPinAdapter extends BaseQuickAdapter<ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean, BaseViewHolder> {

    private int type = 0;
    /**
     * Read from App.sp only in the constructor, so a later change to the preference does not reach
     * an adapter that already exists.
     */
    private String t = "";

    public NewZengPinAdapter(int layoutResId) {
        super(layoutResId);
        t = App.sp.getString("type", "");
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean item) {
        try {
            // Child-view clicks registered on the holder go to the adapter's item-child click
            // listener, not the item click listener.
            helper.addOnClickListener(R.id.zp_ll);
            if (type == 1) helper.setVisible(R.id.btn_item_select2, false);
            // Example: type 0 with t "1" makes edit_product2 clickable. Type 1, or t "", hides it.
            if (type == 0 && "1".equals(t)) {
                helper.addOnClickListener(R.id.edit_product2);
            } else {
                helper.setVisible(R.id.edit_product2, false);
            }

            helper.setText(R.id.name2, "" + item.getGoods_name());
            helper.setText(R.id.guige2, "" + item.getGuige());

            double price = PublicStatics.getDoubleString(item.getPrice());
            int goods_num = item.getZeng_num();
            // The label uses the raw getPrice string, while the total uses the parsed double. A
            // price "12.50" with count 2 shows "12.50 X 2" and a total built from "25.00".
            helper.setText(R.id.price2, item.getPrice() + " X " + item.getZeng_num() + "盒");

            double yuan = price * goods_num;
            helper.setText(R.id.num2, "" + PublicStatics.subZeroAndDot(String.format("%.2f", yuan)));
            GlideUtil.with(mContext, item.getPicurl(), (ImageView) helper.getView(R.id.pic2));
        } catch (Exception e) {
        }
    }
}
