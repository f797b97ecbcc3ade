/*
 * Binds each shopping-cart item in the order-confirmation list. It picks the unit price from the
 * account type and the promotion type, then fills in the name, spec, price line and line total.
 * Each row is then marked by its promotion: a full-gift label with a nested gift list, a
 * special-price or staff-gift label, or, for flash sales, a CountDownTimer that rewrites the
 * day/hour/minute/second views every second. Each timer is stored as the row's tag under
 * R.id.miaoshall so a recycled row can cancel it, and it is also kept in timeCountList by
 * position.
 */
package com.tc.company.norvinix.view.adapter

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tc.company.norvinix.App
import com.tc.company.norvinix.R
import com.tc.company.norvinix.net.bean.ShopingCarBean
import com.tc.company.norvinix.utils.GlideUtil
import java.util.Timer
import java.util.TimerTask

class CommitOrderAdapter : BaseQuickAdapter<ShopingCarBean.ResultBean.DataBean,
        BaseViewHolder>(R.layout.item_goods_shoping_car2){
    /**
     * Flash-sale timers indexed by adapter position; TimeCount.onFinish looks its own entry up
     * here.
     */
    private val timeCountList = ArrayList<TimeCount>()
    override fun convert(helper: BaseViewHolder, item: ShopingCarBean.ResultBean.DataBean) {

        (helper.itemView.getTag(R.id.miaoshall) as? TimeCount)?.cancel()
        // Stops the countdown left by the item this recycled row showed before, so it cannot keep
        // writing into these text views.
        helper.itemView.setTag(R.id.miaoshall, null)
        try {
            var old = 0.0
            val prom_type = item.prom_type
            // Accounts with type "1" always pay goods_price. Other accounts pay the first
            // activity's flash-sale price for prom_type 1, the special price for 4, and
            // customer_price otherwise.
            if ("1" == App.sp.getString("type", "")) {//如果是商户账号
                old = item.goods_price.toDouble()
            } else {//不是商户账号
                // A failed lookup or parse leaves old at 0.0, so the row shows a zero price.
                try {
                    if (prom_type == 1) {
                        old = item.activity[0].miaoshajia
                    } else if (prom_type == 4) {
                        old = item.tejia.tejia.toDouble()
                    } else {
                        old = item.customer_price.toDouble()
                    }
                } catch (e: Exception) {
                }
            }
            helper.setVisible(R.id.fanli, item.isfl == 1)//有返利
            helper.setText(R.id.fanli, "" + item.fltitle)
            // Example: old 12.5 with goods_num 3 gives "￥ 12.5 X 3盒" and a total of "￥:37.50".
            helper.setText(com.norvinix.yhg.R.id.name, item.goods_name)
                    .setText(com.norvinix.yhg.R.id.guige, item.guige)
                    .setText(com.norvinix.yhg.R.id.price, "￥ " + old + " X " + item.goods_num + "盒")
                    .setText(com.norvinix.yhg.R.id.num, "￥:" + String.format("%.2f", old * item.goods_num.toDouble()))
            GlideUtil.with(mContext, item.picurl, helper.itemView.findViewById<ImageView>(com.norvinix.yhg.R.id.pic))
            // Both views are hidden first and the branches below show them again, so a recycled
            // row does not keep the previous item's state.
            helper.setVisible(R.id.miaoshall, false)
            helper.setVisible(R.id.zhengpin_rc, false)

            if (prom_type > 0) {//是特殊商品
                helper.setVisible(R.id.title_ll, true)
                if (prom_type == 2) {//满赠商品
                    helper.setText(R.id.title_type, "单品满赠")
                    helper.setBackgroundColor(R.id.title_type, Color.parseColor("#F879A1"))
                    //有活动商品
                    val ma: ShopingCarBean.ResultBean.DataBean.FullgiftBean? = run {
                        val id = item.prom_id
                        var found: ShopingCarBean.ResultBean.DataBean.FullgiftBean? = null
                        for (j in item.fullgift.indices) {
                            if (id == item.fullgift[j].id) {
                                found = item.fullgift[j]
                            }
                        }
                        return@run found
                    }
                    // The gift list shows only once the quantity reaches virtual_num; for example,
                    // virtual_num 5 with goods_num 4 hides it.
                    if (ma != null && item.goods_num >= ma.virtual_num) {//真实购买
                        helper.setVisible(R.id.zhengpin_rc, true)
                        val zpTitle = ma.title
                        if (!TextUtils.isEmpty(zpTitle)) {
                            helper.setText(R.id.title_intor, zpTitle)
                        }

                        val zp_ry = helper.getView<RecyclerView>(R.id.zhengpin_rc)
                        val layoutmanager2 = LinearLayoutManager(mContext)
                        layoutmanager2.setOrientation(LinearLayoutManager.VERTICAL)
                        zp_ry.setLayoutManager(layoutmanager2)

                        // A new nested adapter is built on every bind and is fed the matched
                        // gift's zengpin list.
                        val zpAdapter = NewZengPinAdapter(R.layout.item_newzengpin)
                        zpAdapter.setType(1)
                        zp_ry.setAdapter(zpAdapter)
                        zpAdapter.setNewData(ma.zengpin)
                    } else {//虚拟购买
                        helper.setVisible(R.id.zhengpin_rc, false)
                    }
                } else if (prom_type == 4) {//特价商品
                    helper.setText(R.id.title_type, "特价商品")
                    helper.setBackgroundColor(R.id.title_type, Color.parseColor("#cc33cc"))
                } else if (prom_type == 1) {//秒杀商品
                    helper.setVisible(R.id.title_ll, false)
                    helper.setVisible(R.id.miaoshall, true)
                    val activityBean = item.activity[0]
                    //活动剩余时间
                    val lastTimes = activityBean.endtime.toLong()*1000 - System.currentTimeMillis()

                    val timeCount = TimeCount(lastTimes, 1000, helper)
                    helper.itemView.setTag(R.id.miaoshall, timeCount)
                    timeCount.start()
                    // add(index) inserts and shifts later entries up, and it needs the position to
                    // be no larger than the list size.
                    timeCountList.add(helper.position,timeCount)
                } else {//专员赠品
                    helper.setText(R.id.title_type, "专员赠品")
                    helper.setBackgroundColor(R.id.title_type, Color.parseColor("#F68C12"))
                }
            } else {//普通商品
                helper.setVisible(R.id.title_ll, false)
            }
        } catch (e: Exception) {
        }

    }

    private fun startTime(usertime: Long, helper: BaseViewHolder) {
        val ls = LongArray(1)
        ls[0] = usertime
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {

                (mContext as Activity).runOnUiThread { // UI thread
                    if (ls[0] > 1000) {
                        ls[0] = ls[0] - 1000
                        getDistanceTime(ls[0], helper)
                    } else {
                        helper.setVisible(R.id.miaoshall, false)
                    }
                }
            }
        }, 0, 1000)

    }

    /**
     * Splits milliseconds into components; for example, 90,061,000 ms gives 1 day, 1 hour, 1
     * minute and 1 second.
     */
    fun getDistanceTime(time1: Long, helper: BaseViewHolder) {
        val day = time1 / (24 * 60 * 60 * 1000)
        val hour = time1 / (60 * 60 * 1000) - day * 24
        val min = time1 / (60 * 1000) - day * 24 * 60 - hour * 60
        val s = time1 / (1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60

        if (day > 0) {
            helper.setText(R.id.tian, "" + day.toString())
            helper.setVisible(R.id.tian, true)
            helper.setVisible(R.id.tian2, true)
        } else {
            helper.setVisible(R.id.tian, false)
            helper.setVisible(R.id.tian2, false)
        }
        // Only the leading non-zero unit decides which views get written; if all three are zero,
        // nothing is written and the last values stay on screen.
        if (hour != 0L) {
            helper.setText(R.id.shi, "" + hour.toString())
            helper.setText(R.id.fen, "" + min.toString())
            helper.setText(R.id.miao, "" + s.toString())
        } else if (min != 0L) {
            helper.setText(R.id.shi, "0")
            helper.setText(R.id.fen, "" + min.toString())
            helper.setText(R.id.miao, "" + s.toString())
        } else if (s != 0L) {
            helper.setText(R.id.shi, "0")
            helper.setText(R.id.fen, "0")
            helper.setText(R.id.miao, "" + s.toString())
        }
    }

    /**
     * Each tick passes the remaining milliseconds to getDistanceTime for the row in helper.
     */
    inner class TimeCount(millisInFuture: Long,countDownInterval: Long,var helper:BaseViewHolder):CountDownTimer(millisInFuture, countDownInterval){
        override fun onFinish() {
            //活动已结束
            if(timeCountList.size > helper.position){
                if(timeCountList[helper.position] != null){
                    timeCountList[helper.position].cancel()
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            val tt = LongArray(1)
            tt[0] = millisUntilFinished
            getDistanceTime(tt[0],helper)
        }
    }
}
