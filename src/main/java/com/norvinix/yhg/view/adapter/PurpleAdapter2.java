/*
 * Binds flash-sale rows from each item's getGoods(): the name, the flash price, and the retail
 * price shown struck through. The picture comes from the goods URL, or the launcher icon when that
 * URL is null or empty. Any exception during binding is caught and ignored.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.HomeInfoEntity;
import com.norvinix.yhg.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PurpleAdapter2 extends BaseQuickAdapter<HomeInfoEntity.ResultBean.ActivityBean.MiaoshaBean, BaseViewHolder> {
    public PurpleAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfoEntity.ResultBean.ActivityBean.MiaoshaBean item) {

        try {
            // A null getGoods() throws here, and the catch leaves the whole row unfilled.
            helper.setText(R.id.desc_tv, item.getGoods().getGoods_name());
            helper.setText(R.id.jiage, "" + item.getGoods().getMiaoshajia());
            helper.setText(R.id.price2, "" + item.getGoods().getLingshou_price());
            TextView viewById = helper.getView(R.id.price2);
            // Paint.setFlags replaces all of the paint's flags with the strike-through flag alone.
            viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            String picurl = item.getGoods().getPicurl();

            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // launcher icon.
            if (!TextUtils.isEmpty(picurl)) {

                GlideUtil.with(mContext, picurl, (ImageView) helper.getView(R.id.tup_top_img));
            } else {
                helper.setImageResource(R.id.tup_top_img, R.mipmap.ic_launcher);
            }

        } catch (Exception e) {

        }


    }
}
