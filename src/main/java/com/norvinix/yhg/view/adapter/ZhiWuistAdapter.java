/*
 * Writes each result's name into the company-name text of its row; any exception thrown while
 * binding is swallowed.
 */
package com.norvinix.yhg.view.adapter;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ShenfeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ZhiWuistAdapter extends BaseQuickAdapter<ShenfeEntity.ResultBean, BaseViewHolder> {
    public ZhiWuistAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenfeEntity.ResultBean item) {
        try {
            helper.setText(R.id.item_zhiwu_company_name,item.getName());
        }catch (Exception e){

        }

    }
}
