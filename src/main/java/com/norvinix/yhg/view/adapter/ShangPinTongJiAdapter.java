package com.norvinix.yhg.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ShangPinTongJiBean;

import java.util.List;

/**
 * 商品销售统计 (MyShangPinTongJiActivity): one row per customer who bought the product, the customer's name and the amount.
 * Rows use item_danpai (item_name, item_price).
 */
public class ShangPinTongJiAdapter extends BaseAdapter {
    private Context context;
    private List<ShangPinTongJiBean.ResultBean.ListBean> datas;
    private LayoutInflater inflater;

    public ShangPinTongJiAdapter(Context context, List<ShangPinTongJiBean.ResultBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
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
            convertView = inflater.inflate(R.layout.item_danpai, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShangPinTongJiBean.ResultBean.ListBean demoBean = datas.get(position);
        holder.itemName.setText("" + demoBean.getNickname());
        // "" + keeps a number from being read as a resource id
        holder.itemPrice.setText("" + demoBean.getPrice());
        return convertView;
    }

    static class ViewHolder {
        TextView itemName;
        TextView itemPrice;

        ViewHolder(View view) {
            itemName = view.findViewById(R.id.item_name);
            itemPrice = view.findViewById(R.id.item_price);
        }
    }
}
