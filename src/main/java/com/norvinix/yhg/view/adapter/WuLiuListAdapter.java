/*
 * Binds tracking entries, each showing a station text and its time split into a date part and a
 * time part. The row at position 0 is black and the rest are grey.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Color;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.WuLiuBean;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WuLiuListAdapter extends BaseQuickAdapter<WuLiuBean.ResultBean,BaseViewHolder> {
    public WuLiuListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuBean.ResultBean item) {
        // The color is set on every bind because holders are reused across positions.
        if(helper.getPosition()==0){
            helper.setTextColor(R.id.wuliu_content,Color.BLACK);
        }else{
            helper.setTextColor(R.id.wuliu_content,Color.parseColor("#B3B3B3"));
        }
        try {
            String date=  PublicStatics.getTimeStr(item.getAcceptTime());
            // Splits getTimeStr's result at spaces and writes the first two parts only when there
            // are at least two. A result "A B" puts A in wuliu_time1 and B in wuliu_time2; with no
            // space, both time views keep their earlier text.
            String[] arr=date.split(" ");
            if(arr!=null&&arr.length>1){
                helper.setText(R.id.wuliu_time1,arr[0]);
                helper.setText(R.id.wuliu_time2,arr[1]);
            }

            // This is set after the time conversion, so an exception there also leaves the station
            // text unset.
            helper.setText(R.id.wuliu_content,item.getAcceptStation());
        }catch (Exception ex){}
    }
}
