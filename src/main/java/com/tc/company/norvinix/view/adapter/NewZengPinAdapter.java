/*
 * Shows gift items (ZengpinBean) from shopping-cart data, each with name, spec, unit price times
 * count, a two-decimal total and an image. Which buttons appear depends on type and on the "type"
 * value stored in App.sp.
 */
package com.tc.company.norvinix.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ShopingCarBean;
import com.tc.company.norvinix.utils.GlideUtil;
import com.tc.company.norvinix.utils.PublicStatics;

public class NewZengPinAdapter extends BaseQuickAdapter<ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean, BaseViewHolder> {
    private int type = 0;
    /**
     * Read once when the adapter is created; a later change to the stored setting does not reach
     * this instance.
     */
    private String typeSetting = App.sp.getString("type", "");

    public NewZengPinAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean item) {
        try {
            // type 1 hides the select button. The edit button is made clickable only when type is
            // 0 and the setting is "1", and it is hidden otherwise.
            if (type == 1) {
                helper.setVisible(R.id.btn_item_select2, false);
            }
            if (type == 0 && "1".equals(typeSetting)) {
                helper.addOnClickListener(R.id.edit_product2);
            } else {
                helper.setVisible(R.id.edit_product2, false);
            }

            helper.setText(R.id.name2, item.getGoods_name() + "");// 标题
            helper.setText(R.id.guige2, item.getGuige() + "");// 规格
            double one = PublicStatics.getDoubleString(item.getPrice());
            int num = item.getZeng_num();
            helper.setText(R.id.price2, item.getPrice() + " X " + item.getZeng_num() + "盒");// 数量
            // The total is the price from PublicStatics.getDoubleString times the gift count, with
            // two decimals.
            helper.setText(R.id.num2, "" + String.format("%.2f", one * num));// 总金额
            GlideUtil.with(mContext, item.getPicurl(),  (ImageView) helper.getView(R.id.pic2));
        } catch (Exception e) {

        }
    }
}
