/*
 * Binds product rows. It sets the badge icons, a promo line chosen by viewIsShow, and price and
 * cart visibility driven by item flags plus the qualification ids and user type read from App.sp.
 * It then shows either a flash-sale countdown or the normal price block. Each flash-sale row
 * starts a TimeCount whose ticks rewrite miaosha_tv, and the timers are kept in timeCountList by
 * adapter position so setNewData and remosTimer can cancel them. setNewData creates timeCountList,
 * and remosTimer sets it back to null.
 */
package com.norvinix.yhg.view.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

/**
 * 商品列表适配器
 */
public class ProductListAdapter extends BaseQuickAdapter<ProductDateBean, BaseViewHolder> {
    /**
     * Promo-line mode: 2 shows the first full-gift title and 4 shows the rebate title. Any other
     * value leaves fanli_tv untouched.
     */
    private int viewIsShow;

    private Timer timer;

    /**
     * Countdowns indexed by adapter position; null entries pad positions that have no timer.
     */
    private List<TimeCount> timeCountList;

    public void setViewIsShow(int viewIsShow) {
        this.viewIsShow = viewIsShow;
        notifyDataSetChanged();
    }

    public ProductListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Timers from the previous data are cancelled before the list is replaced. Then a fresh empty
     * list lets the new flash-sale rows register their timers.
     */
    @Override
    public void setNewData(@Nullable List<ProductDateBean> data) {
        if (timeCountList != null)
            remosTimer();
        timeCountList = new ArrayList<>();
        super.setNewData(data);
    }

    /**
     * Field initializers run when the adapter is built, so later changes to the stored values are
     * not seen here until a new adapter is created.
     */
    private String fwids = App.sp.getString("fw_ids", "");
    private String type = App.sp.getString("type", "");

    @Override
    protected void convert(BaseViewHolder helper, ProductDateBean item) {
        try {
            // A running TimeCount keeps writing into this holder's views, so the holder is marked
            // as not recyclable.
            helper.setIsRecyclable(false);

            List<ProductDateBean.ActivityBean> activity = item.getActivity();
            List<ProductDateBean.FullgiftBean> fullgift = item.getFullgift();
            item.getPuregift();

            helper.setVisible(R.id.iv_zc_biao1, PublicStatics.listIsEmpty(fullgift));
            helper.setVisible(R.id.iv_zc_biao2, PublicStatics.listIsEmpty(activity));
            helper.setVisible(R.id.iv_zc_biao3, 1 == item.getIsfl());
            helper.setVisible(R.id.iv_zc_biao6, 1 == item.getIs_dlkx());
            helper.setVisible(R.id.iv_zc_biao4, null != item.getTejia());
            helper.setVisible(R.id.iv_zc_biao0, item.getIs_kxzq() == 1);
            helper.setVisible(R.id.miaosha_tv, PublicStatics.listIsEmpty(activity));

            // True only for a non-null, non-empty activity list, which routes the row to the
            // countdown branch below.
            boolean isshowMiaosha = false;
            if (activity != null && activity.size() > 0) {
                isshowMiaosha = true;
            }


            if (viewIsShow == 2) { //满赠
                //设置满赠信息

                List<String> stringList = new ArrayList<>();
                if (fullgift != null && fullgift.size() > 0) {
                    // Only the first full-gift title goes into stringList, and the text uses the
                    // list's toString. For a title "A" this gives "满赠:[A]".
                    stringList.add(fullgift.get(0).getTitle() + "");
                    helper.setVisible(R.id.fanli_tv, true);
                    helper.setText(R.id.fanli_tv, "满赠:" + stringList);

                } else {
                    helper.setVisible(R.id.fanli_tv, false);
                }

            } else if (viewIsShow == 4) {//返利
                if (1 == item.getIsfl()) {
                    helper.setVisible(R.id.fanli_tv, true);
                    helper.setText(R.id.fanli_tv, "返利:" + item.getFltitle());
                } else {
                    helper.setVisible(R.id.fanli_tv, false);
                }
            }

            // An Iskx of "1" hides the price, cart and minimum-order views and shows the
            // nokongxiao image, skipping the qualification checks.
            if ("1".equals(item.getIskx())) {
                helper.setVisible(R.id.price_rl2,false);
                helper.setVisible(R.id.gowuche,false);
                helper.setVisible(R.id.qidingliang,false);
                helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nokongxiao);
                helper.setVisible(R.id.iv_top_nokucun, true);

            } else {
                String fw_id = item.getFw_id();
                String jyfw = item.getJyfw();

                // Only items with both fw_id and jyfw non-empty are checked against the stored
                // fwids.
                if (!TextUtils.isEmpty(fw_id) && !TextUtils.isEmpty(jyfw)) {

                    if (!TextUtils.isEmpty(fwids)) {
                        // The stored id list is comma-separated, e.g. "12,30"; fw_id must equal
                        // one of its entries to count as found.
                        if (Arrays.asList(fwids.split(",")).contains(fw_id)) {//有资质
                            helper.setVisible(R.id.price_rl2, true);
                            // The cart and minimum-order views are hidden when the stored type is
                            // "1".
                            helper.setVisible(R.id.gowuche,!"1".equals(type));
                            helper.setVisible(R.id.qidingliang,!"1".equals(type));
                            // Stock of 0 or less shows the nokkucun image.
                            if (item.getKucun() < 1) {
                                //设置no kucun
                                helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nokkucun);
                                helper.setVisible(R.id.iv_top_nokucun, true);
                            } else {
                                helper.setVisible(R.id.iv_top_nokucun, false);
                            }

                        } else {
                            helper.setVisible(R.id.price_rl2, false);
                            helper.setVisible(R.id.gowuche,false);
                            helper.setVisible(R.id.qidingliang,false);
                            helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nozizhi);
                            helper.setVisible(R.id.iv_top_nokucun, true);
                        }
                    } else {
                        if (TextUtils.isEmpty(fwids)) {//无资质
                            helper.setVisible(R.id.price_rl2, false);
                            helper.setVisible(R.id.gowuche,false);
                            helper.setVisible(R.id.qidingliang,false);
                            helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nozizhi);
                            helper.setVisible(R.id.iv_top_nokucun, true);
                        } else {
                            helper.setVisible(R.id.iv_top_nokucun, false);
                        }
                    }
                } else {
                    //设置价格相关
                    helper.setVisible(R.id.price_rl2, true);
                    // Items missing fw_id or jyfw show their price without any qualification
                    // check.
                    helper.setVisible(R.id.gowuche,!"1".equals(type));
                    helper.setVisible(R.id.qidingliang,!"1".equals(type));
                    if (item.getKucun() < 1) {
                        //设置no kucun
                        helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nokkucun);
                        helper.setVisible(R.id.iv_top_nokucun, true);
                    } else {
                        helper.setVisible(R.id.iv_top_nokucun, false);
                    }
                }

            }


            // The flash-sale branch overrides the earlier visibility settings: it hides price_rl2,
            // and shows price_rl1 unless Iskx is "1".
            if (isshowMiaosha) {//显示秒杀
                List<ProductDateBean.ActivityBean> activityList = item.getActivity();
                if (activityList != null && activityList.size() > 0) {

                    ProductDateBean.ActivityBean bean = activityList.get(0);
                    helper.setText(R.id.miaosha_price, "秒杀价:" + bean.getMiaoshajia() + "");

                    helper.setText(R.id.miaosha_yuanjia, "原价" + PublicStatics.subZeroAndDot(item.getCustomer_price()) + "    售价:" + PublicStatics.subZeroAndDot(item.getLingshou_price()));

                    TextView viewById = helper.getView(R.id.miaosha_yuanjia);

                    helper.setVisible(R.id.price_rl2, false);
                    if("1".equals(item.getIskx())){
                        helper.setVisible(R.id.price_rl1,false);
                        helper.setVisible(R.id.gowuche,false);
                        helper.setVisible(R.id.qidingliang,false);
                        helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nokongxiao);
                        helper.setVisible(R.id.iv_top_nokucun, true);

                    }else{
                        helper.setVisible(R.id.price_rl1, true);
                        helper.setVisible(R.id.gowuche,!"1".equals(type));
                        helper.setVisible(R.id.qidingliang,!"1".equals(type));
                        helper.setVisible(R.id.iv_top_nokucun,false);
                    }

                    try {
                        long endtime = 0;
                        // End time is in seconds, read from Endtime or, if that is empty, from
                        // End_time. Example: an end 3,600 s after now gives distance = 3,600,000
                        // ms, ticking every 1,000 ms. A missing or non-numeric value makes
                        // Long.valueOf throw, which the catch swallows, so no timer is started.
                        if (!TextUtils.isEmpty(bean.getEndtime())) {
                            endtime = Long.valueOf(bean.getEndtime());
                        } else {
                            endtime = Long.valueOf(bean.getEnd_time());
                        }
                        long distance = endtime * 1000 - System.currentTimeMillis();
                        TimeCount timeCount = new TimeCount(distance, 1000, helper);
                        timeCount.start();
                        // Inserts at the position index; if the list is shorter than that, it is
                        // padded with nulls first.
                        while (timeCountList.size() < helper.getPosition()) {
                            timeCountList.add(null);
                        }
                        // List.add(index, element) shifts any entry already at this index, and the
                        // ones after it, up by one. So rebinding position 3 in a 5-entry list
                        // moves the old entry at 3 to index 4.
                        timeCountList.add(helper.getPosition(), timeCount);

                    } catch (Exception e) {
                    }

                }
            } else {//不显示秒杀
                // Rows without a flash sale hide the flash price block.
                helper.setVisible(R.id.price_rl1, false);

                //IS_KXZQ 为1的时候才显示销售价
                boolean isKxzq = item.getIs_kxzq() == 1;


                if (isKxzq) {
                    helper.setText(R.id.xiaoshoujia, "" + PublicStatics.subZeroAndDot(item.getLingshou_price()));
                    helper.setVisible(R.id.xiaoshoujia, true);
                    helper.setVisible(R.id.g2, true);
                } else {
                    helper.setVisible(R.id.xiaoshoujia, false);
                    helper.setVisible(R.id.g2, false);
                }


                String jiage = "";
                int mipmap_e = 0;
                // With a special price, jiage shows the tejia value with the home_te icon and the
                // customer price is struck through. Otherwise jiage shows the customer price with
                // the home_gong icon.
                if (null != item.getTejia()) {
                    jiage = item.getTejia().getTejia() + "";
                    mipmap_e = R.mipmap.home_te;
                    //显示原价
                    helper.setVisible(R.id.yuanjia, true);
                    helper.setText(R.id.yuanjia, "" + PublicStatics.subZeroAndDot(item.getCustomer_price()));
                    TextView viewById = helper.getView(R.id.yuanjia);
                    // Paint.setFlags replaces all of the paint's flags with the strike-through
                    // flag alone.
                    viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    jiage = PublicStatics.subZeroAndDot(item.getCustomer_price());
                    mipmap_e = R.mipmap.home_gong;
                    helper.setVisible(R.id.yuanjia, false);
                }
                helper.setImageResource(R.id.g1, mipmap_e);
                helper.setText(R.id.jiage, "" + jiage);
            }

            //设置几件可起订
            int starting_quantity = 1;
            // A starting quantity of zero or less is shown as 1.
            if (item.getStarting_quantity() > 0) {
                starting_quantity = item.getStarting_quantity();
            }

            //设置最多限购
            int xiangou = item.getXiangou();

            // Example: starting quantity 5 and xiangou 10 gives "(起订量:5,限购量:10)"; with xiangou 0
            // it gives "(起订量:5)".
            String msg = "(起订量:" + starting_quantity + ")";
            if (xiangou > 0) {
                msg = "(起订量:" + starting_quantity + ",限购量:" + xiangou + ")";
            }
            helper.setText(R.id.qidingliang, msg);


            helper.addOnClickListener(R.id.gowuche);

            helper.setText(R.id.title, item.getGoods_name());

            helper.setText(R.id.changjia, item.getChangjia());
            helper.setText(R.id.kucun, "效期优于:" + item.getStoptime());
            helper.setText(R.id.spesification, "规格:" + item.getGuige());


            String type = App.sp.getString("type","");
            if("2".equals(type)){

            }else if("1".equals(type)){
            }

            GlideUtil.with(mContext, item.getPicurl(), (ImageView) helper.getView(R.id.iv_top_img));

        } catch (Exception e) {
            // Any exception stops the rest of this row's binding and is only logged.
            Log.e("商品列表适配器出错", e.toString());
        }
    }

    /**
     * Cancels every tracked countdown. After this, timeCountList is null until setNewData creates
     * a new one.
     */
    public void remosTimer() {
        if (timeCountList != null) {
            for (TimeCount timeCount : timeCountList) {
                if (timeCount != null) {
                    timeCount.cancel();
                }


            }
            timeCountList = null;
        }

    }


    /**
     * A countdown tied to one holder; every tick writes the remaining time into that holder's
     * miaosha_tv.
     */
    class TimeCount extends CountDownTimer {
        BaseViewHolder helper;

        public TimeCount(long millisInFuture, long countDownInterval, BaseViewHolder helper) {
            super(millisInFuture, countDownInterval);
            this.helper = helper;

        }

        //计时完毕
        @Override
        public void onFinish() {

            // Cancels the timer stored at this holder's current position when
            // PublicStatics.listIsEmpty returns true and the index is within the list.
            if (PublicStatics.listIsEmpty(timeCountList) && timeCountList.size() > helper.getPosition()) {

                if (timeCountList.get(helper.getPosition()) != null)
                    timeCountList.get(helper.getPosition()).cancel();
            }

        }

        //计时过程
        @Override
        public void onTick(long l) {

            // l is the remaining time in milliseconds, as passed in by CountDownTimer.
            String time = getDistanceTime(l, helper);
            helper.setText(R.id.miaosha_tv, "限时秒杀" + ":" + time);

        }
    }

    //输出一串字符
    public String getDistanceTime(long str, BaseViewHolder helper) {
        // Splits milliseconds into days, hours, minutes and seconds, computing each by subtracting
        // the larger units from the total. Example: 90,061,000 ms gives day 1, hour 25−24 = 1,
        // minute 1501−1440−60 = 1 and second 90061−86400−3600−60 = 1, which formats as
        // "1天1小时1分钟1秒".
        StringBuffer mStringBuffer = new StringBuffer();
        mStringBuffer.append("还剩: ");
        long day = 0;
        long hour = 0;
        long min = 0;
        long ss = 0;
        day = str / (24 * 60 * 60 * 1000);
        hour = str / (60 * 60 * 1000) - day * 24;
        min = str / (60 * 1000) - day * 24 * 60 - hour * 60;
        ss = str / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        // Writes the "还剩: " prefix to miaosha_tv, but onTick then overwrites that view with the
        // returned string.
        helper.setText(R.id.miaosha_tv, mStringBuffer.toString());
        String tiem = "";
        // Leading zero units are dropped, but smaller units still print even when zero. For
        // example, 3,600,000 ms gives "1小时0分钟0秒", and anything under one second gives "0秒".
        if ((day) != 0) {
            tiem = (day) + "天" + (hour) + "小时" + (min) + "分钟" + (ss) + "秒";
        } else if ((hour) != 0) {
            tiem = (hour) + "小时" + (min) + "分钟" + (ss) + "秒";
        } else if ((min) != 0) {
            tiem = (min) + "分钟" + (ss) + "秒";
        } else if ((ss) != 0) {
            tiem = (ss) + "秒";
        } else {
            tiem = "" + "0秒";
        }
        return tiem;
    }
}
