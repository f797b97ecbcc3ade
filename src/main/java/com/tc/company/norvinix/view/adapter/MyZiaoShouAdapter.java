/*
 * Lists ranked products, each row showing a goods name and price, and opens
 * MyShangPinTongJiActivity when a row is tapped. The activity receives that row's goods_id and
 * order_id plus a start and end time. The times come from settime and are read when the tap
 * happens, not when the row is bound, so calling settime after the list is shown still affects
 * later taps. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.tc.company.norvinix.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ProductPaiHangBean;
import com.tc.company.norvinix.view.activity.MyShangPinTongJiActivity;

import java.util.List;

public class MyZiaoShouAdapter extends BaseAdapter {
    private Context context;
    private List<ProductPaiHangBean.ResultBean> datas;
    private LayoutInflater inflater;
    private String starttime,endtime;

    public MyZiaoShouAdapter(Context context, List<ProductPaiHangBean.ResultBean> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the time range sent with every click; until this is called, both extras are put as
     * null.
     */
    public void settime(String starttime,String endtime){
        this.starttime=starttime;
        this.endtime=endtime;
    }
    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // attachToRoot is false, leaving it to the AdapterView to add the row.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_danpai, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ProductPaiHangBean.ResultBean demoBean = datas.get(position);
        viewHolder.itemName.setText(demoBean.getGoods_name());
        // Appending an empty string turns whatever getPrice returns into text before it is shown.
        viewHolder.itemPrice.setText(demoBean.getPrice() + "");
        // Each bind sets a new listener over the old one, so a recycled row opens the item it
        // currently shows; demoBean is final so the anonymous class can capture it.
        viewHolder.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String order_id=demoBean.getOrder_id().toString();
                int goods_id=demoBean.getGoods_id();
                Intent intent=new Intent(context,MyShangPinTongJiActivity.class);
                // goods_id is sent as a String, so 42 becomes "42".
                intent.putExtra("goods_id",""+goods_id);
                intent.putExtra("order_id",order_id);
                intent.putExtra("starttime",starttime);
                intent.putExtra("endtime",endtime);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
