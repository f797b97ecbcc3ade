/*
 * Lists ZiZhiYuJingBean.ResultBean entries, each showing a nickname above a nested vertical
 * RecyclerView of that entry's sub-list. getView reuses or inflates the row, then rebuilds the
 * nested list on every call with a new LinearLayoutManager and, when there are items, a new
 * Zhizi2Adapter. Rows have no click handling.
 */
package com.norvinix.yhg.view.adapter;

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

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ZiZhiYuJingBean;
import com.norvinix.yhg.view.adapter.listener.Zhizi2Adapter;

import java.util.List;

public class MyZiZhiYuJingAdapter extends BaseAdapter {

    private Context context;
    private List<ZiZhiYuJingBean.ResultBean> datas;
    private LayoutInflater inflater;

    public MyZiZhiYuJingAdapter(Context context, List<ZiZhiYuJingBean.ResultBean> datas) {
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
            view = LayoutInflater.from(context).inflate(R.layout.item_zizhi, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        final ZiZhiYuJingBean.ResultBean demoBean = datas.get(i);
        List<ZiZhiYuJingBean.ResultBean.ListBean> list = demoBean.getList();
        // A new layout manager is made on every call, so a recycled row never keeps the one from
        // its previous position.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(layoutManager.VERTICAL);
        vh.zzrv.setLayoutManager(layoutManager);
        // A null or empty sub-list sets a null adapter, which clears the items the recycled row
        // showed for its previous entry.
        if (list != null && list.size() > 0) {
            // The adapter receives the item layout and the sub-list itself.
            Zhizi2Adapter adapter = new Zhizi2Adapter(R.layout.item_zizi2, list);
            vh.zzrv.setAdapter(adapter);
        } else {
            vh.zzrv.setAdapter(null);
        }
        vh.zzContent.setText(demoBean.getNickname());
        return view;
    }

    /**
     * Holds one row's views, filled by ButterKnife through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.zz_content)
        TextView zzContent;
        @BindView(R.id.zzll)
        LinearLayout zzll;
        @BindView(R.id.zz_recyclerview)
        RecyclerView zzrv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
