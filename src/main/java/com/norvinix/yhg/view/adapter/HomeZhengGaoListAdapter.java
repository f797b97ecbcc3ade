/*
 * Supplies a RecyclerView with one item_lie_gao_list row per HomeLieGaoListBean.PageBean.ListBean
 * in an in-memory list. Callers build it with a Context and then pass data in through setList,
 * which swaps the list and asks the view to rebind every row. A click listener and a category list
 * can also be handed in and are kept in fields.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.HomeLieGaoListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeZhengGaoListAdapter extends RecyclerView.Adapter<HomeZhengGaoListAdapter.ViewHolder>{

    private Context context;
    private List<HomeLieGaoListBean.PageBean.ListBean> list;
    private List<HomeLieGaoListBean.CategoriesBean> CategoriesBeans;

    private OnItemClickLisener onItemClickLisener;

    public void setCategoriesBeans(List<HomeLieGaoListBean.CategoriesBean> CategoriesBeans) {
        this.CategoriesBeans = CategoriesBeans;
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public HomeZhengGaoListAdapter(Context context) {
        this.context = context;
        // Starts with an empty list so getItemCount returns 0 before setList is first called.
        list = new ArrayList<>();
    }
    public void setList(List<HomeLieGaoListBean.PageBean.ListBean> datas) {
        // Keeps the caller's list object itself, so later changes to that list show up after the
        // next notify; a null argument makes the next getItemCount throw.
        this.list=datas;
        notifyDataSetChanged();
    }

    @Override
    public HomeZhengGaoListAdapter.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lie_gao_list, parent, false);
        return new HomeZhengGaoListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeZhengGaoListAdapter.ViewHolder holder, int position) {

        final HomeLieGaoListBean.PageBean.ListBean bean = list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up any @BindView fields of this holder in the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Callback carrying the clicked view, its adapter position and the bean found at that
     * position.
     */
    public interface OnItemClickLisener {
        void onClick(View v, int position, HomeLieGaoListBean.PageBean.ListBean bean);
    }

}
