/*
 * Renders order cards for the order list and decides which action buttons each card shows. The
 * mode comes from the "type" preference: in mode "1" the card is titled with the customer nickname
 * and all buttons are hidden; otherwise it shows the order number and the pay, after-sale and
 * cancel buttons appear by pay status, order status and refund flag. Button taps go to the base
 * adapter's child-click listener, and a tap on the card body reports the order id and the cancel
 * flag to the listener given at construction.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.OrderListBean;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;

public class MyOrderAdapter extends BaseQuickAdapter<OrderListBean.ResultBean,BaseViewHolder> {
    /**
     * Stored by setXiashu, which also redraws every row.
     */
    private String xiashu="";
    String nickname = "";
    public MyOrderAdapter(int res, MyOrderOnClicklistener listener){
        super(res);
        onClicklistener=listener;
        // Read once from the "admin_id" preference when the adapter is created.
        nickname = App.sp.getString("admin_id","");

    }
    private MyOrderOnClicklistener onClicklistener;
    public void setXiashu(String s){
        xiashu=s;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.ResultBean item) {
        try {
            String admin_name = item.getAdmin_name();
            // Registers these buttons with the base adapter, so taps arrive at its
            // item-child-click callback, not at MyOrderOnClicklistener.
            helper.addOnClickListener(R.id.xs_order_zailai);
            helper.addOnClickListener(R.id.xs_order_cexiao);
            helper.addOnClickListener(R.id.xs_order_quzhifu);
            helper.addOnClickListener(R.id.xs_order_shouhou);
            // Hides the submitter line when the name is null or empty, and shows it again
            // otherwise, because rows are reused.
            if (TextUtils.isEmpty(admin_name)){
                helper.getView(R.id.xs_order_tijiaoren).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.xs_order_tijiaoren).setVisibility(View.VISIBLE);
                helper.setText(R.id.xs_order_tijiaoren, "提交人:" + admin_name);
            }
            helper.getView(R.id.xs_order_sum).setVisibility(View.GONE);
            // Read on every bind, so a change to the preference shows up on the next refresh.
            String type = App.sp.getString("type","");
            String orderTitle = "";
            if ("1".equals(type)){
                orderTitle = item.getNickname();
            }else {
                orderTitle = "订单编号:"+item.getOrder_sn();
            }
            int status=item.getOrder_status();
            try {
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                s.parse(item.getAddtime()).getTime();
            } catch (Exception e) {
            }
            if ("1".equals(type)){
                helper.setVisible(R.id.xs_order_btnll,false);
            }else {
                helper.setVisible(R.id.xs_order_btnll, true);
                int pay_status = item.getPay_status();
                String pay_code = item.getPay_code();
                // The pay button needs pay_status 0, status 0 and a pay_code other than "3"; e.g.
                // 0, 0, "1" shows it, while 0, 0, "3" hides it.
                if (pay_status == 0 && status == 0 && !"3".equals(pay_code)) {
                    helper.setVisible(R.id.xs_order_quzhifu, true);
                } else {
                    helper.setVisible(R.id.xs_order_quzhifu, false);
                }
                int is_refund=item.getIs_refund();
                // After-sale appears only for status 1, paid (pay_status 1) and not refunded.
                if (status==1 && is_refund==0 && pay_status == 1){
                    helper.setVisible(R.id.xs_order_shouhou,true);
                }else {
                    helper.setVisible(R.id.xs_order_shouhou,false);
                }
                // The cancel choice is also stored on the item, so a later card tap can report it;
                // in mode "1" this flag keeps its earlier value.
                if((status==0) && item.getIs_refund()==0){
                    helper.setVisible(R.id.xs_order_cexiao,true);
                    item.setCexiao(true);
                }else {
                    helper.setVisible(R.id.xs_order_cexiao,false);
                    item.setCexiao(false);
                }
            }

            // Status 3 draws the status text in red, and every other status in #009CE4.
            if (status==3){
                helper.setTextColor(R.id.xs_order_type, Color.RED);
            }else {
                helper.setTextColor(R.id.xs_order_type, Color.parseColor("#009CE4"));
            }
            helper.setText(R.id.xs_order_title,orderTitle);
            helper.setText(R.id.xs_order_type,item.getStatus_text());
            helper.setText(R.id.xs_order_time,""+item.getAddtime());
            // The total is formatted through PublicStatics.subZeroAndDot before it is shown.
            helper.setText(R.id.xs_order_price,""+PublicStatics.subZeroAndDot(item.getTotal()));
            // The listener is set again on every bind so it captures the current item; a null
            // listener makes the tap do nothing.
            helper.getView(R.id.xs_order_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onClicklistener!=null){
                        onClicklistener.myOrderonClick(item.getOrder_id()+"",item.isCexiao());
                    }
                }
            });
        }catch (Exception e){
            // Any error while binding is logged and the rest of the row is left as it was.
            Log.e("订单列表报错",e.toString());
        }


    }

    public interface MyOrderOnClicklistener{
        void myOrderonClick(String order_id,boolean iscexiao);

    }
}
