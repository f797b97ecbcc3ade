/*
 * Binds a qualification group row: the nickname goes into zz_content, and the group's entries go
 * into a nested vertical RecyclerView backed by Zhizi2Adapter with the item_zizi2 layout.
 * Exceptions thrown while binding are swallowed.
 */
package com.norvinix.yhg.view.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ZiZhiYuJingBean;
import com.norvinix.yhg.view.adapter.listener.Zhizi2Adapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZiZhiListAdapter extends BaseQuickAdapter<ZiZhiYuJingBean.ResultBean, BaseViewHolder> {
    public ZiZhiListAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, ZiZhiYuJingBean.ResultBean item) {
        try {
           List<ZiZhiYuJingBean.ResultBean.ListBean> list= item.getList();
            // 设置LinearLayout
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView recyclerView = helper.getView(R.id.zz_recyclerview);
            recyclerView.setLayoutManager(layoutManager);
            // 设置适配器
            if(list!=null&&list.size()>0){
                Zhizi2Adapter mTaskAdapter = new Zhizi2Adapter(R.layout.item_zizi2, list);
                recyclerView.setAdapter(mTaskAdapter);
            } else {
                // Setting a null adapter clears any entries left from a previous group bound to
                // this recycled view.
                recyclerView.setAdapter(null);
            }
            helper.setText(R.id.zz_content, item.getNickname());
        }catch (Exception e){

        }

    }
}
