/*
 * Binds order rows with nickname, status, time, count, amount and submitter. Tapping a row reports
 * its order id as a string to the OnClicklistener given to the constructor. Exceptions during
 * binding are swallowed, which can leave a row partly filled.
 */
package com.tc.company.norvinix.view.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.XiaShuOrderBean;

public class XiaShuOrderAdapter extends BaseQuickAdapter<XiaShuOrderBean.ResultBean,BaseViewHolder> {
    public XiaShuOrderAdapter(int layoutResId, OnClicklistener onClicklistener) {
        super(layoutResId);
        this.onClicklistener = onClicklistener;
    }

    public void setXiashu(String xiashu) {
        this.xiashu = xiashu;
        notifyDataSetChanged();
    }

    private String xiashu = "";
    private OnClicklistener onClicklistener;
    @Override
    protected void convert(BaseViewHolder helper, XiaShuOrderBean.ResultBean item) {
            try {
                // String concatenation turns a null status into "null" rather than throwing.
                String status = item.getOrder_status() + "";
                // Statuses containing 拒绝 turn red, and every other status uses the fixed #7697DE
                // colour.
                if (status.contains("拒绝")) {
                    helper.setTextColor(R.id.xs_order_type, Color.RED);
                } else {
                    helper.setTextColor(R.id.xs_order_type, Color.parseColor("#7697DE"));
                }
                helper.setText(R.id.xs_order_title, item.getNickname() + "");
                helper.setText(R.id.xs_order_type, status);
                helper.setText(R.id.xs_order_time, item.getAddtime() + "");
                helper.setText(R.id.xs_order_sum, "品种 :" + item.getSum());
                helper.setText(R.id.xs_order_price, "金额 :" + item.getGoods_price());
                helper.setText(R.id.xs_order_tijiaoren, "提交人:" + item.getAdmin_name());
            // A new listener is set on every bind, so a recycled view reports the current item's
            // id.
            helper.getView(R.id.xs_order_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClicklistener != null) {
                        onClicklistener.onClick(item.getOrder_id() + "");
                    }
                }
            });
        }catch (Exception e){}
    }

    public interface OnClicklistener{
        void onClick(String id);
    }
}
