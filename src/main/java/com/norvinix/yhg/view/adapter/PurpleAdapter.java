/*
 * Binds brand product rows with the goods name, manufacturer, formatted customer price and
 * picture. The price view is hidden when the stored "type" string is empty. Any exception during
 * binding is caught and ignored.
 */
package com.norvinix.yhg.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.HomeInfoEntity;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PurpleAdapter extends BaseQuickAdapter<HomeInfoEntity.ResultBean.BrandBean.ListBean, BaseViewHolder> {
    public PurpleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfoEntity.ResultBean.BrandBean.ListBean item) {
        try {
            helper.setText(R.id.desc_tv, item.getGoods_name());
            helper.setText(R.id.title, item.getChangjia());
            helper.setText(R.id.jiage, "" + PublicStatics.subZeroAndDot(item.getCustomer_price()));
            // App.sp is read on every bind, so a change to the stored type affects rows the next
            // time they are bound.
            if(TextUtils.isEmpty(App.sp.getString("type",""))){
                helper.getView(R.id.jiage).setVisibility(View.GONE);
            }
            // Loads the picture into tup_top_img; this line is skipped if an earlier line throws.
            GlideUtil.with(mContext, item.getPicurl(), (ImageView) helper.getView(R.id.tup_top_img));
        } catch (Exception e) {

        }
    }
}
