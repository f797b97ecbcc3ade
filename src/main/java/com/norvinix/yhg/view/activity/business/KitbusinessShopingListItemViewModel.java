/*
 * Builds the display state of one product row from a ProductDateBean as observable fields that the
 * row layout binds to. The constructor sets, in order, the rebate text from the parent's
 * viewIsShow and the stock and qualification flags from the bean plus the stored fw_ids and type.
 * It then sets either flash-sale prices with a countdown or the normal or special price, and last
 * the minimum-order text. The countdown runs on a TimeCount registered in the parent's
 * timeCountList, so the parent can cancel it when the list reloads.
 */
package com.norvinix.yhg.view.activity.business;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.utils.PublicStatics;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class KitbusinessShopingListItemViewModel extends ItemViewModel<KitBusinessShopingListViewModel> {
    public ObservableField<ProductDateBean> entity = new ObservableField<>();
    /**
     * These flags are set to 0 or 1 by the constructor and read by the row layout; all of them
     * start at 0.
     */
    public ObservableInt miaoshaVisibility = new ObservableInt(0);     //秒杀布局
    public ObservableInt gwcVisibility = new ObservableInt(0);         //购物车
    public ObservableInt nokucunVisibility = new ObservableInt(0);         //库存
    public ObservableInt qidingliangVisibility = new ObservableInt(0);         //起定量
    public ObservableInt fanliVisibility = new ObservableInt(0);         //返利
    public ObservableInt rl1Visibility = new ObservableInt(0);         //滚动布局 显示的布局
    public ObservableInt rl2Visibility = new ObservableInt(0);         //滚动布局隐藏的布局
    public ObservableField<String> miaoshayuanjia = new ObservableField<>("");     //秒杀原价
    public ObservableField<String> miaoprice = new ObservableField<>("");         //秒杀的价格
    public ObservableField<String> fanlitv = new ObservableField<>("");         //返利
    public ObservableField<String> miaoshatv = new ObservableField<>("");     //秒杀倒计时文字
    public ObservableField<String> price = new ObservableField<>("");         //价格
    private TextView tv;
    public Drawable drawableImg;                                     //右下方的图片
    public ObservableField<String> qidingliang = new ObservableField<>("");         //起订量 限购数量
    public Drawable drawablekx;                                     //中间的图标
    /**
     * Countdown for this row, created only when the bean has activities and an end time that
     * parses as a number.
     */
    public TimeCount timeCount;
    //通过bind的方式从xml中拿到TextView的引用
    public BindingCommand<TextView> titleTextView = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            tv = textView;
        }
    });

    public KitbusinessShopingListItemViewModel(@NonNull KitBusinessShopingListViewModel viewModel) {
        super(viewModel);
    }

    public KitbusinessShopingListItemViewModel(@NonNull KitBusinessShopingListViewModel viewModel, ProductDateBean bean) {
        super(viewModel);

        //设置返利数据
        int viewIsShow = viewModel.viewIsShow;
        //购物车 2是满返  4是按比例返利
        if (viewIsShow == 2) {
            //满返
            List<ProductDateBean.FullgiftBean> fullgiftList = bean.getFullgift();
            // When listIsEmpty returns true, the first full-gift entry supplies the text: a title
            // "A" gives "满赠:A".
            if (PublicStatics.listIsEmpty(fullgiftList)) {
                fanliVisibility.set(1);
                fanlitv.set("满赠:" + fullgiftList.get(0).getTitle());
            } else {
                fanliVisibility.set(0);
            }
        } else if (viewModel.viewIsShow == 4) {
            //Isfl  返利状态  1表示该商品是返利商品
            if (1 == bean.getIsfl()) {
                fanliVisibility.set(1);
                fanlitv.set("返利:" + bean.getFllimit());
            } else {
                fanliVisibility.set(0);
            }
        }


        //查看当前业务员是否有查看该商品的 资质
        String fw_ids = App.sp.getString("fw_ids", "");
        //判断是否能添加购物车  下订单还是取订量
        String type = App.sp.getString("type", "");



        // This changes the bean itself, so the prefixed stop time is what the row shows through
        // entity; building a second item from the same bean would add the prefix again.
        bean.setStoptime("效期优于:" + bean.getStoptime());

        String isKuCun = bean.getIskx();
        //设置可销 库存
        if ("1".equals(isKuCun)) {
            gwcVisibility.set(0);
            nokucunVisibility.set(1);
            drawablekx = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.nokongxiao);
        } else {
            drawablekx = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.nokkucun);
            nokucunVisibility.set(bean.getKucun() > 0 ? 0 : 1);
            String fw_id = bean.getFw_id();
            String jyfw2 = bean.getJyfw();
            // A product without fw_id or jyfw skips the qualification match, so the cart and
            // minimum-order flags depend only on type: type "1" gives 0, and anything else gives
            // 1.
            if (TextUtils.isEmpty(fw_id) || TextUtils.isEmpty(jyfw2)) {
                rl2Visibility.set(1);
                gwcVisibility.set("1".equals(type) ? 0 : 1);
                qidingliangVisibility.set("1".equals(type) ? 0 : 1);
            } else {
                if (!TextUtils.isEmpty(fw_ids)) {
                    // The list is split on commas and fw_id must equal one whole entry, such as "12" in "12,13".
                    boolean isValiated = Arrays.asList(fw_ids.split(",")).contains(fw_id);
                    if (isValiated) {
                        //显示购物车 营销资质
                        rl2Visibility.set(1);
                        gwcVisibility.set("1".equals(type) ? 0 : 1);
                        qidingliangVisibility.set("1".equals(type) ? 0 : 1);
                    } else {
                        // Without a matching entry the row gets the nozizhi icon, the no-stock
                        // flag set and no cart or minimum-order flag, whatever the actual stock
                        // is.
                        rl2Visibility.set(0);
                        gwcVisibility.set(0);
                        qidingliangVisibility.set(0);
                        drawablekx = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.nozizhi);
                        nokucunVisibility.set(1);
                    }
                } else {
                    // With no fw_ids stored at all, a product that names both fw_id and jyfw is
                    // flagged the same way as an unmatched one.
                    if (!TextUtils.isEmpty(jyfw2)) {
                        rl2Visibility.set(0);
                        gwcVisibility.set(0);
                        qidingliangVisibility.set(0);
                        drawablekx = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.nozizhi);
                        nokucunVisibility.set(1);
                    } else {
                        nokucunVisibility.set(0);
                    }
                }
            }
        }

        List<ProductDateBean.ActivityBean> activityList = bean.getActivity();
        // Flash-sale rows show the original and retail prices plus the first activity's price;
        // rl2Visibility is forced to 0 here, overriding what the qualification checks set.
        if (PublicStatics.listIsEmpty(activityList)) {
            //设置秒杀数据
            miaoshaVisibility.set(1);
            //原价
            miaoshayuanjia.set("原价"+PublicStatics.subZeroAndDot(bean.getCustomer_price()) + "    售价:" + PublicStatics.subZeroAndDot(bean.getLingshou_price()));
            //秒杀价格
            ProductDateBean.ActivityBean activityBean = activityList.get(0);
            miaoprice.set("秒杀价:" + activityBean.getMiaoshajia());
            rl1Visibility.set("1".equals(isKuCun) ? 0 : 1);
            rl2Visibility.set(0);

            //秒杀倒计时
            try {
                String endtime = activityBean.getEndtime();
                String starttime = TextUtils.isEmpty(endtime) ? activityBean.getEnd_time() : endtime;
                // The end time, endtime or end_time when endtime is empty, is read as seconds and
                // turned into milliseconds left: an end 3600 s after now gives a 3,600,000 ms
                // countdown that ticks every second. A missing or non-numeric time throws and is
                // swallowed, so the row gets no countdown.
                long timeSecond = Long.valueOf(starttime) * 1000;
                long currentSecond = System.currentTimeMillis();
                long timespan = timeSecond - currentSecond;
                timeCount = new TimeCount(timespan, 1000);
                timeCount.start();
                // Registering the timer lets the parent's remosTimer cancel it on the next page-1
                // load.
                viewModel.timeCountList.add(timeCount);
            } catch (Exception e) {

            }
        } else {
            // Without a flash sale, a special price takes precedence over the customer price and
            // selects the home_te icon instead of home_gong.
            if (null != bean.getTejia()) {
                price.set(bean.getTejia().getTejia());
                drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.home_te);
                // tv is only set once the item view is bound
                if (tv != null) {
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                price.set(PublicStatics.subZeroAndDot(bean.getCustomer_price()));
                drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.home_gong);
            }


        }
        //设置起订量
        int qishu = bean.getStarting_quantity();//起订量--字段名（starting_quantity）
        // A start quantity of 0 or less is shown as 1: xiangou 5 with starting_quantity 0 gives
        // "(起订量:1,限购量:5)", and xiangou 0 leaves the limit part out.
        qishu = qishu > 0 ? qishu : 1;
        // 限购 字段名（xiangou） 为整数形式,大于0就是可以限购的,否则默认不限
        int xiangou = bean.getXiangou();
        String _qishu = "(起订量:" + qishu + ")";
        if (xiangou > 0) {
            _qishu = "(起订量:" + qishu + ",限购量:" + xiangou + ")";
        }
        qidingliang.set(_qishu);
        entity.set(bean);
    }

    public String getDistanceTime(long time) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        StringBuffer timeText = new StringBuffer();
        timeText.append("还剩: ");
        // Splits milliseconds into days, hours, minutes and seconds and drops leading zero units.
        // For 90,061,000 ms: sec 90061, min 1501, hour 25, day 1, leaving remainders of 1 hour, 1
        // minute and 1 second, so the result is "1天1小时1分钟1秒". Anything under one second returns
        // "0秒".
        sec = time / 1000;
        min = sec / 60;
        hour = min / 60;
        day = hour / 24;

        //换算成各单位的剩余值
        hour = hour - day * 24;
        min = min - day * 24 * 60 - hour * 60;
        sec = sec - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

        if (day != 0) {
            return day + "天" + hour + "小时" + min + "分钟" + sec + "秒";
        } else if (hour != 0) {
            return hour + "小时" + min + "分钟" + sec + "秒";
        } else if (min != 0) {
            return min + "分钟" + sec + "秒";
        } else if (sec != 0) {
            return sec + "秒";
        }
        return "0秒";
    }

    //商品倒计时
    class TimeCount extends CountDownTimer {

        /**
         * An inner timer tied to this row: each tick rewrites the enclosing item's miaoshatv, so
         * the text follows the time left.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        public void onFinish() {
            if (null != timeCount) {
                timeCount.cancel();
            }
        }

        public void onTick(long time) {
            String timeText = getDistanceTime(time);
            miaoshatv.set("限时秒杀:" + timeText);
        }
    }
}
