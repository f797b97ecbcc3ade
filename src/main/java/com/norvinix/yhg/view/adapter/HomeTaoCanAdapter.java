/*
 * Adapter for featured gift package cards. Each card shows the title, the recommended price
 * trimmed by PublicStatics.subZeroAndDot, and the image. The price is hidden when the stored type
 * preference is empty.
 */
package com.norvinix.yhg.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.GiftListBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeTaoCanAdapter extends BaseQuickAdapter<GiftListBean.ResultBean, BaseViewHolder> {
    public HomeTaoCanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListBean.ResultBean item) {
        // An exception at any step skips the rest of the bind, including the image load.
        try{
        helper.setText(R.id.tv_content,item.getTitle());
        // The title view is blanked on each bind, and tv_content carries the title instead.
        helper.setText(R.id.title,"");
        helper.setText(R.id.tv_good_money,""+ PublicStatics.subZeroAndDot(item.getRec_price()));
        // The type preference in App.sp is read on every bind; an empty or missing value hides the
        // price view.
        if(TextUtils.isEmpty(App.sp.getString("type", ""))){
            helper.getView(R.id.tv_good_money).setVisibility(View.GONE);
        }
        GlideUtil.with(mContext,item.getImage(),(ImageView) helper.getView(R.id.iv_good_img));
        }catch (Exception e){
        }
    }

}
