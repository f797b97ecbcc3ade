/*
 * Shows one list row per subordinate with a name, a month value and a today value, and on tap
 * opens MyYejiActivity for that person. The extras are fixed apart from the person's admin id and
 * name, so each row leads to the same kind of screen for a different person. Rows are recycled
 * through a ViewHolder kept as the item view's tag.
 */
package com.tc.company.norvinix.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.XiaShuBean;
import com.tc.company.norvinix.view.activity.MyYejiActivity;

import java.util.List;

public class MyYejiDetail2Adapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<XiaShuBean.ResultBean> datas;
    /**
     * Starts empty; the constructor overwrites it, with null if null is passed.
     */
    private String type = "";

    public MyYejiDetail2Adapter(Context context, List<XiaShuBean.ResultBean> datas, String type) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.type = type;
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
            // With a null parent, the row's root keeps no layout params from the list, unlike
            // inflating with parent and attachToRoot false.
            convertView = inflater.inflate(R.layout.item_yejidetail2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final XiaShuBean.ResultBean demoBean = datas.get(position);
        holder.yjdetail2Title.setText(demoBean.getName());
        // Concatenation turns null values into the text null.
        holder.yjdetai2Price.setText("" + demoBean.getMonth());
        holder.yjdetail2Price2.setText("" + demoBean.getToday());

        holder.yjdetail2Rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyYejiActivity.class);
                // The admin id is sent twice, under userid and admin_id, and as a string; a null
                // id becomes the text null.
                intent.putExtra("type", "2");
                intent.putExtra("posttype", "1");
                intent.putExtra("userid", "" + demoBean.getAdmin_id());
                intent.putExtra("name", demoBean.getName());
                intent.putExtra("admin_id", "" + demoBean.getAdmin_id());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.yjdetail2_title)
        TextView yjdetail2Title;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.yjdetai2_price)
        TextView yjdetai2Price;
        @BindView(R.id.yjdetail2_price2)
        TextView yjdetail2Price2;
        @BindView(R.id.yjdetail2_rl)
        RelativeLayout yjdetail2Rl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
