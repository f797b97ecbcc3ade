/*
 * Adapter that puts each client type's level name into the row's tv text view.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.Nullable;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ClientTypeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *客户类型适配器
 */
public class ClientTypeAdapter extends BaseQuickAdapter<ClientTypeEntity.ReturnBean, BaseViewHolder> {
  public ClientTypeAdapter(int layoutResId, @Nullable List<ClientTypeEntity.ReturnBean> data) {
    super(layoutResId, data);
  }


  @Override
  protected void convert(BaseViewHolder helper, ClientTypeEntity.ReturnBean item) {
    // Exceptions from the bean or the view lookup are swallowed, which leaves the row's previous
    // text.
    try {
      helper.setText(R.id.tv, item.getLevel_name());
    }catch (Exception e){
    }

  }

}
