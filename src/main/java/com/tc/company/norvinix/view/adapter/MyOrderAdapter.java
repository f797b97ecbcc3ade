/*
 * Binds order list rows for a BaseQuickAdapter. Each bind reads the saved type from App.sp. Type 1
 * shows the customer nickname and hides the whole button row. Any other type shows the order
 * number and chooses which of the pay, after-sales and cancel buttons appear from the order, pay
 * and refund status. The cancel choice is also written into the item. A tap on the row passes the
 * order id and that flag to the listener given to the constructor, while button clicks go through
 * the adapter's child click listener.
 */
package com.tc.company.norvinix.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.OrderListBean;

import java.text.SimpleDateFormat;

public class MyOrderAdapter extends BaseQuickAdapter<OrderListBean.ResultBean, BaseViewHolder> {
    private String xiashu = "";

    public interface MyOrderOnClicklistener {
        /**
         * iscexiao is true when the cancel button was shown the last time this item was bound.
         */
        void myOrderonClick(String orderId, boolean iscexiao);
    }

    private MyOrderOnClicklistener onClicklistener;
    /**
     * Holds the saved admin_id, read once in the constructor, so later changes to it are not seen
     * here.
     */
    String nickname;

    public MyOrderAdapter(int layoutResId, MyOrderOnClicklistener onClicklistener) {
        super(layoutResId);
        this.onClicklistener = onClicklistener;
        nickname = App.sp.getString("admin_id", "");
    }

    /**
     * Stores the value and redraws every visible row.
     */
    public void setXiashu(String xiashu) {
        this.xiashu = xiashu;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.ResultBean item) {
        try {
            final String admin_name = item.getAdmin_name();
            // Registering these ids sends their clicks to the adapter's child click listener
            // rather than to the row listener below.
            helper.addOnClickListener(R.id.xs_order_zailai);
            helper.addOnClickListener(R.id.xs_order_cexiao);
            helper.addOnClickListener(R.id.xs_order_quzhifu);
            helper.addOnClickListener(R.id.xs_order_shouhou);
            if (TextUtils.isEmpty(admin_name)) {
                helper.getView(R.id.xs_order_tijiaoren).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.xs_order_tijiaoren).setVisibility(View.VISIBLE);
                helper.setText(R.id.xs_order_tijiaoren, "提交人:" + admin_name);
            }
            helper.getView(R.id.xs_order_sum).setVisibility(View.GONE);
            String type = App.sp.getString("type", "");
            String title = "";
            if ("1".equals(type)) {
                title = item.getNickname();
            } else {
                title = "订单编号:" + item.getOrder_sn();
            }
            int order_status = item.getOrder_status();
            // Stays 0 if addtime is null or not in yyyy-MM-dd HH:mm:ss form, since the parse error
            // is caught.
            long starttime = 0;
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long iscex = formatter.parse(item.getAddtime()).getTime();
                starttime = iscex;
            } catch (Exception e) {

            }
            if ("1".equals(type)) {
                helper.setVisible(R.id.xs_order_btnll, false);
            } else {
                helper.setVisible(R.id.xs_order_btnll, true);
                //支付状态
                int pay_status = item.getPay_status();
                // Example: pay_status 0, order_status 0 and is_refund 0 show pay and cancel and
                // hide after-sales. Order_status 1 with pay_status 1 and no refund shows only
                // after-sales.
                if (pay_status == 0 && order_status == 0) {
                    helper.setVisible(R.id.xs_order_quzhifu, true);
                } else {
                    helper.setVisible(R.id.xs_order_quzhifu, false);
                }
                if (order_status == 1 && item.getIs_refund() == 0 && pay_status == 1) {
                    helper.setVisible(R.id.xs_order_shouhou, true);
                } else {
                    helper.setVisible(R.id.xs_order_shouhou, false);
                }
                // In the type 1 branch this flag is not updated, so it keeps whatever it held
                // before.
                if (order_status == 0 && item.getIs_refund() == 0) {
                    helper.setVisible(R.id.xs_order_cexiao, true);
                    item.setCexiao(true);
                } else {
                    helper.setVisible(R.id.xs_order_cexiao, false);
                    item.setCexiao(false);
                }
            }
            if (order_status == 3) {
                helper.setTextColor(R.id.xs_order_type, Color.RED);
            } else {
                helper.setTextColor(R.id.xs_order_type, Color.parseColor("#009CE4"));
            }


            helper.setText(R.id.xs_order_title, title);
            helper.setText(R.id.xs_order_type, item.getStatus_text());
            helper.setText(R.id.xs_order_time, "" + item.getAddtime());
            helper.setText(R.id.xs_order_price, "金额 :" + item.getTotal());

            // Set on every bind, so a recycled row reports the item it now shows.
            helper.getView(R.id.xs_order_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClicklistener != null)
                        onClicklistener.myOrderonClick(item.getOrder_id() + "", item.isCexiao());
                }
            });
        } catch (Exception e) {

        }
    }
}
