/*
 * Shows one row per group, with the group's letter from getZimu and a nested four-column grid of
 * its DataBean entries rendered by NewQuanquListAdapter. A tap on a grid cell is turned into that
 * entry's id and passed to the OnPinPaiClickListener. The listener is read when the tap happens,
 * so setListener may be called before or after the data binds.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.DataBean;
import com.norvinix.yhg.net.bean.NewZhuanQuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewPinPaiAdapter extends BaseQuickAdapter<NewZhuanQuBean, BaseViewHolder> {


    private StringBuffer sb;

    /**
     * Receives the id of the tapped grid entry, taken from DataBean.getId.
     */
    public interface OnPinPaiClickListener {
        void onClick(String id);
    }

    private OnPinPaiClickListener listener;

    public void setListener(OnPinPaiClickListener listener) {
        this.listener = listener;
    }

    public NewPinPaiAdapter(int layoutResId, @Nullable List<NewZhuanQuBean> data) {
        super(layoutResId, data);
        sb = new StringBuffer();
    }

    /**
     * Each bind creates a new GridLayoutManager and a new nested adapter over the group's list. A
     * null or empty friends list skips this, and the letter is still set.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewZhuanQuBean item) {
        helper.setText(R.id.fist_letter, item.getZimu());
        List<DataBean> list = item.getFriends();
        if (list != null && list.size() > 0) {
            RecyclerView rv = helper.getView(R.id.fist_rc);
            GridLayoutManager lm = new GridLayoutManager(mContext, 4);
            rv.setLayoutManager(lm);
            NewQuanquListAdapter ca = new NewQuanquListAdapter(R.layout.item_product_type, list);
            rv.setAdapter(ca);
            ca.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the nested adapter's data, which is the group's list. The
                    // tap is dropped when no listener is set or the entry is null.
                    DataBean data = (DataBean) adapter.getData().get(position);
                    if (listener != null && data != null) {
                        listener.onClick(data.getId());
                    }
                }
            });
        }
    }
}
