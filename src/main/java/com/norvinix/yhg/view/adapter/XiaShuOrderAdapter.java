/*
 * Binds order rows showing nickname, status, time, variety count, amount and submitter. The status
 * text is red when it contains "拒绝" and blue-grey otherwise. A tap on a row's xs_order_ll area
 * passes the order id, as a string, to the OnClicklistener given in the constructor. setXiashu
 * stores a value and redraws every row.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Color;
import android.view.View;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.XiaShuOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class XiaShuOrderAdapter extends BaseQuickAdapter<XiaShuOrderBean.ResultBean,BaseViewHolder> {
    private String xiashu="";
    public XiaShuOrderAdapter(int layoutResId, OnClicklistener onClicklistener) {
        super(layoutResId);
        this.onClicklistener=onClicklistener;
    }

    public void setXiashu(String xiashu) {
        this.xiashu = xiashu;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaShuOrderBean.ResultBean item) {
        try {
            // Appending "" turns a null status into "null" instead of leaving null, so contains
            // below always has a string.
            String type = item.getOrder_status()+"";
            // Both colors are set explicitly because a reused holder keeps the color of its last
            // row.
            if (type.contains("拒绝")){
                helper.setTextColor(R.id.xs_order_type,Color.RED);
            }else{
                helper.setTextColor(R.id.xs_order_type,Color.parseColor("#7697DE"));
            }
            helper.setText(R.id.xs_order_title,item.getNickname()+"");
            helper.setText(R.id.xs_order_type,type);
            helper.setText(R.id.xs_order_time,item.getAddtime()+"");
            helper.setText(R.id.xs_order_sum,"品种 :"+item.getSum());
            helper.setText(R.id.xs_order_price,"金额 :"+item.getGoods_price());
            helper.setText(R.id.xs_order_tijiaoren,"提交人:"+item.getAdmin_name());
            // A new listener on every bind captures this row's item, so a reused view reports the
            // current order id.
            helper.getView(R.id.xs_order_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onClicklistener!=null){
                        onClicklistener.onClick(item.getOrder_id()+"");
                    }
                }
            });
        }catch (Exception ex){

        }
    }
    /**
     * Set only through the constructor; when it is null, row taps do nothing.
     */
    private XiaShuOrderAdapter.OnClicklistener onClicklistener;

    public interface OnClicklistener {
        void onClick(String order_id);
    }
}
