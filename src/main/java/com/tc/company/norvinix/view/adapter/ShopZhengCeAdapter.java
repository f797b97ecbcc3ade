/*
 * Renders promotion rows whose icon label, background and visible views depend on activeType, and
 * runs a live countdown on flash-sale rows. Each flash-sale bind creates a TimeCount, a
 * CountDownTimer tied to that row's BaseViewHolder, and keeps it in timeCountList. Rebinding a
 * holder first cancels and drops any stored timer attached to it, so a recycled view is not also
 * driven by an older countdown. Each tick hands the remaining milliseconds to getDistanceTime,
 * which writes the day, hour, minute and second fields into the holder, and remosTimer cancels
 * every stored timer.
 */
package com.tc.company.norvinix.view.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.net.bean.ActiveBean;
import com.tc.company.norvinix.utils.PublicStatics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShopZhengCeAdapter extends BaseQuickAdapter<ActiveBean,BaseViewHolder> {
    public ShopZhengCeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean item) {
        // Holders are recycled, so a timer left over from the holder's previous item is cancelled
        // and then removed through the iterator, which keeps the loop free of
        // ConcurrentModificationException.
        for (Iterator<TimeCount> it = timeCountList.iterator(); it.hasNext();) {
            TimeCount old = it.next();
            if (old.helper == helper) {
                old.cancel();
                it.remove();
            }
        }
        helper.addOnClickListener(R.id.choose);
        helper.addOnClickListener(R.id.zc_delete);
        // The non-flash-sale defaults are reset on every bind because a recycled holder may still
        // show the flash-sale views or the delete button from an earlier item.
        helper.setVisible(R.id.rl,true);
        helper.setVisible(R.id.miaoshall,false);
        helper.setText(R.id.active_tv,"活动时间:"+item.getStarttime()+"~"+item.getEndtime());
        helper.setVisible(R.id.zc_delete,false);
        String s = "";

        // activeType must be non-null here. A value other than 1 to 4 leaves the label empty and
        // keeps the default layout.
        if(item.getActiveType().equals("2")) {
            // Only type 2 rows show the delete button, whose clicks were registered above.
            helper.setVisible(R.id.zc_delete,true);
            helper.setBackgroundRes(R.id.icon,R.drawable.danman_bg);
            s = "单品满赠";
        }else if(item.getActiveType().equals("3")) {
            helper.setBackgroundRes(R.id.icon,R.drawable.chun_bg);
            s = "自费赠品";
        }else if(item.getActiveType().equals("4")) {
            helper.setBackgroundRes(R.id.icon,R.drawable.tejia_bg);
            s = "特价商品";
        }else if(item.getActiveType().equals("1")){
            helper.setVisible(R.id.rl,false);
            helper.setVisible(R.id.miaoshall,true);
            try{
                // The end time is read as seconds since the epoch, and multiplying by 1000 gives
                // milliseconds. For example, an end 1000 seconds from now gives l1 = 1,000,000 ms.
                // A non-numeric end time throws, and the catch skips the formatted text and the
                // countdown.
                long l = Long.valueOf(item.getEndtime()) * 1000;
                long currentTimeMillis = System.currentTimeMillis();
                long l1 = l - currentTimeMillis;
                if (TextUtils.isEmpty(item.getEndtime())) {
                    item.getEnd_time();
                }
                // Replaces the raw times set above with formatted dates for the flash-sale layout.
                helper.setText(R.id.active_tv,"活动时间:"+ PublicStatics.stampToDate2(item.getStarttime())+"~"+ PublicStatics.stampToDate2(item.getEndtime()));
                // Ticks once a second. CountDownTimer posts its callbacks to the looper of the
                // thread that created it.
                TimeCount timeCount = new TimeCount(l1, 1 * 1000,helper);
                timeCount.start();
                // Timers are appended in bind order, so list indexes need not match row
                // positions once rows rebind.
                timeCountList.add(timeCount);
            }catch (Exception e){
            }
            s = "限时秒杀";
        }
        // intro takes priority over description. The intro view is hidden when both are empty.
        String description;
        if(TextUtils.isEmpty(item.getIntro())){
            description = item.getDescription();
        }else {
            description = item.getIntro();
        }


        if(TextUtils.isEmpty(description)) {
            helper.setVisible(R.id.active_intro,false);
        }else {
            helper.setVisible(R.id.active_intro,true);
            helper.setText(R.id.active_intro,description);

        }

        // The select icon is updated from isSelect on every bind, but the view stays hidden.
        helper.setVisible(R.id.choose, false);
        helper.setText(R.id.icon,s).setText(R.id.title,item.getTitle());
        helper.setImageResource(R.id.choose, item.isSelect() ? R.mipmap.pharmacy_shopping_icon_selected : R.mipmap.pharmacy_shopping_icon_unselected);
    }

    /**
     * Timers are kept in bind order. convert, TimeCount.onFinish and remosTimer all share this
     * list.
     */
    private List<TimeCount> timeCountList = new ArrayList<>();
    /**
     * Keeps the holder it was created for, so each tick updates that row until convert cancels it
     * on rebind.
     */
    class TimeCount extends CountDownTimer {
        BaseViewHolder helper;
        public TimeCount(long millisInFuture, long countDownInterval, BaseViewHolder helper){
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.helper = helper;
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // The list is in bind order, not by position, so only this countdown is dropped.
            timeCountList.remove(this);

        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            getDistanceTime(millisUntilFinished,helper);
        }
    }

    /**
     * Cancels every stored countdown without emptying timeCountList, so a later rebind still finds
     * and removes its entry.
     */
    public void remosTimer(){
        for(TimeCount timeCount:timeCountList){
            timeCount.cancel();
        }

    }


    /**
     * Counts down with a java.util.Timer whose task switches to the UI thread once a second. ll is
     * a one-element array so the anonymous class can decrement the captured value.
     */
    private void startTime( long millis, int position, BaseViewHolder helper) {
        long[] ll = {millis};
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ll[0] > 1000) {
                            ll[0] = ll[0] - 1000;
                            getDistanceTime(ll[0],helper);
                        } else {
                            helper.setVisible(R.id.miaoshall,false);
                        }
                    }
                });

            }
        }, 0, 1000);
    }


    // Splits the remaining milliseconds into days, hours, minutes and seconds for display
    public void getDistanceTime(long str2Str4l1,BaseViewHolder holder) {
        // Worked example: 90,061,000 ms gives days 1, hours 25 − 24 = 1, minutes 1501 − 1440 − 60
        // = 1 and seconds 90061 − 86400 − 3600 − 60 = 1.
        long days = str2Str4l1 / (1000 * 60 * 60 * 24);

        long hours = (str2Str4l1 / (1000 * 60 * 60) - days * 24);
        long minutes = (str2Str4l1 / (1000 * 60) - days * 24 * 60 - hours * 60);
        long seconds = (str2Str4l1 / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
        // The day views are shown only for a positive day count.
        if(days>0){
            holder.setText(R.id.tian,""+days);
            holder.setVisible(R.id.tian,true);
            holder.setVisible(R.id.tian2,true);
        }else {
            holder.setVisible(R.id.tian,false);
            holder.setVisible(R.id.tian2,false);
        }
        // Higher fields are written as "0" once they reach zero. When hours, minutes and seconds
        // are all zero nothing is written, so the previous values stay on screen.
        if (hours != 0){
            holder.setText(R.id.shi,""+hours);
            holder.setText(R.id.fen,""+minutes);
            holder.setText(R.id.miao,""+seconds);
        }else {
            if(minutes != 0){
                holder.setText(R.id.shi,"0");
                holder.setText(R.id.fen,""+minutes);
                holder.setText(R.id.miao,""+seconds);
            }else {
                if(seconds != 0){
                    holder.setText(R.id.shi,"0");
                    holder.setText(R.id.fen,"0");
                    holder.setText(R.id.miao,""+seconds);
                }
            }

        }
    }


}
