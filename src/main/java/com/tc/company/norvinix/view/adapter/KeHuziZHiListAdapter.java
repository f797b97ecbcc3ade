/*
 * Lists qualification entries, each showing a name and a time, with both texts colored according
 * to the entry's status.
 */
package com.tc.company.norvinix.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.KehuZiZhiBean;

public class KeHuziZHiListAdapter extends BaseQuickAdapter<KehuZiZhiBean.ResultBean, BaseViewHolder> {

    public KeHuziZHiListAdapter(int kehulist_item) {
        super(kehulist_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KehuZiZhiBean.ResultBean itemBean) {
        try {
            helper.setText(R.id.kehulist_title,itemBean.getNeme());
            helper.setText(R.id.kehulist_time,itemBean.getTime());
            int statusX = itemBean.getStatusX();
            // Status 0 gives black, 1 gives red and 2 gives a fixed hex color. Any other value
            // sets no color, so a recycled row keeps the color of its previous entry.
            switch (statusX) {
                case 0:
                    helper.setTextColor(R.id.kehulist_time, Color.BLACK);
                    helper.setTextColor(R.id.kehulist_title, Color.BLACK);
                    break;
                case 1:
                    helper.setTextColor(R.id.kehulist_time, Color.RED);
                    helper.setTextColor(R.id.kehulist_title, Color.RED);
                    break;
                case 2:
                    // Color.parseColor throws on a malformed string. This call sits inside the
                    // same catch that swallows every binding exception.
                    helper.setTextColor(R.id.kehulist_time, Color.parseColor("#f47920"));
                    helper.setTextColor(R.id.kehulist_title, Color.parseColor("#f47920"));
                    break;
            }
        }catch (Exception e){

        }
    }
}
