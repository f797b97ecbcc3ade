/*
 * Fills the category rows of a BaseQuickAdapter. Each TwoBean row shows its name, followed in
 * brackets by the summed goods count of its ThreeBean children when it has any. The row at
 * selectPostion is drawn as selected, with a blue marker and text, larger bold type and a white
 * background. Every other row is grey on the page background. setPostion moves the selection and
 * redraws every row.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.GateGoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 左侧列表
 */

public class NewLeftAdapter extends BaseQuickAdapter<GateGoryBean.ResultBean.TwoBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row looks selected before setPostion is ever called.
     */
    private int selectPostion = 0;

    public NewLeftAdapter() {
        super(R.layout.item_left_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GateGoryBean.ResultBean.TwoBean item) {
        // A new ButterKnife holder is bound on each convert call, so the views are looked up again
        // every time a row is drawn.
        ViewHolder vh = new ViewHolder(helper.itemView);
        if (item != null) {
            List<GateGoryBean.ResultBean.TwoBean.ThreeBean> three = item.getThree();
            if (three != null && three.size() > 0) {
                int size = 0;
                // Example: children with goods counts 3, 0 and 5 give the label name(8).
                for (GateGoryBean.ResultBean.TwoBean.ThreeBean threeBean : three) {
                    size = size + threeBean.getGoods_num();
                }
                vh.itemTypeName.setText(item.getName() + "(" + size + ")");
            } else {
                // With no children, only the name is shown; appending an empty string makes a null
                // name display as the text null.
                vh.itemTypeName.setText(item.getName() + "");
            }
        }

        // Both branches set the colour, size, boldness and background, so a recycled row never
        // keeps the selected look from its previous position.
        if (selectPostion == helper.getAdapterPosition()) {
            vh.leftview.setBackgroundColor(helper.itemView.getResources().getColor(R.color.themeBlue));
            vh.itemTypeName.setTextColor(helper.itemView.getResources().getColor(R.color.themeBlue));
            vh.itemTypeName.setTextSize(14);
            vh.itemTypeName.getPaint().setFakeBoldText(true);
            vh.itemOutFl.setBackgroundColor(Color.WHITE);
        } else {
            vh.itemTypeName.setTextColor(helper.itemView.getResources().getColor(R.color.common_gray));
            vh.leftview.setBackgroundColor(helper.itemView.getResources().getColor(R.color.activity_bg));
            vh.itemTypeName.setTextSize(12);
            vh.itemTypeName.getPaint().setFakeBoldText(false);
            vh.itemOutFl.setBackgroundColor(mContext.getResources().getColor(R.color.activity_bg));
        }
    }

    /**
     * 设置选中条目
     *
     * @param postion
     */
    public void setPostion(int postion) {
        this.selectPostion = postion;
        // Every row is redrawn because both the old and the new selected rows must change their
        // style.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.item_type_name)
        TextView itemTypeName;
        @BindView(R.id.item_type_num)
        TextView itemTypeNum;
        @BindView(R.id.item_out_fl)
        RelativeLayout itemOutFl;
        @BindView(R.id.left_view)
        View leftview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
