/*
 * Fills each gift-goods row of a shopping-cart bean. It hides the edit and title views, then shows
 * the name, the spec, the unit price times the count, a two-decimal line total and an image loaded
 * through GlideUtil. Call setType before rows bind, because the value is read in convert.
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

public class NewLiBaoAdapter extends BaseQuickAdapter<ShopingCarBean.GiftgoodsBean, BaseViewHolder> {

    /**
     * Only the value 1 changes binding, by hiding btn_item_select2. Any other value leaves that
     * button's visibility as it already is.
     */
    private int type = 0;
    private String t = "";

    public NewLiBaoAdapter(int layoutResId) {
        super(layoutResId);
        t = App.sp.getString("type", "");
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopingCarBean.GiftgoodsBean item) {
        try {
            if (type == 1) helper.setVisible(R.id.btn_item_select2, false);
            helper.setVisible(R.id.edit_product2, false);
            helper.setVisible(R.id.zptitle, false);

            helper.setText(R.id.name2, "" + item.getGoods_name());
            helper.setText(R.id.guige2, "" + item.getGuige());

            // Example: price 12.5 and goods_num 3 give price2 "12.5 X 3" plus the suffix. yuan is
            // 37.5, which String.format turns into "37.50" before PublicStatics.subZeroAndDot.
            double price = PublicStatics.getDoubleString(item.getGoods_price());
            int goods_num = item.getGoods_num();
            helper.setText(R.id.price2, price + " X " + goods_num+"盒");

            double yuan = price * goods_num;
            helper.setText(R.id.num2, "" + PublicStatics.subZeroAndDot(String.format("%.2f", yuan)));

            GlideUtil.with(mContext, item.getImage_url(), (ImageView) helper.getView(R.id.pic2));
        } catch (Exception e) {
        }
    }
}
