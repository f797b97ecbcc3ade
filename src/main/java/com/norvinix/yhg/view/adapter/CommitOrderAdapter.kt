/*
 * Binds one shopping-cart entry per row for order confirmation: convert picks a unit price from a
 * shared preference and the promotion type, fills name, spec, price and subtotal, then switches on
 * prom_type to show a label, a nested gift or bundle list, or a flash-sale countdown. Countdowns
 * are TimeCount instances started in convert, tagged on the row view so the next bind of that view
 * cancels them, and recorded in timeCountList by adapter position for onFinish to look up. Each
 * tick goes through getDistanceTime, which splits the remaining milliseconds into day, hour,
 * minute and second fields. Any exception inside convert is swallowed, leaving the row filled only
 * as far as it got.
 */
package com.norvinix.yhg.view.adapter

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils

import com.norvinix.yhg.App
import com.norvinix.yhg.R
import com.norvinix.yhg.net.bean.ShopingCarBean
import com.norvinix.yhg.utils.GlideUtil
import com.norvinix.yhg.utils.PublicStatics
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Timer
import java.util.TimerTask

class CommitOrderAdapter : BaseQuickAdapter<ShopingCarBean.ResultBean.DataBean, BaseViewHolder>(R.layout.item_goods_shoping_car2) {
    /**
     * Timers started in convert, inserted at the adapter position of the row that started them and
     * read back by position in TimeCount.onFinish.
     */
    private val timeCountList = ArrayList<TimeCount?>()

    override fun convert(helper: BaseViewHolder, item: ShopingCarBean.ResultBean.DataBean) {
        (helper.itemView.getTag(R.id.miaoshall) as? TimeCount)?.cancel()
        try {
            //整个专区活动，秒杀活动，特价活动
            var proType = item.prom_type
            var price = 0.0
            // When the stored "type" preference is "1", the plain goods_price is used and
            // promotion prices are ignored.
            if ("1" == App.sp.getString("type", "")) {
                price = item.goods_price.toDouble()
            } else {
                // Any failure here (empty activity list, failed cast, unparsable number) is
                // swallowed and leaves price at 0.0, so the row shows a zero price and subtotal.
                try {
                    if (proType == 1) {//秒杀
                        val miaoshalBean = item.activity[0] as ShopingCarBean.ResultBean.DataBean.ActivityBean
                        price = miaoshalBean.miaoshajia

                    } else if (proType == 4) {//特价
                        val tejia = item.tejia
                        price = tejia.tejia.toDouble()
                    } else {
                        price = item.customer_price.toDouble()
                    }
                } catch (e: Exception) {
                }
            }

            val fanli = item.isfl
            //有标签的左上角显示
            helper.setVisible(R.id.fanli,fanli==1)
            helper.setText(R.id.fanli,"${item.fltitle}")
            var nums = item.goods_num
            helper.setText(R.id.goods_name, item.goods_name)
                    .setText(R.id.guige, item.guige)
                    .setText(R.id.price, "￥ " + price + " X " + item.goods_num + "盒")
                    .setText(R.id.sumprice, "￥:" + String.format("%.2f", price * nums))
            GlideUtil.with(mContext, item.picurl, helper.itemView.findViewById(R.id.pic))
            // Both views are hidden before the promotion switch because recycled rows may still
            // show them from a previous item; only the matching branch turns them back on.
            helper.setVisible(R.id.miaoshall, false)
            helper.setVisible(R.id.zhengpin_rc, false)
            if (proType > 0) {
                helper.setVisible(R.id.title_ll, true)
                if (proType == 2) {//单品满赠
                    helper.setText(R.id.title_type, "单品满赠")
                    helper.setBackgroundColor(R.id.title_type, Color.parseColor("#F879A1"))
                    //俺那个id取出来，然后根据id找到这个赠品列表
                    var zengpin_id = item.prom_id
                    var zenpinList: ShopingCarBean.ResultBean.DataBean.FullgiftBean? = null
                    // Scans every fullgift entry and keeps the last one whose id equals prom_id;
                    // with no match the gift list stays hidden.
                    for (i in 0..item.fullgift.size - 1) {
                        var zengpinBean = item.fullgift[i]
                        if (zengpin_id == zengpinBean.id) {
                            zenpinList = item.fullgift[i]
                        }
                    }
                    // The gift list appears only once the cart quantity reaches the entry's
                    // virtual_num, e.g. 2 boxes against a threshold of 3 falls to the else branch.
                    if (zenpinList != null && nums >= zenpinList!!.virtual_num) {
                        helper.setVisible(R.id.zhengpin_rc, true)

                        val title1 = zenpinList!!.title
                        if (!TextUtils.isEmpty(title1)) {
                            helper.setText(R.id.title_intor, title1)
                        }

                        //展示赠品列表
                        val zederc = helper.getView<RecyclerView>(R.id.zhengpin_rc)
                        val linearLayoutManager = LinearLayoutManager(mContext)
                        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        zederc.layoutManager = linearLayoutManager
                        // A new layout manager and adapter are attached on every bind, so the
                        // nested list always reflects the current item.
                        val adapter = NewZengPinAdapter(R.layout.item_newzengpin)
                        adapter.setType(1)
                        zederc.adapter = adapter
                        adapter.setNewData(zenpinList!!.zengpin)
                    } else {//没达到
                        helper.setVisible(R.id.zhengpin_rc, false)
                    }


                } else if (proType == 4) {//： 特价商品
                    helper.setText(R.id.title_type, "特价商品")
                    helper.setBackgroundColor(R.id.title_type, Color.parseColor("#cc33cc"))
                } else if (proType == 1) {//秒杀
                    helper.setVisible(R.id.title_ll, false)
                    helper.setVisible(R.id.miaoshall, true)
                    var miaoshaBean = item.activity[0] as ShopingCarBean.ResultBean.DataBean.ActivityBean
                    //加载倒数时间
                    //成上就是剩余毫秒数
                    val endTime = miaoshaBean.endtime
                    // endtime is taken as seconds and scaled to milliseconds; e.g. an end 3,600
                    // seconds after now gives 3,600,000 ms, an hour of one-second ticks.
                    var useTime = endTime.toLong() * 1000 - System.currentTimeMillis()
                    var timeCount = TimeCount(useTime, 1000, helper)
                    timeCount.start()
                    // Tagging the timer on the row view lets the cancel at the start of convert
                    // find it when this view is bound again.
                    helper.itemView.setTag(R.id.miaoshall, timeCount)
                    // ArrayList.add with an index inserts and shifts later entries right; an index
                    // beyond the current size throws, which the outer catch absorbs after the
                    // timer has already started and been tagged.
                    timeCountList.add(helper.position, timeCount)
                } else if (proType == 6) {//精选套餐
                    helper.setText(R.id.title_type, "精选套餐")
                    helper.setBackgroundColor(R.id.title_type, Color.parseColor("#7A74E2"))
                    val zenpin = item.giftgoods
                    // The bundle list is shown only when PublicStatics.listIsEmpty returns true
                    // for giftgoods; otherwise it is hidden.
                    if (PublicStatics.listIsEmpty(zenpin)) {
                        helper.setVisible(R.id.zhengpin_rc, true)
                        //展示赠品列表
                        val zederc = helper.getView<RecyclerView>(R.id.zhengpin_rc)
                        val linearLayoutManager = LinearLayoutManager(mContext)
                        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        zederc.layoutManager = linearLayoutManager
                        val adapter = NewLiBaoAdapter(R.layout.item_newzengpin)
                        zederc.adapter = adapter
                        adapter.setType(1)
                        adapter.setNewData(zenpin)
                        adapter.setOnItemClickListener { adapter, view, position ->
                            val giftgoodsBean = adapter.data.get(position) as ShopingCarBean.GiftgoodsBean
                        }
                    } else {
                        helper.setVisible(R.id.zhengpin_rc, false)
                    }
                } else {//其他
                    helper.setText(R.id.title_type, "专员赠品")
                    helper.setBackgroundColor(R.id.title_type, Color.parseColor("#F68C12"))
                }
            } else {
                helper.setVisible(R.id.title_ll, false)
            }

        } catch (e: Exception) {
        }

    }

    /**
     * 每秒倒计时一次并刷新剩余时间
     * @param usertime 剩余毫秒数
     * @param helper
     */
    private fun startTime(usertime: Long, helper: BaseViewHolder) {
        // The remaining time lives in a one-element array so the TimerTask closure can decrement
        // it in place.
        val ls = longArrayOf(usertime)
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                (mContext as Activity).runOnUiThread {
                    if (ls.get(0) > 1000) {
                        ls.set(0, ls.get(0) - 1000)
                        //跟新时间
                        getDistanceTime(ls[0], helper)
                    } else {
                        helper.setVisible(R.id.miaoshall, false)
                    }
                }
            }
        }
        // Fires immediately and then every second; each run subtracts 1000 ms before rendering,
        // and once 1000 ms or less remains the countdown view is hidden.
        timer.schedule(task, 0, 1000)


    }

    /**
     * @param time1 剩余毫秒数
     */
    fun getDistanceTime(time1: Long, helper: BaseViewHolder) {
        var time = time1

        var day: Long
        var hour: Long
        var min: Long
        var sec: Long
        // Each unit subtracts the larger units already counted; e.g. 90,061,000 ms gives day 1,
        // hour 25-24=1, minute 1501-60-1440=1, second 90061-86400-3600-60=1.
        day = time / (24 * 60 * 60 * 1000)
        hour = time / (60 * 60 * 1000) - day * 24
        min = time / (60 * 1000) - hour * 60 - day * 24 * 60
        sec = time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60

        if (day > 0) {//时间超过1天
            helper.setText(R.id.tian, day.toString() + "")
            helper.setVisible(R.id.tian, true)
            helper.setVisible(R.id.tian2, true)
        } else {
            helper.setVisible(R.id.tian, false)
            helper.setVisible(R.id.tian2, false)

        }

        // When hour, minute and second are all zero none of the fields is rewritten, so the
        // previous values stay on screen.
        if (hour != 0L) {//时间超过1小时
            helper.setText(R.id.shi, "" + hour)
            helper.setText(R.id.fen, "" + min)
            helper.setText(R.id.miao, "" + sec)
        } else if (min != 0L) {//超过1分钟
            helper.setText(R.id.shi, "0")
            helper.setText(R.id.fen, "" + min)
            helper.setText(R.id.miao, "" + sec)
        } else if (sec != 0L) {//1分钟之内
            helper.setText(R.id.shi, "0")
            helper.setText(R.id.fen, "0")
            helper.setText(R.id.miao, "" + sec)
        }

    }

    /**
     * CountDownTimer tied to one row's view holder; each tick renders the remaining time into that
     * holder through getDistanceTime.
     */
    inner class TimeCount : CountDownTimer {
        var helper: BaseViewHolder

        constructor(millisInFuture: Long, countDownInterval: Long, helper1: BaseViewHolder) : super(millisInFuture, countDownInterval) {
            helper = helper1
        }

        /**
         * Uses the holder's current position to find a timer in timeCountList and cancel it; the
         * size check keeps an out-of-range position from throwing.
         */
        override fun onFinish() {//计时完毕时触发
            //倒计时结束，需要根据当前position取出list里面的对象，在执行onfinis方法，取消计时
            if (timeCountList.size > helper.position && timeCountList[helper.position] != null) {
                (timeCountList[helper.position] as TimeCount).cancel()
            }
        }

        override fun onTick(millisUntilFinished: Long) {//计时过程显示

            getDistanceTime(millisUntilFinished, helper)
        }

    }
}
