/*
 * Binds one promotion record to a detail row with its title, time range, a type label with a
 * background color, and an intro text. prom_type values 2, 1 and 4 get their own label and color;
 * any other value falls to the last branch. Only type 1 reformats the start and end through
 * stampToDate2, while the others show the raw values joined by "-". Exceptions thrown while
 * binding are swallowed.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ActiveBean;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ZengCeDetailAdapter extends BaseQuickAdapter<ActiveBean, BaseViewHolder> {
    public ZengCeDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean item) {
        try {
            String intro = "";
            int type= item.getProm_type();
            helper.setText(R.id.item_zc_type_title,""+item.getTitle());
            helper.setText(R.id.item_zc_time,item.getStarttime()+"-"+item.getEndtime());
            if(2==type){
                helper.setText(R.id.item_zc_type,"单品满赠");
                helper.setBackgroundColor(R.id.item_zc_type, Color.parseColor("#F879A1"));
            }else  if(1==type){
                helper.setText(R.id.item_zc_type,"限时秒杀");
                // This overwrites the raw time text set earlier in convert, so the formatted range
                // appears only for flash-sale items.
                helper.setText(R.id.item_zc_time, PublicStatics.stampToDate2(item.getStarttime())+"-"+PublicStatics.stampToDate2(item.getEndtime()));
                helper.setBackgroundColor(R.id.item_zc_type, Color.parseColor("#F2032D"));
            }else  if(4==type){
                helper.setText(R.id.item_zc_type,"特价商品");
                helper.setBackgroundColor(R.id.item_zc_type, Color.parseColor("#cc33cc"));
            }else {
                helper.setText(R.id.item_zc_type,"自费赠品");
                helper.setBackgroundColor(R.id.item_zc_type, Color.parseColor("#F68C12"));
            }
            // An empty intro falls back to description, and if that is also empty the intro view
            // is hidden rather than showing blank text.
            if(TextUtils.isEmpty(item.getIntro())){
                intro=item.getDescription();
            }else{
                intro=item.getIntro();
            }
            if(TextUtils.isEmpty(intro)){
                helper.setVisible(R.id.item_zc_intro,false);
            }else {
                helper.setVisible(R.id.item_zc_intro,true);
                helper.setText(R.id.item_zc_intro,intro);
            }
        }catch (Exception e){

        }
    }
}
