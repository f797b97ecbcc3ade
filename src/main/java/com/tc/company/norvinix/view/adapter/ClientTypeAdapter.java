/*
 * Shows one text row per client-type entry, writing each entry's level name into the tv view; the
 * layout id and an optional initial list come from the caller.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ClientTypeEntity;

import java.util.List;

public class ClientTypeAdapter extends BaseQuickAdapter<ClientTypeEntity.ReturnBean, BaseViewHolder> {

    public ClientTypeAdapter(int listviewItemChoseType,  @Nullable List<ClientTypeEntity.ReturnBean> datas) {
        super(listviewItemChoseType,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientTypeEntity.ReturnBean itemBean) {
        // Exceptions while setting the text are caught and ignored, leaving that row's text as it
        // was.
        try {
                helper.setText(R.id.tv,itemBean.getLevel_name());
        }catch (Exception e){

        }
    }
}
