/*
 * Loads one order image per cell from its string source into the my_fiv ImageView through
 * GlideUtil.
 */
package com.norvinix.yhg.view.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的订单列表---图片
 */
public class MyOrderImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyOrderImgAdapter(int layoutId){
        super(layoutId);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Load errors are swallowed, so a failing cell keeps its earlier image.
        try{
            GlideUtil.with(mContext,item,(ImageView) helper.getView(R.id.my_fiv));
        }catch (Exception e){

        }
    }
}
