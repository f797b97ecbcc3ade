/*
 * Binds product cards whose price, badges and overlay image depend on the activities, the special
 * price, iskx and the fw_id scope check. fw_ids and type are read once from App.sp when the
 * adapter is built, so later changes to those preferences are not seen by this instance. convert
 * chooses the price first and then applies one overlay state: 暂无 with nokongxiao when iskx is "1",
 * nozizhi when fw_id is outside fw_ids and jyfw is set, and otherwise the price with a stock
 * overlay. Errors are logged and the row keeps whatever was already bound.
 */
package com.tc.company.norvinix.view.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.utils.GlideUtil;
import com.tc.company.norvinix.utils.PublicStatics;

import java.util.Arrays;
import java.util.List;

public class XlAdapter extends BaseQuickAdapter<ProductDateBean, BaseViewHolder> {
    public XlAdapter(int layoutResId) {
        super(layoutResId);
    }
    private String fwids = App.sp.getString("fw_ids", "");
    private String type = App.sp.getString("type", "");
    @Override
    protected void convert(BaseViewHolder helper, ProductDateBean bean) {
        try{
            List<ProductDateBean.ActivityBean> activity = bean.getActivity();
            List<ProductDateBean.FullgiftBean> fullgift = bean.getFullgift();
            bean.getPuregift();
            // The four badges follow, in order, PublicStatics.listIsEmpty for fullgift, the same
            // call for activity, isfl equal to 1, and a non-null tejia.
            helper.setVisible(R.id.iv_zc_biao1,PublicStatics.listIsEmpty(fullgift));
            helper.setVisible(R.id.iv_zc_biao2,PublicStatics.listIsEmpty(activity));
            helper.setVisible(R.id.iv_zc_biao3,1== bean.getIsfl());
            helper.setVisible(R.id.iv_zc_biao4,bean.getTejia()!=null);
            String jiage= "";
           // Price priority is the first activity's flash-sale price, then the special price, then
           // the customer price. For example, with no activities and a tejia of 9.9, the price is
           // 9.9.
           if(activity!=null&&activity.size()>0){
                jiage = "" + activity.get(0).getMiaoshajia();
            }else if(bean.getTejia()!=null){
               jiage = bean.getTejia().getTejia();
           }else {
                jiage = bean.getCustomer_price();
            }
            // iskx "1" takes precedence over the scope and stock checks below.
            if("1".equals(bean.getIskx())){
                helper.setVisible(R.id.price_rl2,false);
                helper.setText(R.id.jiage, "暂无");
                helper.setImageResource(R.id.iv_top_nokucun,R.mipmap.nokongxiao);
                helper.setVisible(R.id.iv_top_nokucun,true);
            }else {
                String fw_id = bean.getFw_id();
                // When either id is empty, no branch here touches price_rl2, jiage or the overlay,
                // so a recycled row keeps what an earlier item set.
                if(TextUtils.isEmpty(fw_id)||TextUtils.isEmpty(fwids)){
                }else {
                    // Both conditions must hold for the nozizhi overlay. An unmatched fw_id with
                    // an empty jyfw still shows the price.
                    String jyfw = bean.getJyfw();
                    // fw_ids is split into whole ids, so an id such as "1" does not
                    // match "12".
                    if(!Arrays.asList(fwids.split("[^0-9A-Za-z_-]+")).contains(fw_id)&&!TextUtils.isEmpty(jyfw)){
                        helper.setVisible(R.id.price_rl2,false);
                        helper.setVisible(R.id.iv_top_nokucun,true);
                        helper.setImageResource(R.id.iv_top_nokucun,R.mipmap.nozizhi);
                    }else {
                        helper.setText(R.id.jiage, "" + jiage);
                        helper.setVisible(R.id.price_rl2, true);
                       // The cart button is hidden for type "1".
                       helper.setVisible(R.id.gowuche,!"1".equals(type));
                        // Stock below one switches the overlay to the nokkucun image.
                        if(bean.getKucun()<1){
                            helper.setImageResource(R.id.iv_top_nokucun,R.mipmap.nokkucun);
                            helper.setVisible(R.id.iv_top_nokucun,true);
                        }else {
                            helper.setVisible(R.id.iv_top_nokucun,false);
                        }
                    }
                }
            }
            helper.addOnClickListener(R.id.gowuche);
            helper.setText(R.id.title, bean.getGoods_name());
            helper.setText(R.id.kucun, "效期优于:" + bean.getStoptime());
            helper.setText(com.norvinix.yhg.R.id.guige, "规格:"+bean.getGuige());

            // Types "1" and "2" show the price. Any other type hides both the price and g1.
            if ("2".equals(type)) {
                helper.getView(R.id.jiage).setVisibility(View.VISIBLE);
            }else if("1".equals(type)){
                helper.getView(R.id.jiage).setVisibility(View.VISIBLE);
            }
            else {
                helper.getView(R.id.jiage).setVisibility(View.GONE);
                helper.getView(R.id.g1).setVisibility(View.GONE);
            }
            GlideUtil.with(mContext,bean.getPicurl(),helper.getView(R.id.iv_top_img));
        }catch (Exception e){
            // Logs the exception's text and does not rethrow it.
            Log.e("首页适配器报错",e.toString());
        }

    }



}
