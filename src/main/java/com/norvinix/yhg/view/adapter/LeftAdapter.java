/*
 * Drives a vertical list of category names in which exactly one position is highlighted.
 * selectPostion holds that position, and convert compares it with each row's adapter position. The
 * selected row gets a bold 14sp name on white, and the other rows get a 12sp plain gray name on
 * the activity background. setPostion moves the highlight and redraws every row.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ClassfyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * left的adpater
 */
public class LeftAdapter extends BaseQuickAdapter<ClassfyBean.ResultBean, BaseViewHolder> {


    public LeftAdapter() {
        super(R.layout.item_left_type);
    }

    /**
     * Defaults to 0, so the first category shows as selected until setPostion is called.
     */
    private int selectPostion=0;

    @Override
    protected void convert(BaseViewHolder helper, ClassfyBean.ResultBean item) {
       // A new holder is built on every bind, so the ButterKnife view lookup runs each time a row
       // is shown.
       ViewHolder holder=new ViewHolder(helper.itemView);
        if (item!=null){
            holder.itemTypeName.setText(item.getName());
        }
        // Uses the live adapter position, so the highlight follows positions rather than items;
        // after items move, a different category lights up.
        if (selectPostion==helper.getAdapterPosition()){
            holder.leftview.setBackgroundColor(helper.itemView.getResources().getColor(R.color.color_gray_d1d1d1));
            holder.itemTypeName.setTextColor(helper.itemView.getResources().getColor(R.color.color_gray_d1d1d1));
            holder.itemTypeName.setTextSize(14);
            // Fake bold is set on the paint object, which a reused TextView keeps, so the else
            // branch must turn it off again.
            holder.itemTypeName.getPaint().setFakeBoldText(true);//加粗
            holder.itemOutFl.setBackgroundColor(Color.WHITE);
        }else {
            // Every property set on the selected path is reset here, because a recycled row may
            // have been the highlighted one.
            holder.itemTypeName.setTextColor(helper.itemView.getResources().getColor(R.color.common_gray));
            holder.leftview.setBackgroundColor(helper.itemView.getResources().getColor(R.color.activity_bg));
            holder.itemTypeName.setTextSize(12);
            holder.itemTypeName.getPaint().setFakeBoldText(false);
            holder.itemOutFl.setBackgroundColor(mContext.getResources().getColor(R.color.activity_bg));
        }

    }

    /**
     * Redraws the whole list because both the old and the new selected rows must change; e.g.
     * setPostion(3) restyles row 0 as plain and row 3 as highlighted.
     */
    public void setPostion(int position){
        selectPostion=position;
        notifyDataSetChanged();
    }

    /**
     * Holds the three views found by ButterKnife for the row passed to the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.item_type_name)
        TextView itemTypeName;
        @BindView(R.id.item_out_fl)
        RelativeLayout itemOutFl;
        @BindView(R.id.left_view)
        View leftview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
