/*
 * Shows groups, each headed by a letter from getZimu over a four-column grid of that group's
 * DataBean items. Every bind of a non-empty group builds a new NewQuanquListAdapter for the grid.
 * Taps in that grid are reported to the one OnPinPaiClickListener as the item's id string.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.DataBean;
import com.tc.company.norvinix.net.bean.NewZhuanQuBean;

import java.util.List;

public class NewPinPaiAdapter extends BaseQuickAdapter<NewZhuanQuBean, BaseViewHolder> {
    private StringBuffer sb = new StringBuffer();
    private OnPinPaiClickListener listener;

    public void setListener(OnPinPaiClickListener listener) {
        this.listener = listener;
    }

    public NewPinPaiAdapter(int layoutResId, @Nullable List<NewZhuanQuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewZhuanQuBean item) {
        helper.setText(R.id.fist_letter, item.getZimu());
        List<DataBean> list = item.getFriends();
        if (list != null && list.size() > 0) {
            RecyclerView firstRc = ((RecyclerView) helper.getView(R.id.fist_rc));
            firstRc.setLayoutManager(new GridLayoutManager(mContext, 4));
            NewQuanquListAdapter newQuanquListAdapter = new NewQuanquListAdapter(R.layout.item_product_type, list);
            firstRc.setAdapter(newQuanquListAdapter);
            newQuanquListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The bean is taken from the nested adapter's data at the tapped position. The
                    // listener field is read at tap time, so setListener may be called after
                    // binding. Nothing happens when no listener is set or the bean is null.
                    DataBean bean = (DataBean) adapter.getData().get(position);
                    if (listener != null) {
                        if (bean != null) {
                            listener.onClick(bean.getId());
                        }
                    }
                }
            });

        }
    }

    /**
     * Receives the getId() string of the tapped grid item.
     */
    public interface OnPinPaiClickListener {
        void onClick(String id);
    }

}
