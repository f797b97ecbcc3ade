/*
 * Binds selectable promotion rows: activeType strings "1" to "4" each choose a label and an icon
 * background drawable, the title is shown, and the choose image mirrors item.isSelect(). Taps on
 * the choosell view are only forwarded to the host's item-child click listener. Exceptions during
 * binding are swallowed, including the one a null activeType raises at equals.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ActiveBean;
import com.tc.company.norvinix.utils.PublicStatics;

import java.util.List;

public class ZhengCeAdapter extends BaseQuickAdapter<ActiveBean, BaseViewHolder> {
   private  int gouxuan = 0;

    public ZhengCeAdapter(int layoutResId, @Nullable List<ActiveBean> data) {
        super(layoutResId, data);
    }
    /**
     * Every call rebinds all rows through notifyDataSetChanged.
     */
    public  void setGouxuan(int i){
        gouxuan = i;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, ActiveBean item) {
        try {
            helper.addOnClickListener(R.id.choosell);
            String type = "";

            // Raw start and end values are written first. The type "1" branch replaces them with
            // stampToDate2 output and takes end_time when endtime is empty.
            helper.setText(R.id.active_tv, "活动时间:" + item.getStarttime() + "~" + item.getEndtime());
            if (item.getActiveType().equals("1")) {
                type = "限时秒杀";
                String endTime = (TextUtils.isEmpty(item.getEndtime()) ? item.getEnd_time() : item.getEndtime());
                helper.setText(R.id.active_tv, "活动时间:" + PublicStatics.stampToDate2(item.getStarttime()) + "~" + PublicStatics.stampToDate2(endTime));
                helper.setBackgroundRes(R.id.icon, R.drawable.miaomiao_bg);
            } else if (item.getActiveType().equals("2")) {
                helper.setBackgroundRes(R.id.icon, R.drawable.danman_bg);
                type = "单品满赠";
            } else if (item.getActiveType().equals("3")) {
                helper.setBackgroundRes(R.id.icon, R.drawable.chun_bg);
                type = "自费赠品";
            } else if (item.getActiveType().equals("4")) {
                helper.setBackgroundRes(R.id.icon, R.drawable.tejia_bg);
                // An activeType outside "1" to "4" leaves type empty, so the icon shows no label
                // and keeps the background it already had.
                type = "特价商品";
            }
            helper.setText(R.id.icon, type)
                    .setText(R.id.title, item.getTitle());
            helper.setImageResource(R.id.choose,item.isSelect() ? R.mipmap.pharmacy_quan3:R.mipmap.pharmacy_quan);
        } catch (Exception ex) {
        }
    }
}
