/*
 * ListView adapter showing customers' purchase totals, one item_danpai row per KeHuCaiGouBean
 * result with its nickname and price. Tapping a row opens MyCaiGouTongJiActivity with that
 * customer's order ids and the time filter last given through settime. The data list is kept by
 * reference and read on every count and bind.
 */
package com.norvinix.yhg.view.adapter;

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

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.KeHuCaiGouBean;
import com.norvinix.yhg.view.activity.MyCaiGouTongJiActivity;

import java.util.List;

public class MyKeHuCaiGouAdapter extends BaseAdapter {
    private Context context;
    private List<KeHuCaiGouBean.ResultBean> datas;
    private LayoutInflater inflater;

    /**
     * Keeps the given list itself; getCount reads its size, so a null list fails on first use.
     */
    public MyKeHuCaiGouAdapter(Context context, List<KeHuCaiGouBean.ResultBean> alist) {
        this.context = context;
        this.datas = alist;
        inflater = LayoutInflater.from(context);
    }
    /**
     * These stay null until settime is called, and then null is what gets passed as the filter
     * extras.
     */
    private String starttime;
    private String endtime;
    /**
     * Takes effect on later taps without a refresh, because the click handler reads these fields
     * when it runs.
     */
    public void settime(String s1,String s2){
        this.starttime=s1;
        this.endtime=s2;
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
        // Uses the position as the id, so ids are not stable once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated only when nothing can be reused; otherwise the holder saved in
        // its tag is taken back, skipping the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_danpai, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final KeHuCaiGouBean.ResultBean demoBean = datas.get(position);
        // The leading "" turns null values into the text "null" and numbers into strings.
        holder.itemName.setText(""+ demoBean.getNickname());
        holder.itemPrice.setText(""+ demoBean.getPrice());
        // The listener is replaced on every bind, so a reused row always opens the bean it
        // currently shows.
        holder.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing when the id list is null or empty or its first id is 0.
                if (demoBean.getOrder_id()!=null&&demoBean.getOrder_id().size()>0){
                    if (demoBean.getOrder_id().get(0)!=0){
                        Intent intent = new Intent(context, MyCaiGouTongJiActivity.class);
                        // Sends the whole id list as text; a standard Java list holding 12 and 15
                        // gives "[12, 15]".
                        intent.putExtra("order_id", ""+ demoBean.getOrder_id().toString());
                        intent.putExtra("starttime", starttime);//时间筛选
                        intent.putExtra("endtime", endtime);//时间筛选
                        context.startActivity(intent);
                    }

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
