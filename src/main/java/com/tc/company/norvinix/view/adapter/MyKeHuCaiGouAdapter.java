/*
 * Shows one list row per purchase result, with its nickname and price, and opens
 * MyCaiGouTongJiActivity when a row that has order ids is tapped. The time range given to settime
 * is kept in fields and read at tap time. The activity gets the order ids as one string plus that
 * range. Rows are recycled through a ViewHolder stored as the item view's tag.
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
import com.tc.company.norvinix.net.bean.KeHuCaiGouBean;
import com.tc.company.norvinix.view.activity.MyCaiGouTongJiActivity;

import java.util.List;

public class MyKeHuCaiGouAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<KeHuCaiGouBean.ResultBean> datas;
    private String starttime;
    private String endtime;

    public MyKeHuCaiGouAdapter(Context context, List<KeHuCaiGouBean.ResultBean> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Values are read at tap time, so a later call changes what already drawn rows send. Before
     * any call, both extras are null.
     */
    public void settime(String starttime, String endtime) {
        this.starttime = starttime;
        this.endtime = endtime;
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
        ViewHolder holder;
        if (convertView == null) {
            // inflater.from is the static LayoutInflater.from, so this matches using the stored
            // inflater. With attachToRoot false, the list adds the row itself.
            convertView =inflater.from(context).inflate(R.layout.item_danpai, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final KeHuCaiGouBean.ResultBean demoBean = datas.get(position);
        // Concatenating with an empty string shows a null value as the text null instead of
        // failing.
        holder.itemName.setText("" + demoBean.getNickname());
        holder.itemPrice.setText("" + demoBean.getPrice());

        holder.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the id list is null, empty or starts with 0. For ids 12 and
                // 15 the extra becomes the list text, for example [12, 15] for a standard list.
                if(demoBean.getOrder_id()==null||demoBean.getOrder_id().size()<=0||demoBean.getOrder_id().get(0)==0){
                }else{
                Intent intent = new Intent(context, MyCaiGouTongJiActivity.class);
                intent.putExtra("order_id", "" + demoBean.getOrder_id().toString());
                intent.putExtra("starttime", starttime);
                intent.putExtra("endtime", endtime);
                context.startActivity(intent);
            }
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
