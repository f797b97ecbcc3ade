/*
 * Shows promotion activities, one card per ActiveBean, with the badge and layout chosen by the
 * activity type code. Type "1" gets a live countdown to its end time in place of the normal time
 * row. Each countdown is a TimeCount tied to the view holder it draws into and kept in
 * timeCountList. convert cancels the one left on a recycled holder, onFinish removes a finished
 * one, and remosTimer cancels all of them. getDistanceTime splits the remaining milliseconds into
 * day, hour, minute and second fields for the countdown views.
 */
package com.norvinix.yhg.view.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ActiveBean;
import com.norvinix.yhg.utils.PublicStatics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShopZhengCeAdapter extends BaseQuickAdapter<ActiveBean, BaseViewHolder> {

    /**
     * Running countdown timers, kept so remosTimer can cancel them all.
     */
    private List<TimeCount> timeCountList;

    public ShopZhengCeAdapter(int id) {
        super(id);
        timeCountList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean item) {
        // Taps on the choose icon and the delete button go to the adapter's child-click listener,
        // which receives the position.
        helper.addOnClickListener(R.id.choose);
        helper.addOnClickListener(R.id.zc_delete);

        // Both blocks are reset on every bind because holders are reused, and a type "1" item
        // hides rl and shows miaoshall.
        helper.setVisible(R.id.rl, true);
        helper.setVisible(R.id.miaoshall, false);

        // A recycled holder may still have a countdown running; stop and drop it.
        for (int i = timeCountList.size() - 1; i >= 0; i--) {
            if (timeCountList.get(i).helper == helper) {
                timeCountList.remove(i).cancel();
            }
        }

        // This default shows the raw start and end values; the type "1" branch overwrites it with
        // formatted dates.
        helper.setText(R.id.active_tv, "活动时间:" + item.getStarttime() + "~" + item.getEndtime());

        String type = "";
        // The delete button starts hidden and is shown only for type "2".
        helper.setVisible(R.id.zc_delete, false);
        // The type is matched with equals, so a code other than "1" to "4" leaves the badge text
        // empty and the icon background as it was.
        if (item.getActiveType().equals("2")) {
            helper.setVisible(R.id.zc_delete, true);
            helper.setBackgroundRes(R.id.icon, R.drawable.danman_bg);
            type = "单品满赠";
        } else if (item.getActiveType().equals("3")) {
            helper.setBackgroundRes(R.id.icon, R.drawable.chun_bg);
            type = "自费赠品";
        } else if (item.getActiveType().equals("4")) {
            helper.setBackgroundRes(R.id.icon, R.drawable.tejia_bg);
            type = "特价商品";
        } else if (item.getActiveType().equals("1")) {
            helper.setVisible(R.id.rl, false);
            helper.setVisible(R.id.miaoshall, true);
            type = "限时秒杀";
            // Any exception in this block, such as an end time that does not parse as a number, is
            // caught and ignored, and no timer is started for the row.
            try {
                long distanceTime = 0;
                String endtime = "";
                // endtime falls back to end_time when the first field is empty; the value is read
                // as seconds since the epoch.
                endtime = item.getEndtime();
                if (TextUtils.isEmpty(item.getEndtime())) {
                    endtime = item.getEnd_time();
                }
                // Seconds are scaled to milliseconds before subtracting the current time. For
                // example, an end time 90 seconds from now gives about 90000 ms, so the countdown
                // ticks about 90 times at one-second steps.
                distanceTime = Long.valueOf(endtime) * 1000 - System.currentTimeMillis();
                helper.setText(R.id.active_tv, "活动时间:" + PublicStatics.stampToDate2(item.getStarttime()) + "~" + PublicStatics.stampToDate2(endtime));
                // Tying the timer to this holder lets its ticks draw into the holder's views, and
                // lets a later bind of the same holder find and cancel it.
                TimeCount mTimeCount = new TimeCount(distanceTime, 1000, helper);
                mTimeCount.start();
                // Tracked so remosTimer can cancel it.
                timeCountList.add(mTimeCount);
            } catch (Exception e) {

            }
        }
        // intro takes precedence and description is the fallback; the intro view is hidden when
        // both are empty.
        String intro = "";
        if (TextUtils.isEmpty(item.getIntro())) {
            intro = item.getDescription();
        } else {
            intro = item.getIntro();
        }
        if (TextUtils.isEmpty(intro)) {
            helper.setVisible(R.id.active_intro, false);
        } else {
            helper.setVisible(R.id.active_intro, true);
            helper.setText(R.id.active_intro, intro);
        }

        // The choose icon is hidden on every bind, though its selected or unselected image is
        // still set below.
        helper.setVisible(R.id.choose, false);


        helper.setText(R.id.icon, type).setText(R.id.title, item.getTitle());

        helper.setImageResource(R.id.choose, item.isSelect() ? R.mipmap.pharmacy_shopping_icon_selected : R.mipmap.pharmacy_shopping_icon_unselected);
    }

    /**
     * Cancels each tracked countdown but leaves the list as it is. Cancelling does not call
     * onFinish, so entries stay until a rebind of their holder removes them.
     */
    public void remosTimer() {
        for (TimeCount mTimeCount : timeCountList) {
            mTimeCount.cancel();
        }
    }


    /**
     * Drives a countdown with java.util.Timer instead of CountDownTimer. Every second, on the UI
     * thread, it takes 1000 ms off the remaining time and redraws, or hides the countdown block
     * once 1000 ms or less is left. The one-element array holds the mutable remaining time because
     * the anonymous classes can only capture effectively final locals. mContext must be an
     * Activity for the cast to succeed.
     */
    private void startTime(final long distanceTime, final int position, final BaseViewHolder helper) {
        TimerTask task;
        Timer timer;
        final long[] distanceTime2 = {distanceTime};
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (distanceTime2[0] > 1000) {
                            distanceTime2[0] -= 1000;
                            getDistanceTime(distanceTime2[0], helper);
                        } else {
                            helper.setVisible(R.id.miaoshall, false);
                        }
                    }
                });
            }
        };
        timer.schedule(task, 0, 1000);
    }


    /**
     * Splits a millisecond count into whole days, hours, minutes and seconds by integer division,
     * subtracting the larger units already counted. For example, 90061000 ms gives day 1, hour 1,
     * min 1 and s 1.
     */
    public void getDistanceTime(long distanceTime2, BaseViewHolder helper) {
        long oneSecond = 1000;
        long oneMMinute = oneSecond * 60;
        long oneHour = oneMMinute * 60;
        long oneDay = oneHour * 24;


        long day = distanceTime2 / oneDay;
        long hour = (distanceTime2 / oneHour) - (day * 24);
        long min = ((distanceTime2 / oneMMinute) - (day * 24 * 60)) - (hour * 60);
        long s = (distanceTime2 / oneSecond) - (day * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60);


        // The day field and tian2 are shown only when at least one full day remains.
        if (day > 0) {
            helper.setText(R.id.tian, "" + day);
            helper.setVisible(R.id.tian, true);
            helper.setVisible(R.id.tian2, true);
        } else {
            helper.setVisible(R.id.tian, false);
            helper.setVisible(R.id.tian2, false);
        }
        // Zero higher units are written as "0". When hour, min and s are all zero nothing is
        // written, so the fields keep their last values.
        if (hour != 0) {
            helper.setText(R.id.shi, "" + hour);
            helper.setText(R.id.fen, "" + min);
            helper.setText(R.id.miao, "" + s);
        } else {
            if (min != 0) {
                helper.setText(R.id.shi, "0");
                helper.setText(R.id.fen, "" + min);
                helper.setText(R.id.miao, "" + s);
            } else {
                if (s != 0) {
                    helper.setText(R.id.shi, "0");
                    helper.setText(R.id.fen, "0");
                    helper.setText(R.id.miao, "" + s);
                }
            }
        }
    }


    /**
     * A CountDownTimer that draws the remaining time into one holder. helper identifies the holder
     * so convert can cancel the timer on rebind.
     */
    class TimeCount extends CountDownTimer {
        BaseViewHolder helper;

        public TimeCount(long millisInFuture, long countDownInterval, BaseViewHolder helper) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
            this.helper = helper;
        }

        /**
         * Only a timer that runs out reaches this; a cancelled one does not, so cancel alone never
         * removes an entry.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            // This countdown is done, so it no longer needs tracking.
            timeCountList.remove(this);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // millisUntilFinished falls from the starting distance in roughly one-second steps,
            // and each step is redrawn through getDistanceTime.
            getDistanceTime(millisUntilFinished, helper);
        }
    }


}
