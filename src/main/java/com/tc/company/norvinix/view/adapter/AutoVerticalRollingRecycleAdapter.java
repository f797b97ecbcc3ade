/*
 * Feeds a RecyclerView with announcement rows built from article beans: each row shows a fixed
 * heading string and the article title, and a tap opens GongGaoDetailActivity with that article's
 * id. Data is replaced wholesale through setData, which triggers a full rebind. The context used
 * to start the activity is refreshed from the parent each time a holder is created.
 */
package com.tc.company.norvinix.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.NewBannerBean;
import com.tc.company.norvinix.view.activity.GongGaoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直循环滚动公告栏
 */
public class AutoVerticalRollingRecycleAdapter extends RecyclerView.Adapter<AutoVerticalRollingRecycleAdapter.Holder> {

    List<NewBannerBean.ResultBean.ArticleBean> data ;
    Context context;

    public AutoVerticalRollingRecycleAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
    }

    /**
     * The list must be non-null, because getItemCount calls size on it. The caller's reference is
     * kept as passed.
     */
    public void setData(List<NewBannerBean.ResultBean.ArticleBean> str) {
        this.data = str;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gonggao, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder viewHolder, int i) {
        viewHolder.tv_name.setText("药汇购公告");
        // The position is reduced modulo the list size, so position 4 with three articles reads
        // index 1. An empty list never reaches this line, because getItemCount is then zero.
        viewHolder.tv_detail.setText(data.get(i % data.size()).getTitle());
        viewHolder.itemView.setOnClickListener(v -> {
            // The id is turned into a string by concatenation and passed under the "ids" extra.
            context.startActivity(new Intent(context,GongGaoDetailActivity.class).putExtra("ids",data.get(i % data.size()).getId()+""));
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_detail;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_detail=itemView.findViewById(R.id.tv_detail);
            tv_name=itemView.findViewById(R.id.tv_name);
        }
    }
}
