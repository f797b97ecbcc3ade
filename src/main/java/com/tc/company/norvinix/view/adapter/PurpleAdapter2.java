/*
 * Shows miaosha entries from the home info response: goods name, miaosha price and a
 * struck-through lingshou price. It loads the goods picture, or the launcher icon when the picture
 * URL is empty.
 */
package com.tc.company.norvinix.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.net.bean.HomeInfoEntity;
import com.tc.company.norvinix.utils.GlideUtil;

public class PurpleAdapter2 extends BaseQuickAdapter<HomeInfoEntity.ResultBean.ActivityBean.MiaoshaBean, BaseViewHolder> {
    public PurpleAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfoEntity.ResultBean.ActivityBean.MiaoshaBean item) {
        try {
            // Each value is read through getGoods(), so a null goods object throws on the first
            // line, is caught below, and leaves the row unfilled.
            helper.setText(R.id.name, item.getGoods().getGoods_name());
            helper.setText(R.id.price, item.getGoods().getMiaoshajia() + "");
            helper.setText(com.tc.company.norvinix.R.id.price2, item.getGoods().getLingshou_price() + "");
            TextView price2 = (TextView)helper.getView(com.tc.company.norvinix.R.id.price2);
            // Setting the flags replaces all of the paint's flags with the strike-through flag
            // alone.
            price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线

            String picurl = item.getGoods().getPicurl();
            // An empty or null URL falls back to the app launcher icon rather than leaving the
            // previous image in place.
            if (!TextUtils.isEmpty(picurl)) {
            GlideUtil.with(mContext, picurl, (ImageView) helper.getView(R.id.pic));

            }else {
                helper.setImageResource(R.id.pic,com.tc.company.norvinix.R.mipmap.ic_launcher);
            }
        } catch (Exception e) {

        }
    }


}
