/*
 * Drives the left-hand category list, in which one row is highlighted. selectPostion holds the
 * highlighted adapter position and starts at 0. setPostion changes it and rebinds all rows, so the
 * old highlight is removed and the new one is drawn. Each convert binds a ButterKnife holder to
 * the row and applies either the selected or the unselected styling.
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
import com.tc.company.norvinix.net.bean.ClassfyBean;

public class LeftAdapter extends BaseQuickAdapter<ClassfyBean.ResultBean, BaseViewHolder> {

    /**
     * Index of the highlighted row; a value outside the list leaves every row unselected.
     */
    private int selectPostion = 0;

    public LeftAdapter() {
        super(R.layout.item_left_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassfyBean.ResultBean itemBean) {
        // A new holder is bound on each call, relying on the binding class to look up the three
        // views.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        // A null bean leaves the previous name text in place, while the styling below still runs.
        if (itemBean != null) {
            viewHolder.itemTypeName.setText(itemBean.getName());
        }

        // Compared with the holder's adapter position: after setPostion(2), only the third row
        // gets the bold size-14 text.
        if (selectPostion == helper.getAdapterPosition()) {//选中Type标志
            viewHolder.leftview.setBackgroundColor(helper.itemView.getResources().getColor(R.color.color_gray_d1d1d1));  //设置左部线条颜色
            viewHolder.itemTypeName.setTextColor(helper.itemView.getResources().getColor(R.color.color_gray_d1d1d1));//设置文字颜色
            viewHolder.itemTypeName.setTextSize(14);//设置字体大小
            viewHolder.itemTypeName.getPaint().setFakeBoldText(true);  //是否加粗
            viewHolder.itemOutFl.setBackgroundColor(Color.WHITE);//设置item的背景色
        } else {
            viewHolder.itemTypeName.setTextColor(helper.itemView.getResources().getColor(R.color.common_gray));
            viewHolder.leftview.setBackgroundColor(helper.itemView.getResources().getColor(R.color.activity_bg));
            viewHolder.itemTypeName.setTextSize(12);
            viewHolder.itemTypeName.getPaint().setFakeBoldText(false);  //是否加粗
            viewHolder.itemOutFl.setBackgroundColor(mContext.getResources().getColor(R.color.activity_bg));
        }
    }

    public void setPostion(int selectPostion) {
        this.selectPostion = selectPostion;
        // A full refresh is used because both the old and the new highlighted rows must be
        // redrawn.
        notifyDataSetChanged();
    }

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
