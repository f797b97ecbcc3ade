/*
 * Shows brand list entries from the home info response, setting goods name, maker and customer
 * price and loading the picture through GlideUtil. The price is hidden when no "type" is saved in
 * shared preferences.
 */
package com.tc.company.norvinix.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norvinix.yhg.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.net.bean.HomeInfoEntity;
import com.tc.company.norvinix.utils.GlideUtil;

public class PurpleAdapter extends BaseQuickAdapter<HomeInfoEntity.ResultBean.BrandBean.ListBean, BaseViewHolder> {
    public PurpleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfoEntity.ResultBean.BrandBean.ListBean item) {
        try {
            helper.setText(R.id.name, item.getGoods_name());
            // The title id comes from the app's own R class while the others come from the
            // imported R; both must exist in the row layout.
            helper.setText(com.tc.company.norvinix.R.id.title, item.getChangjia());
            helper.setText(R.id.price, item.getCustomer_price() + "");

            // Read on every bind, so a change to the saved type shows on the next bind. Only an
            // empty value hides the price, and no branch here sets it visible again.
            String type = App.sp.getString("type", "");
            if (TextUtils.isEmpty(type)) {
                helper.getView(R.id.price).setVisibility(View.GONE);
            }
            // Any exception in the row is swallowed, so a bad item leaves the row partly filled.
            GlideUtil.with(mContext, item.getPicurl(), (ImageView) helper.getView(R.id.pic));
        }catch (Exception e){

        }
    }


}
