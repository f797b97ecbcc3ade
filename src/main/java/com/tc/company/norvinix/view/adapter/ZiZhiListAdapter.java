/*
 * Binds rows that each carry a nickname and a nested vertical list. Every bind gives the row's
 * inner RecyclerView a fresh LinearLayoutManager and, when the row's list has items, a new
 * Zhizi2Adapter over that list. Exceptions during binding are swallowed.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ZiZhiYuJingBean;
import com.tc.company.norvinix.view.adapter.listener.Zhizi2Adapter;

import java.util.List;

public class ZiZhiListAdapter extends BaseQuickAdapter<ZiZhiYuJingBean.ResultBean, BaseViewHolder> {
    public ZiZhiListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiZhiYuJingBean.ResultBean item) {
        try {
            List<ZiZhiYuJingBean.ResultBean.ListBean> list = item.getList();
            LinearLayoutManager  linearLayoutManager =new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView  recyclerView = helper.getView(R.id.zz_recyclerview);
            recyclerView.setLayoutManager(linearLayoutManager);
            // A null or empty list skips setAdapter, so the inner view keeps whatever adapter it
            // already had.
            if (list != null && list.size() > 0){
                recyclerView.setAdapter(new Zhizi2Adapter(R.layout.item_zizi2,list));
            }
            helper.setText(R.id.zz_content,item.getNickname());
        } catch (Exception e) {

        }
    }
}
