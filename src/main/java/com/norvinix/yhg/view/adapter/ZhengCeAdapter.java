/*
 * Binds a promotion to a selectable row showing a type icon, its title, a time range and a check
 * image driven by item.isSelect(). activeType strings "1" through "4" choose the icon background
 * and label. Any other value leaves the label empty and sets no background. Taps on choosell go to
 * the adapter's child-click listener, and any exception thrown while binding is swallowed.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ActiveBean;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZhengCeAdapter extends BaseQuickAdapter<ActiveBean, BaseViewHolder> {
    private int gouxuan=0;
    public ZhengCeAdapter(int layoutResId, @Nullable List<ActiveBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the value and redraws every row through notifyDataSetChanged.
     */
    public void setGouxuan(int value){
        gouxuan=value;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, ActiveBean item) {
        try{
            helper.addOnClickListener(R.id.choosell);
            String title="";
            // The time is shown raw by default; only activeType "1" replaces it with the formatted
            // version.
            helper.setText(R.id.active_tv,"活动时间:"+item.getStarttime()+"~"+item.getEndtime());
            if (item.getActiveType().equals("1")) {//秒杀
                title="限时秒杀";
                // An empty endtime falls back to end_time before reaching stampToDate2 below.
                String endtime=item.getEndtime();
                if(TextUtils.isEmpty(endtime)){endtime=item.getEnd_time();}
                helper.setText(R.id.active_tv,"活动时间:"+PublicStatics.stampToDate2(item.getStarttime())+"~"+PublicStatics.stampToDate2(endtime));
                helper.setBackgroundRes(R.id.icon, R.drawable.miaomiao_bg);
            } else if (item.getActiveType().equals("2")) {//单品满赠
                title="单品满赠";
                helper.setBackgroundRes(R.id.icon, R.drawable.danman_bg);
            } else if (item.getActiveType().equals("3")) {//自费赠品
                helper.setBackgroundRes(R.id.icon, R.drawable.chun_bg);
                title="自费赠品";
            }else if (item.getActiveType().equals("4")) {//特价商品
                helper.setBackgroundRes(R.id.icon, R.drawable.tejia_bg);
                title="特价商品";
            }
            helper.setText(R.id.icon, title).setText(R.id.title, item.getTitle());
            // The check image reflects each item's own select flag, so toggling selection means
            // changing the item and rebinding it.
            helper.setImageResource(R.id.choose, item.isSelect() ? R.mipmap.pharmacy_quan3 : R.mipmap.pharmacy_quan);
        }catch (Exception e){

        }
    }
}
