/*
 * Supplies rows for a list of YeJiBean.ResultBean entries, each showing a date, a sum and a
 * customer count. Tapping a row opens MyYejiDetailActivity. The caller builds the adapter with the
 * list and a type string, then may call setTime and setpost to store a date range and poster
 * details. Every later click copies those stored values into the Intent. The list is kept by
 * reference, so the count and the rows follow whatever the caller puts into it.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.YeJiBean;
import com.norvinix.yhg.view.activity.MyYejiDetailActivity;

import java.util.List;

public class MyYejiAdapter extends BaseAdapter {

    private Context context;
    private List<YeJiBean.ResultBean> datas;
    private LayoutInflater inflater;
    private String posttype;
    private String name;
    private String adminid;

    private String type;
    private String user_id;

    private String starttime;
    private String endtime;

    /**
     * These values are read when a row is clicked, not when it is drawn, so a later call also
     * affects rows already on screen. Until this is called, both extras are null.
     */
    public void setTime(String starttime, String endtime) {
        this.starttime = starttime;
        this.endtime = endtime;
    }

    public MyYejiAdapter(Context context, List<YeJiBean.ResultBean> datas, String type) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.type = type;
    }

    /**
     * The four values are forwarded only when both adminid and posttype are non-empty; see the
     * check in the click handler.
     */
    public void setpost(String user_id, String posttype, String name, String adminid) {
        this.adminid = adminid;
        this.posttype = posttype;
        this.name = name;
        this.user_id = user_id;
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
        // The position doubles as the id, so ids move whenever entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A new row is inflated against the parent without attaching it, so its XML layout params
        // apply. A recycled row reuses the holder stored in its tag and skips the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_myyeji, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        final YeJiBean.ResultBean demoBean = datas.get(i);
        vh.itemYijiTime.setText(demoBean.getDate());
        // A leading space is put before the sum.
        vh.itemYejiPrice.setText(" " + demoBean.getSum());
        vh.itemYejiKehu.setText("客户：" + demoBean.getUsers());
        // A fresh listener replaces the one left from the recycled row, so each click captures the
        // bean for this position.
        vh.itemYejiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyYejiDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("starttime", starttime);
                intent.putExtra("endtime", endtime);
                intent.putExtra("time", demoBean.getDate());
                intent.putExtra("price", demoBean.getSum());
                // Concatenating with an empty string turns the customer value into a String extra.
                intent.putExtra("users", demoBean.getUsers() + "");
                // If adminid or posttype is null or empty, none of these four extras are added,
                // and the detail screen receives only the base fields above.
                if (!TextUtils.isEmpty(adminid) && !TextUtils.isEmpty(posttype)) {
                    intent.putExtra("adminid", adminid);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("posttype", posttype);
                    intent.putExtra("name", name);
                }
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Holds one row's views, which ButterKnife fills through the generated binding class.
     */
    class ViewHolder {
        @BindView(R.id.item_yiji_time)
        TextView itemYijiTime;
        @BindView(R.id.item_yeji_price)
        TextView itemYejiPrice;
        @BindView(R.id.item_yeji_kehu)
        TextView itemYejiKehu;
        @BindView(R.id.item_yeji_ll)
        LinearLayout itemYejiLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
