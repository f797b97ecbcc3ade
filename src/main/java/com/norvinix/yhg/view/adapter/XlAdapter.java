/*
 * Binds one product record to a list row: it shows promotion badges, picks the price to display,
 * and decides whether the price block, cart button and minimum-order text appear. Those choices
 * depend on the item's control flag, its provider id and business scope, and its stock, plus a
 * comma-separated provider id list and a user type read from App.sp. The user-type check runs
 * after every other branch, so it can hide price views that an earlier branch made visible. If
 * binding throws, the error is logged and the row is left partly filled.
 */
package com.norvinix.yhg.view.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class XlAdapter extends BaseQuickAdapter<ProductDateBean, BaseViewHolder> {
    /**
     * Both stored values are read once, when the adapter is constructed, so a later change to
     * fw_ids or type is not seen by this instance until a new adapter is made.
     */
    private String fwids = App.sp.getString("fw_ids", "");
    private String type = App.sp.getString("type", "");

    public XlAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDateBean item) {
        try{
            List<ProductDateBean.ActivityBean> activityBeans =  item.getActivity();
            List<ProductDateBean.FullgiftBean> fullgiftBeans =   item.getFullgift();
            item.getPuregift();

            //遍历到的商品有参加满赠活动显示满赠标记
            helper.setVisible(R.id.iv_zc_biao1, PublicStatics.listIsEmpty(fullgiftBeans));
            //遍历到的商品有参加单品活动显示单品标记
            helper.setVisible(R.id.iv_zc_biao2,PublicStatics.listIsEmpty(activityBeans));
            //助贫
            helper.setVisible(R.id.iv_zc_biao3,1==item.getIsfl());//助贫
            //特价
            helper.setVisible(R.id.iv_zc_biao4,item.getTejia()!=null);
            //扩销
            helper.setVisible(R.id.iv_zc_biao0,item.getIs_kxzq()==1);
            //带量扩销
            helper.setVisible(R.id.iv_zc_biao0,item.getIs_dlkx()==1);
            helper.setText(R.id.changjia,"" + item.getChangjia());
            // The price comes from the first activity's miaoshajia if there is one, else from
            // tejia, else from customer_price. For example, an item with no activities but a tejia
            // object shows the tejia value.
            String jiage ="";
            if(activityBeans!=null&&activityBeans.size()>0){
                jiage =""+  activityBeans.get(0).getMiaoshajia();
            }else if ( item.getTejia()!=null){
                jiage=item.getTejia().getTejia();
            }else{
                jiage =item.getCustomer_price();
            }
            // Items with iskx "1" skip the provider check entirely: the price block is hidden, the
            // price text becomes a placeholder, and the control badge is shown.
            if("1".equals(item.getIskx())){//控销商品不显示价格
                helper.setVisible(R.id.price_rl2,false);
                helper.setText(R.id.jiage,"暂无");
                helper.setImageResource(R.id.iv_top_nokucun,R.mipmap.nokongxiao);
                helper.setVisible(R.id.iv_top_nokucun,true);
            }else {
                String fw_id = item.getFw_id();//服务商id
                String jyfw = item.getJyfw();//经营范围
                // The provider match applies only when both fw_id and jyfw are non-empty; an item
                // missing either is treated like a matched one in the final else.
                if (!TextUtils.isEmpty(fw_id) && !TextUtils.isEmpty(jyfw)) {//查看价格
                    if (!TextUtils.isEmpty(fwids)) {
                        // The stored id list is comma-separated, e.g. "12,30"; fw_id must equal
                        // one of its entries to count as found.
                        if (Arrays.asList(fwids.split(",")).contains(fw_id)) {//找到则可以查看价格
                            helper.setVisible(R.id.price_rl2, true);
                            // User type "1" hides the cart button and minimum-order text even when
                            // the price block is visible.
                            helper.setVisible(R.id.gowuche,"1".equals(type)?false:true);
                            helper.setVisible(R.id.qidingliang,"1".equals(type)?false:true);
                            // A kucun of 0 or below swaps the top badge to the out-of-stock image;
                            // otherwise the badge is hidden.
                            if(item.getKucun()<1) {
                                helper.setImageResource(R.id.iv_top_nokucun,R.mipmap.nokkucun);
                                helper.setVisible(R.id.iv_top_nokucun,true);
                            }else {
                                helper.setVisible(R.id.iv_top_nokucun,false);
                            }
                        } else {//找不到，去认证
                            // The provider is not in the stored list, so price, cart and
                            // minimum-order views are hidden and the qualification badge is shown.
                            helper.setVisible(R.id.price_rl2, false);
                            helper.setVisible(R.id.gowuche,false);
                            helper.setVisible(R.id.qidingliang,false);
                            helper.setVisible(R.id.iv_top_nokucun,true);
                            helper.setImageResource(R.id.iv_top_nokucun,R.mipmap.nozizhi);
                        }
                    } else if (TextUtils.isEmpty(fwids)) {//空
                        // With no stored provider ids, no item that carries a provider can show
                        // its price.
                        helper.setVisible(R.id.price_rl2,false);
                        helper.setVisible(R.id.gowuche,false);
                        helper.setVisible(R.id.qidingliang,false);
                        helper.setImageResource(R.id.iv_top_nokucun,R.mipmap.nozizhi);
                        helper.setVisible(R.id.iv_top_nokucun,true);
                    } else {
                        helper.setVisible(R.id.iv_top_nokucun,false);
                    }
                } else {
                    // This mirrors the matched-provider branch, including the type "1" rule and
                    // the stock badge.
                    helper.setVisible(R.id.price_rl2, true);
                    helper.setVisible(R.id.gowuche,"1".equals(type)?false:true);
                    helper.setVisible(R.id.qidingliang,"1".equals(type)?false:true);
                    if(item.getKucun()<1) {
                        helper.setImageResource(R.id.iv_top_nokucun,R.mipmap.nokkucun);
                        helper.setVisible(R.id.iv_top_nokucun,true);
                    }else {
                        helper.setVisible(R.id.iv_top_nokucun,false);
                    }
                }
            }


            // The minimum order defaults to 1 when starting_quantity is 0 or negative. The
            // purchase limit is appended only when xiangou is positive: starting 5 and xiangou 0
            // gives "(起订量:5)", while starting 0 and xiangou 10 gives "(起订量:1,限购量:10)".
            int qidingliang = 1;
            if (item.getStarting_quantity() > 0) {
                qidingliang = item.getStarting_quantity();
            }

            int xiangouliang = item.getXiangou();
            String s = "(起订量:" + qidingliang + ")";
            if (xiangouliang > 0) {
                s = "(起订量:" + qidingliang + ",限购量:" + xiangouliang + ")";
            }
            helper.setText(R.id.qidingliang, s);


            // Registering the cart view routes its taps to the adapter's child-click listener,
            // which can then read the position.
            helper.addOnClickListener(R.id.gowuche);
            helper.setText(R.id.title, item.getGoods_name());
            helper.setText(R.id.kucun, "效期优于:" + item.getStoptime());
            helper.setText(R.id.guige,"规格:" + item.getGuige());
            helper.setText(R.id.jiage, ""+ PublicStatics.subZeroAndDot(jiage));
            //零售价xiaoshoujia
            //item.getIs_kxzq() 0 不是扩销品
            if(item.getIs_kxzq()==1){
                helper.setText(R.id.xiaoshoujia, ""+PublicStatics.subZeroAndDot( item.getLingshou_price()));
                helper.setVisible(R.id.xiaoshoujia,true);
                helper.setVisible(R.id.g2,true);
            }else {
                helper.setVisible(R.id.xiaoshoujia,false);
                helper.setVisible(R.id.g2,false);
            }
//仅类型1、2显示价格
            if(!"2".equals(type)&&!"1".equals(type)){
                helper.getView(R.id.price_rl2).setVisibility(View.GONE);
                helper.getView(R.id.jiage).setVisibility(View.GONE);
            }

            // The product picture from picurl is loaded into the top image through GlideUtil using
            // the adapter's context.
            GlideUtil.with(mContext, item.getPicurl(), (ImageView) helper.getView(R.id.iv_top_img));
        }catch (Exception e){
            Log.e("首页适配器报错",e.toString());
        }

    }
}
