/*
 * Announcement list adapter that highlights the first row. Position 0 gets the selected background
 * and search text color, and every other row gets the unselected background and address color.
 * Each row shows a fixed label with the article title.
 */
package com.norvinix.yhg.view.adapter;

import android.support.v4.content.ContextCompat;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.HomeInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *公告适配器
 */
public class GongGaoAdapter extends BaseQuickAdapter<HomeInfoEntity.ResultBean.ArticleBean, BaseViewHolder> {
  public GongGaoAdapter(int layoutResId) {
    super(layoutResId);
  }


  @Override
  protected void convert(BaseViewHolder helper, HomeInfoEntity.ResultBean.ArticleBean item) {
    try {
      // Both branches set the color and the background, so a recycled view never keeps the
      // highlight from another position.
      int position = helper.getAdapterPosition();

      if (position == 0){
        helper.setTextColor(R.id.tv_detail,ContextCompat.getColor(mContext, R.color.search_text_color));
        helper.setBackgroundRes(R.id.tv_name, R.drawable.gonggao_select_bg);
      }else {
        helper.setTextColor(R.id.tv_detail,ContextCompat.getColor(mContext, R.color.address_color));
        helper.setBackgroundRes(R.id.tv_name, R.drawable.gonggao_disselect_bg);
      }
      helper.setText(R.id.tv_name, "药汇购公告");
      helper.setText(R.id.tv_detail, item.getTitle());
    }catch (Exception e){

    }

  }

}
