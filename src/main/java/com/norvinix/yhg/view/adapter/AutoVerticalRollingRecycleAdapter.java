/*
 * RecyclerView adapter for announcement rows. Each row shows a fixed label and one article title,
 * and tapping a row opens GongGaoDetailActivity with that article's id. setData replaces the whole
 * list and refreshes every row.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.NewBannerBean;
import com.norvinix.yhg.view.activity.GongGaoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AutoVerticalRollingRecycleAdapter extends RecyclerView.Adapter<AutoVerticalRollingRecycleAdapter.Holder> {
  List<NewBannerBean.ResultBean.ArticleBean> data = new ArrayList<>();
  Context context;
  public AutoVerticalRollingRecycleAdapter(Context context) {
    this.context = context;
  }

  /**
   * Keeps the caller's list reference rather than a copy. getItemCount reads its size, so the
   * argument must not be null.
   */
  public void setData(List<NewBannerBean.ResultBean.ArticleBean> data){
    this.data = data;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The stored context is replaced with the parent's, which the click handlers later use to
    // start the detail activity.
    context = parent.getContext();
    return new Holder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gonggao, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    holder.tv_name.setText("药汇购公告");
    // getItemCount is data.size(), so position is always below the size and the modulo returns it
    // unchanged. With 3 articles, position 2 maps to index 2.
    holder.tv_detail.setText(data.get(position%data.size()).getTitle());
    holder.itemView.setOnClickListener(v -> {
        // The id is sent as a string extra under "ids", so an id of 15 becomes "15". The lambda
        // captures the position at bind time.
        context.startActivity(new Intent(context, GongGaoDetailActivity.class).putExtra("ids",""+data.get(position%data.size()).getId()));
    });
  }

  @Override
  public int getItemCount() {
    return data.size();
  }


  static class Holder extends RecyclerView.ViewHolder {
    public TextView tv_name,tv_detail;
    public Holder(@NonNull View itemView) {
      super(itemView);
      tv_detail = (TextView) itemView.findViewById(R.id.tv_detail);
      tv_name = (TextView) itemView.findViewById(R.id.tv_name);
    }
  }
}
