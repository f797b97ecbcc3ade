/*
 * Lists announcement articles, each row showing a fixed heading and the article title. The first
 * row is styled differently from the rest.
 */
package com.tc.company.norvinix.view.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.HomeInfoEntity;

public class GongGaoAdapter extends BaseQuickAdapter<HomeInfoEntity.ResultBean.ArticleBean, BaseViewHolder> {

    public GongGaoAdapter(int layoutResId) {
        super(layoutResId);
    }



    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, HomeInfoEntity.ResultBean.ArticleBean item) {
        // Any exception is swallowed, leaving the row as far as binding got.
        try{
            // Position 0 gets search_text_color text and the selected background, and every other
            // position gets address_color and the unselected background. Both branches set both
            // properties, so recycled rows never keep stale styling.
            if (helper.getAdapterPosition()==0){
                helper.setTextColor(R.id.tv_detail,mContext.getResources().getColor(R.color.search_text_color));
                helper.setBackgroundRes(R.id.tv_name,R.drawable.gonggao_select_bg);
            }else {
                helper.setTextColor(R.id.tv_detail,mContext.getResources().getColor(R.color.address_color));
                helper.setBackgroundRes(R.id.tv_name,R.drawable.gonggao_disselect_bg);
            }
            helper.setText(R.id.tv_name,"药汇购公告");
            helper.setText(R.id.tv_detail,item.getTitle());
        }catch (Exception e){

        }
    }



}
