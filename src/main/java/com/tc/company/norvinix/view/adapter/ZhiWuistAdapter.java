/*
 * Binds each ShenfeEntity.ResultBean row by writing its name into the company-name text view. Any
 * exception during binding is swallowed.
 */
package com.tc.company.norvinix.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ShenfeEntity;

public class ZhiWuistAdapter extends BaseQuickAdapter<ShenfeEntity.ResultBean, BaseViewHolder> {
    public ZhiWuistAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenfeEntity.ResultBean item) {
        try {
            helper.setText(R.id.item_zhiwu_company_name, item.getName());
        } catch (Exception e) {

        }
    }
}
