/*
 * Renders product rows for a list: tags, name, maker, spec, shelf date, image and a price section.
 * The price section is chosen by sale state and by two values read from shared preferences. For
 * items with a miaosha activity, convert starts a per-row CountDownTimer that rewrites the
 * countdown label every second. Each timer is stored in timeCountList at the row's position.
 * setNewData and remosTimer cancel all stored timers before the list is replaced, and
 * getDistanceTime formats the remaining milliseconds as days, hours, minutes and seconds.
 */
package com.tc.company.norvinix.view.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ProductDateBean;
import com.tc.company.norvinix.utils.GlideUtil;
import com.tc.company.norvinix.utils.PublicStatics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class ProductListAdapter extends BaseQuickAdapter<ProductDateBean, BaseViewHolder> {
    /**
     * Read once when the adapter is created, so later changes to the saved fw_ids are not seen by
     * this instance.
     */
    private String fwids = App.sp.getString("fw_ids", "");
    /**
     * Also read once; convert later reads "type" again into a local that hides this field for the
     * rest of that method.
     */
    private String type = App.sp.getString("type", "");

    public ProductListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void setNewData(@Nullable List<ProductDateBean> data) {
        // Old timers are cancelled before new data arrives so none keep writing into rows of the
        // replaced list.
        if (timeCountList != null) {
            remosTimer();
        }
        // A fresh list is needed because remosTimer leaves the field null, and convert appends to
        // it for every miaosha row.
        timeCountList = new ArrayList<>();
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDateBean item) {
        try {
            // The holder is not recycled, so each running TimeCount keeps writing to the row it
            // was created for.
            helper.setIsRecyclable(false);

            List<ProductDateBean.ActivityBean> miaosha = item.getActivity();//秒杀
            List<ProductDateBean.FullgiftBean> danpin = item.getFullgift();//单品满赠
            item.getPuregift();//自费赠品

            //****************标签*********************
            helper.setVisible(R.id.iv_zc_biao1, PublicStatics.listIsEmpty(danpin));
            // Tag and label visibility come straight from PublicStatics.listIsEmpty on the miaosha
            // list and the danpin list.
            helper.setVisible(R.id.iv_zc_biao2, PublicStatics.listIsEmpty(miaosha));
            helper.setVisible(R.id.iv_zc_biao3, 1 == item.getIsfl());
            // The fourth tag shows whenever the item has any tejia object, even if its price value
            // is empty.
            helper.setVisible(R.id.iv_zc_biao4, item.getTejia() != null);
            helper.setVisible(R.id.miaosha_tv, PublicStatics.listIsEmpty(miaosha));

            //****************标签结束*********************
            List<String> provTitles = new ArrayList<String>();

            boolean isMiaosha = false;
            if (miaosha != null && miaosha.size() > 0) {
                isMiaosha = true;
            }

            if (danpin != null && danpin.size() > 0) {
                provTitles.add(danpin.get(0).getTitle() + "");
            }

            // Items with iskx "1" hide the normal price and cart button and show the nokongxiao
            // image. The miaosha branch below repeats this for its own price block.
            if ("1".equals(item.getIskx())) {
                //控销
                helper.setVisible(R.id.price_rl2, false);
                helper.setVisible(R.id.gowuche,false);
                helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nokongxiao);
                helper.setVisible(R.id.iv_top_nokucun, true);
            } else {
                String fw_id = item.getFw_id();
                // The qualification check runs only when both the item's fw_id and the saved list
                // are non-empty. If either is empty, none of the views in this branch are set
                // here.
                if (!TextUtils.isEmpty(fw_id) && !TextUtils.isEmpty(fwids)) {
                    //资质
                    String jyfw = item.getJyfw();
                    // Hidden when the item's scope id is not one of the saved comma-separated
                    // scope ids and jyfw is set.
                    if (!Arrays.asList(fwids.split(",")).contains(fw_id) && !TextUtils.isEmpty(jyfw)) {
                        helper.setVisible(R.id.price_rl2, false);
                        helper.setVisible(R.id.gowuche,false);
                        helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nozizhi);
                        helper.setVisible(R.id.iv_top_nokucun, true);
                    } else {
                        // Stock below 1 (zero or negative) shows the nokkucun image over the
                        // product; otherwise the overlay is hidden.
                        int kucun = item.getKucun();
                        helper.setVisible(R.id.price_rl2, true);
                        // A saved type of "1" hides the cart button; any other value shows it.
                        if ("1".equals(type)) {
                            helper.setVisible(R.id.gowuche, false);

                        } else {
                            helper.setVisible(R.id.gowuche, true);
                        }
                        if (kucun < 1) {
                            helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nokkucun);
                            helper.setVisible(R.id.iv_top_nokucun, true);
                        } else {
                            helper.setVisible(R.id.iv_top_nokucun, false);

                        }
                    }
                }

            }


            // Miaosha items replace the normal price block with a miaosha price and a
            // struck-through lingshou price. The first activity entry supplies the price and the
            // end time.
            if (isMiaosha) {
                List<ProductDateBean.ActivityBean> activity = item.getActivity();
                if (activity != null && activity.size() > 0) {
                    //秒杀商品
                    ProductDateBean.ActivityBean bean = activity.get(0);
                    helper.setText(R.id.miaosha_price, "秒杀价:" + bean.getMiaoshajia() + "元");
                    helper.setText(R.id.miaosha_yuanjia, "原价" + item.getLingshou_price() + "元");
                    TextView view = helper.getView(R.id.miaosha_yuanjia);
                    view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    // Hidden even if the qualification branch above made it visible, since the
                    // miaosha price takes its place.
                    helper.setVisible(R.id.price_rl2, false);//普通商品价格隐藏
                    if ("1".equals(item.getIskx())) {
                        //控销
                        helper.setVisible(R.id.price_rl1, false);//商品价格隐藏
                        helper.setVisible(R.id.gowuche,false);
                        helper.setImageResource(R.id.iv_top_nokucun, R.mipmap.nokongxiao);
                        helper.setVisible(R.id.iv_top_nokucun, true);
                    } else {
                        //可售
                        helper.setVisible(R.id.price_rl1, true);//商品价格显示
                        if ("1".equals(type)) {
                            helper.setVisible(R.id.gowuche, false);

                        } else {
                            helper.setVisible(R.id.gowuche, true);
                        }
                        helper.setVisible(R.id.iv_top_nokucun, false);
                    }
                    // Parsing and timer setup are wrapped separately, so a bad end time drops only
                    // the countdown and the rest of the row still renders.
                    try {
                        String endtime = bean.getEndtime();
                        if (TextUtils.isEmpty(endtime)) {
                            endtime = bean.getEnd_time();
                        }
                        // End time is in seconds and is turned into milliseconds left, e.g. an end
                        // 90 s from now gives 90000. A missing or non-numeric value throws and is
                        // caught below.
                        long end = Long.valueOf(endtime) * 1000 - System.currentTimeMillis();
                        TimeCount timeCount = new TimeCount(end, 1000, helper);
                        timeCount.start();
                        // The list is padded up to the row position so the insert at that position
                        // keeps the running timer tracked for cancelling.
                        while (timeCountList.size() < helper.getPosition()) {
                            timeCountList.add(null);
                        }
                        // Inserting at the position shifts any entries already at or after it, so
                        // positions are not a strict one-to-one index.
                        timeCountList.add(helper.getPosition(), timeCount);//将计时器信息保存

                    } catch (Exception e) {

                    }
                }

            } else {
                // Non-miaosha items show the tejia price with a struck-through customer_price when
                // a tejia object exists; otherwise they show customer_price with no struck price.
                helper.setVisible(R.id.price_rl1, false);//秒杀价格隐藏
                String jiage = "";
                int tejiapic = R.mipmap.home_gong;
                if (item.getTejia() != null) {
                    jiage = item.getTejia().getTejia();
                    tejiapic = R.mipmap.home_te;
                    helper.setVisible(R.id.yuanjia, true);
                    helper.setText(R.id.yuanjia, item.getCustomer_price() + "元");
                    TextView textView = helper.getView(R.id.yuanjia);
                    textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
                } else {
                    jiage = item.getCustomer_price();
                    helper.setVisible(R.id.yuanjia, false);

                }
                helper.setImageResource(R.id.g1, tejiapic);
                helper.setText(R.id.jiage, jiage + "元");
            }
            // The cart button's clicks go to the adapter's child-click listener, for every row.
            helper.addOnClickListener(R.id.gowuche);
            helper.setText(R.id.title, item.getGoods_name());
            helper.setText(R.id.changjia, item.getChangjia());
            helper.setText(R.id.kucun, "效期优于:" + item.getStoptime());
            helper.setText(com.norvinix.yhg.R.id.guige, "规格:" + item.getGuige());
            // Price text shows only for saved type "1" or "2"; any other value, including empty,
            // hides it.
            String type = App.sp.getString("type", "");
            if ("2".equals(type)) {
                helper.getView(R.id.jiage).setVisibility(View.VISIBLE);
            } else if ("1".equals(type)) {
                helper.getView(R.id.jiage).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.jiage).setVisibility(View.GONE);
            }

            // The image is loaded last, so an exception earlier in convert skips it and is only
            // logged.
            GlideUtil.with(mContext, item.getPicurl(), (ImageView) helper.getView(R.id.iv_top_img));
        } catch (Exception e) {
            Log.e("商品列表适配器出错", e.toString());
        }

    }


    /**
     * Indexed roughly by row position; null entries pad positions that have no timer.
     */
    private List<TimeCount> timeCountList;
    /**
     * Declared but not assigned anywhere in this adapter.
     */
    private Timer timer;

    /**
     * Cancels every stored timer and then drops the list. convert needs setNewData to recreate it,
     * since adding to a null list throws inside convert's try.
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
     * 倒计时计时器
     */
    class TimeCount extends CountDownTimer {
        BaseViewHolder helper;

        /**
         * The holder is kept so that each tick writes into the row it was started for.
         */
        public TimeCount(long millisInFuture, long countDownInterval, BaseViewHolder helper) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.helper = helper;
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // On finish the timer looks up the entry at its row's current position; a shorter list
            // or a null slot is skipped.
            if (timeCountList.size() > helper.getPosition()) {
                if (timeCountList.get(helper.getPosition()) != null) {
                    timeCountList.get(helper.getPosition()).cancel();
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The label is rebuilt every interval from the milliseconds left.
            String duation = getDistanceTime(millisUntilFinished, helper);
            helper.setText(R.id.miaosha_tv, "限时秒杀:" + duation);
        }

    }


    /**
     * Splits milliseconds into whole units, e.g. 90061000 gives 1 day, 1 hour, 1 minute and 1
     * second, formatted as "1天1小时1分钟1秒". The helper argument is only used to write the prefix
     * text.
     */
    public String getDistanceTime(long time, BaseViewHolder helper) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;

        StringBuffer buffer = new StringBuffer();
        buffer.append("还剩: ");
        String time1 = "";
        day = time / (1000 * 60 * 60 * 24);
        hour = (time / (1000 * 60 * 60) - day * 24);
        min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        // This writes only the "还剩: " prefix; the caller replaces the same label with the returned
        // time right after.
        helper.setText(R.id.miaosha_tv, buffer.toString());
        // Output starts from the largest non-zero unit, e.g. 61000 ms gives "1分钟1秒"; if all units
        // are zero it returns "0秒".
        if (day != 0) {
            time1 = day + "天" + hour + "小时" + min + "分钟" + sec + "秒";
        } else if (hour != 0) {
            time1 = hour + "小时" + min + "分钟" + sec + "秒";
        } else if (min != 0) {
            time1 = min + "分钟" + sec + "秒";
        } else if (sec != 0) {
            time1 = sec + "秒";
        } else {

            time1 = "0秒";
        }


        return time1;
    }


}
