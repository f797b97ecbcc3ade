/*
 * Lists ProductPaiHangBean.ResultBean entries by goods name and price, and opens
 * MyShangPinTongJiActivity for a tapped entry. The date range set through settime is stored on the
 * adapter and read when a row is clicked, so one range applies to every row. The list is held by
 * reference, so the row count follows the caller's list.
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
import com.norvinix.yhg.net.bean.ProductPaiHangBean;
import com.norvinix.yhg.view.activity.MyShangPinTongJiActivity;

import java.util.List;

public class MyZiaoShouAdapter extends BaseAdapter {

    private Context context;
    private List<ProductPaiHangBean.ResultBean> datas;
    private LayoutInflater inflater;

    private String starttime;
    private String endtime;

    /**
     * Until this is called, the starttime and endtime extras are null.
     */
    public void settime(String starttime, String endtime) {
        this.starttime = starttime;
        this.endtime = endtime;
    }

    public MyZiaoShouAdapter(Context context, List<ProductPaiHangBean.ResultBean> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view == null) {
            // The inflater here comes from the parent's context, and the row is inflated without
            // attaching so that its XML layout params apply.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_danpai, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        final ProductPaiHangBean.ResultBean demoBean = datas.get(i);
        vh.itemName.setText(demoBean.getGoods_name());
        // Concatenating with an empty string converts the price to a String, so setText shows it
        // as text.
        vh.itemPrice.setText(demoBean.getPrice() + "");
        vh.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id must be non-null, because toString is called on it directly when
                // the row is clicked.
                String order_id = demoBean.getOrder_id().toString();
                int goods_id = demoBean.getGoods_id();
                Intent intent = new Intent(context, MyShangPinTongJiActivity.class);
                // The goods id is converted to a String, so every extra in this Intent is a
                // string.
                intent.putExtra("goods_id", goods_id + "");
                intent.putExtra("order_id", order_id);
                intent.putExtra("starttime", starttime);
                intent.putExtra("endtime", endtime);
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Holds one row's views, filled by ButterKnife through the generated binding class.
     */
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
