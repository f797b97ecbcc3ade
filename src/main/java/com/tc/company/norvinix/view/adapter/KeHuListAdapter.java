/*
 * Lists customers as rows showing the nickname and address, in the layout supplied to the
 * constructor.
 */
package com.tc.company.norvinix.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.KeHuEntity;

public class KeHuListAdapter extends BaseQuickAdapter<KeHuEntity.ResultBean, BaseViewHolder> {

    public KeHuListAdapter(int kehulist_item) {
        super(kehulist_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeHuEntity.ResultBean itemBean) {
        // Errors while setting either text are caught and dropped, so one bad entry does not stop
        // the rest of the list from binding.
        try {
            helper.setText(R.id.item_kehu_company_name,itemBean.getNickname());
            helper.setText(R.id.item_kehu_company_address,itemBean.getAddress());
        }catch (Exception e){

        }
    }
}
