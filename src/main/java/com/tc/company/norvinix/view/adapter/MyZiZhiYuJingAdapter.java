/*
 * Fills an AdapterView in which each row shows a ResultBean's nickname above a nested vertical
 * RecyclerView listing that bean's sub-list. Outer rows are recycled through a ViewHolder kept in
 * the row view's tag. The nested list gets a fresh layout manager and, when there is data, a fresh
 * Zhizi2Adapter every time a row is bound. The list passed to the constructor is kept by
 * reference, not copied.
 */
package com.tc.company.norvinix.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ZiZhiYuJingBean;
import com.tc.company.norvinix.view.adapter.listener.Zhizi2Adapter;

import java.util.List;

public class MyZiZhiYuJingAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ZiZhiYuJingBean.ResultBean> datas;

    public MyZiZhiYuJingAdapter(Context context, List<ZiZhiYuJingBean.ResultBean> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // The count comes straight from the list given at construction, so that list must not be
        // null.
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
        // No view to reuse: inflate item_zizhi without attaching it, since the AdapterView
        // attaches it, and store the holder in the tag so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_zizhi, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ZiZhiYuJingBean.ResultBean resultBean = datas.get(position);
        List<ZiZhiYuJingBean.ResultBean.ListBean> list = resultBean.getList();
        // A new vertical LinearLayoutManager is set on every bind, replacing whatever manager a
        // recycled row carried.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.zzrv.setLayoutManager(layoutManager);
        // A null or empty sub-list clears the adapter on the nested list.
        if (list != null && list.size() > 0) {
            Zhizi2Adapter zizhiAdapter = new Zhizi2Adapter(R.layout.item_zizi2, list);
            viewHolder.zzrv.setAdapter(zizhiAdapter);
        } else {
            viewHolder.zzrv.setAdapter(null);
        }
        // Set on every bind, so a recycled row never keeps the previous item's nickname.
        viewHolder.zzContent.setText(resultBean.getNickname());

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.zzll)
        LinearLayout zzll;
        @BindView(R.id.zz_content)
        TextView zzContent;
        @BindView(R.id.zz_recyclerview)
        RecyclerView zzrv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
