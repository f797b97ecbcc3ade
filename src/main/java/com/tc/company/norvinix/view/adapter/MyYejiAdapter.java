package com.tc.company.norvinix.view.adapter;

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

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.YeJiBean;
import com.tc.company.norvinix.view.activity.MyYejiDetailActivity;

import java.util.List;

/**
 * Shows one list row per performance result with its date, sum and customer count, and opens
 * MyYejiDetailActivity on tap. The type from the constructor, the range from setTime and the
 * optional ids and name from setpost are kept in fields. They are read when a row is tapped, so
 * they can be set after the rows are drawn. Rows are recycled through a ViewHolder stored as the
 * item view's tag.
 */
public class MyYejiAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<YeJiBean.ResultBean> datas;
    private String type;
    private String posttype;
    private String name;
    private String adminid;
    private String user_id;
    private String starttime;
    private String endtime;

    /**
     * Both values stay null until this is called, and a null range is passed on as null extras.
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
     * The parameter order (user_id, posttype, name, adminid) differs from the field order below,
     * so callers must match it.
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
            // inflater.from is the static LayoutInflater.from, so this matches the stored
            // inflater.
            convertView = inflater.from(context).inflate(R.layout.item_myyeji, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final YeJiBean.ResultBean demoBean = datas.get(position);
        holder.itemYijiTime.setText(demoBean.getDate());
        holder.itemYejiPrice.setText(" " + demoBean.getSum());
        holder.itemYejiKehu.setText("客户：" + demoBean.getUsers());
        // Set on each bind, so a recycled row opens the item it now shows.
        holder.itemYejiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyYejiDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("starttime", starttime);
                intent.putExtra("endtime", endtime);
                intent.putExtra("time", demoBean.getDate());
                intent.putExtra("price", demoBean.getSum());
                intent.putExtra("users", "" + demoBean.getUsers());
                // The four extras are sent only when adminid and posttype are both non-empty; with
                // adminid 7 and an empty posttype, all four are left out. user_id and name are not
                // checked and may be sent as null.
                if (!TextUtils.isEmpty(adminid) && !TextUtils.isEmpty(posttype)) {
                    intent.putExtra("adminid", adminid);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("posttype", posttype);
                    intent.putExtra("name", name);
                }
                context.startActivity(intent);
            }
        });


        return convertView;
    }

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
