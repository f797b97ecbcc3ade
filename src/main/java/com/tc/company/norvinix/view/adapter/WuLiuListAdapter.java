/*
 * Binds WuLiuBean.ResultBean rows. The first row's text is black and later rows are grey, and each
 * accept time is formatted and split into two fields.
 */
package com.tc.company.norvinix.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.WuLiuBean;
import com.tc.company.norvinix.utils.PublicStatics;

public class WuLiuListAdapter extends BaseQuickAdapter<WuLiuBean.ResultBean,BaseViewHolder> {
    public WuLiuListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuBean.ResultBean item) {
        // The colour is set on every bind because a recycled holder keeps the last colour.
        if(helper.getPosition()==0){
            helper.setTextColor(R.id.wuliu_content,Color.BLACK);
        }else {
            helper.setTextColor(R.id.wuliu_content,Color.parseColor("#B3B3B3"));
        }
        try {
            // Splits the formatted time on spaces. "A B" puts A in wuliu_time1 and B in
            // wuliu_time2, and text without a space leaves both fields unchanged.
            String[] split = PublicStatics.getTimeStr(item.getAcceptTime()).split(" ");
            if(split!=null&&split.length>1){
                helper.setText(R.id.wuliu_time1,split[0]);
                helper.setText(R.id.wuliu_time2,split[1]);
            }
            helper.setText(R.id.wuliu_content,item.getAcceptStation());
        }catch (Exception e){}

    }
}
