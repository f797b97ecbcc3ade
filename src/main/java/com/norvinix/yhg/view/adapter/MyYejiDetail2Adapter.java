/*
 * Lists XiaShuBean.ResultBean entries, showing each entry's name, its month figure and its today
 * figure. Tapping an entry opens MyYejiActivity for it. Every click sends fixed type and posttype
 * values, the entry's admin id and its name. The list is held by reference, so the row count
 * follows the caller's list.
 */
package com.norvinix.yhg.view.adapter;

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

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.XiaShuBean;
import com.norvinix.yhg.view.activity.MyYejiActivity;

import java.util.List;

public class MyYejiDetail2Adapter extends BaseAdapter {

    private Context context;
    private List<XiaShuBean.ResultBean> datas;
    private LayoutInflater inflater;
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
            // With a null parent, the root's XML layout attributes are not applied and the list
            // supplies default ones.
            view = inflater.inflate(R.layout.item_yejidetail2, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        final XiaShuBean.ResultBean demoBean = datas.get(i);
        vh.yjdetail2Title.setText(demoBean.getName());
        // Concatenating with an empty string converts the value to a String, so setText shows it
        // as text whatever its type.
        vh.yjdetai2Price.setText(demoBean.getMonth() + "");
        vh.yjdetail2Price2.setText(demoBean.getToday() + "");
        // A new listener per call binds the click to this position's bean, replacing the one left
        // from the recycled row.
        vh.yjdetail2Rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyYejiActivity.class);
                // The type "2" and posttype "1" are fixed, so every entry opens the same mode of
                // that screen and differs only by admin id and name.
                intent.putExtra("type", "2");
                intent.putExtra("posttype", "1");
                // The same admin id is sent under both the userid and admin_id keys.
                intent.putExtra("userid", demoBean.getAdmin_id() + "");
                intent.putExtra("name", demoBean.getName());
                intent.putExtra("admin_id", demoBean.getAdmin_id() + "");
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Holds one row's views, filled by ButterKnife through the generated binding class.
     */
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
