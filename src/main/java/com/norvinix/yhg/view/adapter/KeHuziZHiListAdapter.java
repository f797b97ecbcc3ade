/*
 * Lists customer qualification entries with a title and a time. Both texts are colored by the
 * entry's status, so the color tells the state of each row at a glance.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Color;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.KehuZiZhiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class KeHuziZHiListAdapter extends BaseQuickAdapter<KehuZiZhiBean.ResultBean,BaseViewHolder> {
    public KeHuziZHiListAdapter(int layoutId){

        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, KehuZiZhiBean.ResultBean item) {
        try{
            helper.setText(R.id.kehulist_title,item.getNeme());
            helper.setText(R.id.kehulist_time,item.getTime());
            // Status 0 turns both texts black, 1 red, and 2 orange (#f47920).
            int status = item.getStatusX();
            if (status==0){
                helper.setTextColor(R.id.kehulist_time, Color.BLACK);
                helper.setTextColor(R.id.kehulist_title, Color.BLACK);
            }else if (status==1){
                helper.setTextColor(R.id.kehulist_time, Color.RED);
                helper.setTextColor(R.id.kehulist_title, Color.RED);
            }else  if (status==2){
                helper.setTextColor(R.id.kehulist_time, Color.parseColor("#f47920"));
                helper.setTextColor(R.id.kehulist_title,Color.parseColor("#f47920"));
            }
        }catch (Exception e){


        }

    }
}
