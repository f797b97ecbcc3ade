/*
 * RecyclerView adapter over a page of list beans, with setters for that list, a list of categories
 * and an item-click listener. setList replaces the list reference and triggers a full rebind, and
 * the item count follows the size of that list.
 */
package com.tc.company.norvinix.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.tc.company.norvinix.net.bean.HomeLieGaoListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeZhengGaoListAdapter  extends RecyclerView.Adapter<HomeZhengGaoListAdapter.ViewHolder>{

    private Context context;
    private List<HomeLieGaoListBean.PageBean.ListBean> list;
    private List<HomeLieGaoListBean.CategoriesBean> categoriesBeans;
    private OnItemClickLisener onItemClickLisener;
    /**
     * Starts with an empty list, so getItemCount returns zero until setList is called.
     */
    public HomeZhengGaoListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Only stores the reference; no rebind is triggered.
     */
    public void setCategoriesBeans(List<HomeLieGaoListBean.CategoriesBean> categoriesBeans) {
        this.categoriesBeans = categoriesBeans;
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    /**
     * The list must be non-null, because getItemCount reads its size.
     */
    public void setList(List<HomeLieGaoListBean.PageBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=LayoutInflater.from(parent.getContext()).inflate(null,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is always in range, because the count comes from the same list.
        HomeLieGaoListBean.PageBean.ListBean bean = list.get(position);




    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback signature carrying the clicked view, its position and the bean at that position.
     */
    public  interface OnItemClickLisener {
        void onClick(View v, int postion, HomeLieGaoListBean.PageBean.ListBean goodsBean);
    }



}
