/*
 * Binds each shopping-cart row: name, spec, unit price times quantity, total, image, selection
 * state and a stock warning, then a promotion section chosen by prom_type. Flash-sale rows start a
 * TimeCount that writes a day/hour/minute/second countdown into the row through getDistanceTime.
 * These timers live in timeCountList, which TimeCount.onFinish indexes by holder position and
 * remosTimer cancels and empties. Gift-bundle and full-gift rows fill a nested list with their own
 * adapter, whose clicks open ProductDetailActivity or go to the external listener. Callers fill
 * mList with goods ids to flag as short of stock.
 */
package com.norvinix.yhg.view.adapter

import android.content.Intent
import android.os.CountDownTimer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.widget.ImageButton
import android.widget.ImageView

import com.norvinix.yhg.App
import com.norvinix.yhg.R
import com.norvinix.yhg.net.OnNewZengpinListener
import com.norvinix.yhg.net.bean.ShopingCarBean
import com.norvinix.yhg.net.bean.ShopingCarBean.GiftgoodsBean
import com.norvinix.yhg.net.bean.ShopingCarBean.ResultBean.DataBean.FullgiftBean
import com.norvinix.yhg.net.bean.ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean
import com.norvinix.yhg.utils.GlideUtil
import com.norvinix.yhg.utils.PublicStatics
import com.norvinix.yhg.view.activity.ProductDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Holders are marked non-recyclable in convert, so each bound holder keeps its own views and any
 * countdown writing into them.
 */
class ShopingCarListAdapter(layoutResId: Int) : BaseQuickAdapter<ShopingCarBean.ResultBean.DataBean, BaseViewHolder>(layoutResId) {

    /**
     * Goods ids whose rows must show the stock-shortage marker even when goods_num does not exceed
     * kucun; only read here.
     */
    var mList: MutableList<Int> = ArrayList()
    /**
     * Running flash-sale countdowns placed near their holder's position; TimeCount.onFinish reads
     * it and remosTimer clears it.
     */
    private var timeCountList = ArrayList<TimeCount>()

    override fun convert(helper: BaseViewHolder, item: ShopingCarBean.ResultBean.DataBean) {
        App.sp.getString("type", "")
        // Any exception while binding, such as a goods_price that does not parse as a number, is
        // logged at the end and leaves the rest of the row as it already was.
        try {
            var prise = item.goods_price.toDouble()
            val num = item.goods_num
            helper.setIsRecyclable(false)
            // Registering these ids lets the adapter's item-child click listener receive taps on
            // them; title_next is registered only when the row is not a gift bundle.
            helper.addOnClickListener(R.id.edit_product)
            helper.addOnClickListener(R.id.title_next2)
            helper.addOnClickListener(R.id.btn_item_select)
            helper.addOnClickListener(R.id.sp_rl1)
            helper.addOnClickListener(R.id.ttt)
            val prom_type: Int = item.prom_type
            if (prom_type == 6) {
                helper.setVisible(R.id.title_next, false)
            } else {
                helper.setVisible(R.id.title_next, true)
                helper.addOnClickListener(R.id.title_next)
            }
            helper.setText(R.id.product_title, item.goods_name)
                    .setText(R.id.product_xuanhao, item.guige)
                    .setText(R.id.tv_danjia, prise.toString() + " X " + item.goods_num + "盒")
                    .setText(R.id.yuefen, PublicStatics.subZeroAndDot(String.format("%.2f", prise * num)))

            GlideUtil.with(mContext, item.picurl, helper.itemView.findViewById<ImageView>(R.id.iv_product))

            val btn_select = helper.itemView.findViewById<ImageButton>(R.id.btn_item_select)
            if (item.isSelect) {
                btn_select.setImageResource(R.mipmap.pharmacy_quan2)
            } else {
                btn_select.setImageResource(R.mipmap.pharmacy_quan)
            }
            var kucun = item.kucun
            val id = item.goods_id
            var isShow = false
            // Each match sets isShowku on the bean, and nothing here resets it to false, so a flag
            // set earlier stays on the item.
            if (mList.size > 0) {
                for (i in 0..(mList.size - 1)) {
                    if (mList.get(i) == id) {
                        item.isShowku = true
                        isShow = true
                    }
                }
            }
            // Example: num 5 with kucun 3 shows the marker; num 2 with kucun 3 shows it only if
            // goods_id is in mList.
            if (num > kucun || isShow) {
                helper.setVisible(R.id.kucunbuzu, true)
            } else {
                helper.setVisible(R.id.kucunbuzu, false)

            }
            helper.setVisible(R.id.fanli, item.isfl == 1)
            helper.setText(R.id.fanli, item.fltitle + "")
            // Both sections start hidden on every bind, and only the matching branch below turns
            // one on.
            helper.setVisible(R.id.zhengpin_rc, false)
            helper.setVisible(R.id.miaoshall, false)

            // prom_type picks the section: 0 or below none, 1 flash sale, 4 special price, 6 gift
            // bundle, 2 full gift, and any other positive value shows the agent-gift header with
            // chun's name.
            if (prom_type <= 0) {
                helper.setVisible(R.id.title_ll, false)
            } else if (1 == prom_type) {
                helper.setVisible(R.id.title_ll, false)
                helper.setVisible(R.id.miaoshall, true)

                val actList = item.getActivity()
                // The flash price from the first activity entry replaces the unit price and total
                // set above; an empty activity list throws after miaoshall is already visible, and
                // the outer handler catches it.
                helper.setText(R.id.tv_danjia, actList[0].miaoshajia.toString() + " X " + item.goods_num + "盒")
                val priseZK = String.format("%.2f", (actList[0].miaoshajia * num))
                helper.setText(R.id.yuefen, priseZK)
                // Countdown until the flash sale ends; failures here are ignored
                try {
                    // endtime is in seconds; an endtime 1000 seconds after now gives 1,000,000 ms,
                    // ticking once per second.
                    val time = actList[0].endtime.toLong() * 1000 - System.currentTimeMillis()
                    val timeCount = TimeCount(time, 1000L, helper)
                    timeCount.start()
                    // Inserts at the holder's position, or appends when that position is past
                    // the list end, so the countdown stays tracked.
                    timeCountList.add(minOf(helper.getPosition(), timeCountList.size), timeCount)
                } catch (e: Exception) {
                }
            } else {
                if (4 == prom_type) {
                    helper.setVisible(R.id.zhengpin_rc, false)
                    helper.setVisible(R.id.miaoshall, false)
                    helper.setText(R.id.title_type, "特价商品")
                    helper.setBackgroundRes(R.id.title_type, R.drawable.tejia_bg)
                } else {
                    if (6 == prom_type) {
                        helper.setVisible(R.id.zhengpin_rc, false)
                        helper.setVisible(R.id.miaoshall, false)
                        helper.setVisible(R.id.zhengpin_rc, true)
                        helper.setText(R.id.title_type, "礼包套餐")
                        helper.setBackgroundRes(R.id.title_type, R.drawable.libao_bg)
                        val giftList = item.giftgoods
                        val promTitle2 = item.beizhu
                        helper.setText(R.id.title_intor, promTitle2)
                        val recyclerView = helper.getView<RecyclerView>(R.id.zhengpin_rc)
                        val layoutmanager = LinearLayoutManager(mContext)
                        layoutmanager.orientation = LinearLayoutManager.VERTICAL
                        recyclerView.layoutManager = layoutmanager
                        val adapter = NewLiBaoAdapter(R.layout.item_newzengpin)
                        recyclerView.adapter = adapter
                        adapter.setNewData(giftList)
                        // Tapping a bundle item opens its product detail, passing goods_id as the
                        // string extra "id".
                        adapter.setOnItemClickListener { adapter, view, position ->
                            val bean = adapter.data[position] as GiftgoodsBean
                            val id = bean.goods_id
                            mContext.startActivity(Intent(mContext, ProductDetailActivity::class.java).putExtra("id", id.toString() + ""))
                        }
                    } else if (2 == prom_type) {
                        helper.setBackgroundRes(R.id.title_type, R.drawable.danman_bg)
                        val fullList = item.fullgift
                        helper.setVisible(R.id.title_ll, true)
                        if (fullList == null || fullList.size <= 0) {
                            helper.setVisible(R.id.zhengpin_rc, false)
                            if (2 == prom_type) {
                                helper.setVisible(R.id.title_ll, false)
                            }
                        } else {
                            val promId = item.prom_id

                            var fullBean: FullgiftBean? = null
                            // Later matches overwrite earlier ones: with tiers for the same
                            // prom_id at virtual_num 3 and 5, num 5 picks the second, num 4 the
                            // first, and num 2 leaves fullBean null.
                            for (i in 0..(item.getFullgift().size - 1)) {
                                if (promId == item.getFullgift().get(i).id) {//找到对应活动
                                    if (num >= item.getFullgift().get(i).virtual_num) {
                                        fullBean = item.getFullgift().get(i)
                                    }
                                }
                            }

                            helper.setText(R.id.title_type, "单品满赠")

                            helper.setVisible(R.id.zhengpin_rc, true)
                            // Without a qualifying tier, the nested list stays visible but gets no
                            // adapter or title here.
                            if (fullBean != null) {
                                val promTitle2 = fullBean!!.title
                                if (!TextUtils.isEmpty(promTitle2)) {
                                    helper.setText(R.id.title_intor, promTitle2)
                                }
                                val recyclerView = helper.getView<RecyclerView>(R.id.zhengpin_rc)
                                val layoutmanager = LinearLayoutManager(mContext)
                                layoutmanager.orientation = LinearLayoutManager.VERTICAL
                                recyclerView.layoutManager = layoutmanager
                                val adapter = NewZengPinAdapter(R.layout.item_newzengpin)
                                recyclerView.adapter = adapter
                                adapter.setNewData(fullBean!!.zengpin)
                                // Taps on zp_ll open the gift's product page; taps on any other
                                // child go to listener with the gift and its cart row, and nothing
                                // happens when no listener is set.
                                adapter.setOnItemChildClickListener { adapter, view, position ->
                                    val bean = adapter.data[position] as ZengpinBean
                                    if (view.id == R.id.zp_ll) {
                                        val id = bean.goods_id
                                        mContext.startActivity(Intent(mContext, ProductDetailActivity::class.java).putExtra("id", id.toString() + ""))
                                    } else {
                                        listener?.onClick(bean, item)
                                    }
                                }
                            }
                        }
                    } else {
                        helper.setText(R.id.title_type, "专员赠品")
                        helper.setBackgroundRes(R.id.title_type, R.drawable.chun_bg)
                        helper.setVisible(R.id.title_ll, true)
                        val chunList = item.chun
                        // When chun is null, title_intor keeps whatever text it already had.
                        if (chunList != null) {
                            val chuntitle = chunList.name
                            if (!TextUtils.isEmpty(chuntitle)) {
                                helper.setText(R.id.title_intor, chuntitle)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("购物车适配器报错",e.toString())

        }
    }


    /**
     * Cancels every countdown so no further ticks write into row views, then starts an empty list
     * for the next binds.
     */
    fun remosTimer() {
        for (item in timeCountList) {
            item.cancel()
        }
        timeCountList = ArrayList()
    }

    /**
     * Each tick refreshes the countdown views of the holder the timer was created with.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long, helper: BaseViewHolder) : CountDownTimer(millisInFuture, countDownInterval) {
        var helper: BaseViewHolder = helper
        override fun onFinish() {
            // Cancels whichever timer is stored at this holder's current position, if that index
            // exists; the countdown views keep the values from the last tick.
            if (timeCountList.size > helper.getPosition() && timeCountList[helper.getPosition()] != null) {
                timeCountList[helper.getPosition()].cancel()
            }
        }   //计时完毕时触发

        override fun onTick(millisUntilFinished: Long) {
            getDistanceTime(millisUntilFinished, helper)
        }  //计时过程显示

    }

    /**
     * Splits the remaining milliseconds into whole days, hours, minutes and seconds by subtracting
     * the larger units; e.g. 90,061,000 ms gives 1 day, 1 h, 1 min, 1 s.
     */
    fun getDistanceTime(str_time1: Long, helper: BaseViewHolder) {
        val days = str_time1 / (1000 * 60 * 60 * 24)
        val hours = str_time1 / (1000 * 60 * 60) - days * 24
        val minutes = str_time1 / (1000 * 60) - days * 24 * 60 - hours * 60
        val seconds = str_time1 / 1000 - days * 60 * 60 * 24 - hours * 60 * 60 - minutes * 60

        // The day views show only while at least one whole day remains.
        if (days > 0) {
            helper.setText(R.id.tian, "" + days.toString())
            helper.setVisible(R.id.tian, true)
            helper.setVisible(R.id.tian2, true)
        } else {
            helper.setVisible(R.id.tian, false)
            helper.setVisible(R.id.tian2, false)
        }

        // Smaller units show 0 once the larger ones run out; when hours, minutes and seconds are
        // all zero nothing is written, so the last values stay on screen.
        if (hours != 0L) {
            helper.setText(R.id.shi, "" + hours.toString())
            helper.setText(R.id.fen, "" + minutes.toString())
            helper.setText(R.id.miao, "" + seconds.toString())
        } else {
            if (minutes != 0L) {
                helper.setText(R.id.shi, "" + 0)
                helper.setText(R.id.fen, "" + minutes.toString())
                helper.setText(R.id.miao, "" + seconds.toString())
            } else {
                if (seconds != 0L) {
                    helper.setText(R.id.shi, "" + 0)
                    helper.setText(R.id.fen, "" + 0)
                    helper.setText(R.id.miao, "" + seconds.toString())
                }
            }
        }
    }

    /**
     * Receives taps on full-gift items outside their zp_ll area; the nested adapter reads it at
     * click time, so it can be set after binding.
     */
    var listener: OnNewZengpinListener? = null
}
