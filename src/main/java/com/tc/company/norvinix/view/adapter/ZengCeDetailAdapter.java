/*
 * Binds promotion rows for a RecyclerView through BaseQuickAdapter. Each ActiveBean supplies a
 * title, a time range, an intro and a prom_type that picks the type label and its background
 * color. Any exception while binding is caught and ignored, so a row can stay partly filled.
 */
package com.tc.company.norvinix.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ActiveBean;
import com.tc.company.norvinix.utils.PublicStatics;

public class ZengCeDetailAdapter extends BaseQuickAdapter<ActiveBean, BaseViewHolder> {
    public ZengCeDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean item) {
        try {
            int prom_type = item.getProm_type();
            helper.setText(R.id.item_zc_type_title, item.getTitle() + "");
            helper.setText(R.id.item_zc_time, item.getStarttime() + "-" + item.getEndtime());
            // prom_type 2, 1 and 4 each get their own label and color. Any other value, such as 0
            // or 3, falls to the last branch.
            if (2 == prom_type) {
                helper.setText(R.id.item_zc_type, "单品满赠");
                helper.setBackgroundColor(R.id.item_zc_type, Color.parseColor("#F879A1"));
            }else if ( 1 == prom_type){

                helper.setText(R.id.item_zc_type, "限时秒杀");
                // Overwrites the raw time text written above, so only type 1 rows show the stamps
                // converted by stampToDate2.
                helper.setText(R.id.item_zc_time, PublicStatics.stampToDate2(item.getStarttime()) + "-" + PublicStatics.stampToDate2(item.getEndtime()));
                helper.setBackgroundColor(R.id.item_zc_type, Color.parseColor("#F2032D"));

            }else if ( 4 == prom_type){
                helper.setText(R.id.item_zc_type, "特价商品");
                helper.setBackgroundColor(R.id.item_zc_type, Color.parseColor("#cc33cc"));
            } else {
                helper.setText(R.id.item_zc_type, "自费赠品");
                helper.setBackgroundColor(R.id.item_zc_type, Color.parseColor("#F68C12"));
            }
            // Intro wins when it is non-empty, otherwise description is used. When both are empty
            // the intro view is hidden, and the next branch makes it visible again for recycled
            // rows.
            String intro = (TextUtils.isEmpty(item.getIntro())) ? item.getDescription() : item.getIntro();
            if (TextUtils.isEmpty(intro)) {
                helper.setVisible(R.id.item_zc_intro, false);
            } else {
                helper.setVisible(R.id.item_zc_intro, true);
                helper.setText(R.id.item_zc_intro, intro);
            }
        } catch (Exception e) {

        }
    }
}
