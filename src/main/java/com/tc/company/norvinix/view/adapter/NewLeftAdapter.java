/*
 * Renders a category column in which the single row at a chosen position is highlighted. convert
 * compares each row's adapter position with selectPostion. A match gets the selected style:
 * theme-blue marker and text, 14sp bold, white background. Any other row gets gray text at 12sp,
 * with the marker and background in activity_bg. setPostion moves the selection and redraws all
 * rows.
 */
package com.tc.company.norvinix.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.GateGoryBean;

public class NewLeftAdapter extends BaseQuickAdapter<GateGoryBean.ResultBean.TwoBean, BaseViewHolder> {


    /**
     * Starts at 0, so the first row is highlighted until setPostion is called.
     */
    private int selectPostion = 0;

    public NewLeftAdapter() {
        super(R.layout.item_left_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GateGoryBean.ResultBean.TwoBean item) {
        // A new holder is built on every convert, repeating the view lookups each time instead of
        // caching them.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        if (item != null) {
            viewHolder.itemTypeName.setText(item.getName());
        }
        if (selectPostion == helper.getAdapterPosition()) {
            // 左边定位view显示
            viewHolder.leftview.setBackgroundColor(helper.itemView.getResources().getColor(R.color.themeBlue));
            viewHolder.itemTypeName.setTextColor(helper.itemView.getResources().getColor(R.color.themeBlue));
            viewHolder.itemTypeName.setTextSize(14);
            viewHolder.itemTypeName.getPaint().setFakeBoldText(true);
            viewHolder.itemOutFl.setBackgroundColor(Color.WHITE);
        } else {
            viewHolder.itemTypeName.setTextColor(helper.itemView.getResources().getColor(R.color.common_gray));
            viewHolder.leftview.setBackgroundColor(helper.itemView.getResources().getColor(R.color.activity_bg));
            viewHolder.itemTypeName.setTextSize(12);
            viewHolder.itemTypeName.getPaint().setFakeBoldText(false);
            viewHolder.itemOutFl.setBackgroundColor(mContext.getResources().getColor(R.color.activity_bg));
        }
    }

    public void setPostion(int position) {
        this.selectPostion = position;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.left_view)
        View leftview;
        @BindView(R.id.item_type_name)
        TextView itemTypeName;
        @BindView(R.id.item_out_fl)
        RelativeLayout itemOutFl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
