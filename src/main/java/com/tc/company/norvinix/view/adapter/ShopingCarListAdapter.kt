/*
 * Binds shopping-cart rows: unit price, quantity, subtotal, selection icon, stock warning and a
 * promotion block chosen by prom_type. Full-gift rows (type 2) host a nested NewZengPinAdapter
 * whose child clicks go out through listener. Flash-sale rows (type 1) start a TimeCount that
 * redraws the countdown every second through getDistanceTime. Started timers stay in timeCountList
 * until remosTimer cancels them, and goods IDs in mList force the stock warning on matching rows.
 */
package com.tc.company.norvinix.view.adapter

import android.os.CountDownTimer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.widget.ImageButton
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tc.company.norvinix.App
import com.tc.company.norvinix.R
import com.tc.company.norvinix.net.OnNewZengpinListener
import com.tc.company.norvinix.net.bean.ShopingCarBean
import com.tc.company.norvinix.utils.GlideUtil

class ShopingCarListAdapter(layoutResId: Int) : BaseQuickAdapter<ShopingCarBean.ResultBean.DataBean, BaseViewHolder>(layoutResId) {

    /**
     * Receives a click on a gift inside a full-gift row together with the cart item that owns it;
     * while null, such clicks are dropped.
     */
    var listener: OnNewZengpinListener? = null
    /**
     * Goods IDs compared with each row's goods_id; a match marks the item isShowku and shows the
     * stock warning even when stock covers the quantity.
     */
    var mList: MutableList<Int> = ArrayList()
    /**
     * Binding runs in two guarded stages: a failure in the first (price parse, click registration,
     * basic texts) logs and abandons the row, while a failure in the second logs and leaves the
     * rest of the row as it stood.
     */
    override fun convert(helper: BaseViewHolder, item: ShopingCarBean.ResultBean.DataBean) {
        App.sp.getString("type", "")
        var price = 0.0
        var num = 0
        try {
            // goods_price is parsed from text; a non-numeric value throws here and the row stays
            // unbound.
            price = item.goods_price.toDouble()
            num = item.goods_num
            // Rows are kept out of recycling, so each bound row keeps its own views and any
            // countdown timer writing to them.
            helper.setIsRecyclable(false)
            helper.addOnClickListener(R.id.edit_product)
            helper.addOnClickListener(R.id.title_next)
            helper.addOnClickListener(R.id.title_next2)
            helper.addOnClickListener(R.id.btn_item_select)
            helper.addOnClickListener(R.id.sp_rl1)
            helper.setText(com.norvinix.yhg.R.id.name, item.goods_name)
            helper.setText(com.norvinix.yhg.R.id.guige, item.guige)
            helper.setText(com.norvinix.yhg.R.id.price, "${price} X ${item.goods_num}盒")
        } catch (e: Exception) {
            Log.e("购物车适配器报错", e.toString())
            return
        }
        try {
            // The subtotal uses two decimals in the default locale, e.g. price 12.5 and num 3 show
            // "37.50".
            helper.setText(com.norvinix.yhg.R.id.num, String.format("%.2f", price * num))
            GlideUtil.with(mContext, item.picurl, helper.itemView.findViewById<ImageView>(com.norvinix.yhg.R.id.pic))
            val btn = helper.itemView.findViewById<ImageButton>(R.id.btn_item_select)
            if (item.isSelect) {
                btn.setImageResource(R.mipmap.pharmacy_quan2)
            } else {
                btn.setImageResource(R.mipmap.pharmacy_quan)
            }


            var kucun = item.kucun
            var flag = false
            var goods_id = item.goods_id
            // The whole list is scanned; a duplicate ID only sets the same flag again.
            if (mList.size > 0) {
                for (i in 0..mList.size - 1) {
                    if (mList.get(i) == goods_id) {
                        item.isShowku = true
                        flag = true
                    }
                }
            }
            // The warning is hidden only when quantity fits stock and the ID is not flagged, e.g.
            // num 5 with kucun 3 shows it.
            if (num <= kucun && !flag) {
                helper.setVisible(R.id.kucunbuzu, false)

            } else {
                helper.setVisible(R.id.kucunbuzu, true)
            }

            helper.setVisible(R.id.fanli, item.isfl == 1)

            helper.setText(R.id.fanli, "${item.fltitle}")
            var prom_type = item.prom_type


            // Both promotion extras start hidden, so a row shows only the one its type turns back
            // on.
            helper.setVisible(R.id.zhengpin_rc, false)
            helper.setVisible(R.id.miaoshall, false)
            // prom_type selects the block: 0 or less shows none, 2 full gift, 1 flash sale, 4
            // special price, and any other value the chun block.
            if (prom_type <= 0) {
                helper.setVisible(R.id.title_ll, false)
            } else if (2 == prom_type) {//正品赠送
                helper.setBackgroundRes(R.id.title_type, R.drawable.danman_bg)

                var fullgift = item.fullgift
                helper.setVisible(R.id.title_ll, true)
                if (fullgift != null && fullgift.size > 0) {
                    var gift: ShopingCarBean.ResultBean.DataBean.FullgiftBean? = null
                    var prom_id = item.prom_id
                    // Keeps the last tier in list order whose id matches prom_id and whose
                    // virtual_num the quantity reaches, e.g. matching tiers needing 2 and 5 with
                    // num 6 pick the later one, while num 1 picks none.
                    for (i in 0..item.fullgift.size - 1) {
                        if (prom_id == item.fullgift[i].id && num >= item.fullgift[i].virtual_num) {
                            gift = item.fullgift[i]
                        }
                    }
                    helper.setText(R.id.title_type, "单品满赠")
                    // The gift list is made visible even when no tier qualifies; in that case no
                    // adapter or data is set on it.
                    helper.setVisible(R.id.zhengpin_rc, true)
                    if (gift != null) {
                        var title = gift.title
                        if (!TextUtils.isEmpty(title)) {
                            helper.setText(R.id.title_intor, "${title}")
                        }

                        var rc = helper.getView<RecyclerView>(R.id.zhengpin_rc)
                        var layoutManager = LinearLayoutManager(mContext)
                        layoutManager.orientation = LinearLayoutManager.VERTICAL
                        rc.layoutManager = layoutManager
                        // A new nested adapter on each bind, fed the chosen tier's zengpin list.
                        var adapter = NewZengPinAdapter(R.layout.item_newzengpin)
                        rc.adapter = adapter
                        //设置数据源
                        adapter.setNewData(gift.zengpin)
                        // Child clicks inside the gift list are forwarded with the clicked gift
                        // bean and the owning cart item.
                        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                            var bean = adapter.data.get(position) as ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean
                            listener?.onClick(bean, item)

                        }

                    }
                } else {
                    // With no tiers the whole promotion title row is hidden as well.
                    helper.setVisible(R.id.zhengpin_rc, false)
                    if (2 == prom_type) {
                        helper.setVisible(R.id.title_ll, false)
                    }
                }
            } else if (1 == prom_type) {//秒杀商品
                helper.setVisible(R.id.title_ll, false)
                helper.setVisible(R.id.miaoshall, true)
                var activity = item.activity
                // Flash-sale rows replace the normal price and subtotal with the first activity's
                // miaoshajia; an empty activity list throws and ends in the outer catch.
                helper.setText(com.norvinix.yhg.R.id.price, "${activity.get(0).miaoshajia} X ${item.goods_num}盒")
                val shopPrice = activity.get(0).miaoshajia
                try {
                    helper.setText(com.norvinix.yhg.R.id.num, String.format("%.2f", shopPrice * num))
                } catch (e: Exception) {
                    Log.e("购物车适配器报错", e.toString())
                    return
                }
                try {
                    // endtime is in seconds; times 1000 minus the current time gives the remaining
                    // milliseconds, with a tick every 1000 ms.
                    val timeCount = TimeCount((activity.get(0).endtime.toLong() * 1000 - System.currentTimeMillis()), 1000, helper);
                    timeCount.start()
                    // The timer is inserted at the row's position, or appended when that position
                    // is past the list end.
                    timeCountList.add(minOf(helper.position, timeCountList.size), timeCount)
                } catch (e: Exception) {
                }

            } else if (4 == prom_type) {
                helper.setVisible(R.id.zhengpin_rc, false)
                helper.setVisible(R.id.miaoshall, false)
                helper.setText(R.id.title_type, "特价商品")
                helper.setBackgroundRes(R.id.title_type, R.drawable.tejia_bg)
            } else {
                helper.setText(R.id.title_type, "专员赠品")
                helper.setBackgroundRes(R.id.title_type, R.drawable.chun_bg)
                helper.setVisible(R.id.title_ll, true)
                var chun = item.chun
                // Without chun, or with an empty name, title_intor keeps the text it already had.
                if (chun != null) {
                    var title = chun.name
                    if (!TextUtils.isEmpty(title)) {
                        helper.setText(R.id.title_intor, "${title}")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("购物车适配器报错", e.toString())

        }
    }

    /**
     * Holds the timers started for flash-sale rows so remosTimer can cancel them all.
     */
    private var timeCountList = ArrayList<TimeCount>()

    /**
     * Cancels every stored timer and swaps in an empty list, so later flash-sale binds insert from
     * index 0 again.
     */
    fun remosTimer() {
        for (mTimeCount in timeCountList) {
            mTimeCount.cancel()
        }
        timeCountList = ArrayList<TimeCount>()
    }


    /**
     * Splits a millisecond span into days, hours, minutes and seconds by subtracting the larger
     * units, e.g. 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second.
     */
    fun getDistanceTime(time: Long, helper: BaseViewHolder) {
        val day: Long
        var hour: Long
        var min: Long
        var sec: Long
        var diff = time

        day = diff / (24 * 60 * 60 * 1000)
        hour = diff / (60 * 60 * 1000) - day * 24
        min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
        sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60


        // Day views appear only for a span of at least one day; the hours below then count just
        // the remainder.
        if (day > 0) {
            helper.setText(R.id.tian, "${day}")
            helper.setVisible(R.id.tian, true)
            helper.setVisible(R.id.tian2, true)
        } else {
            helper.setVisible(R.id.tian, false)
            helper.setVisible(R.id.tian2, false)
        }
        // The first nonzero unit decides which fields are written, with leading units set to "0";
        // a span under one second changes none of them.
        if (hour != 0L) {
            helper.setText(R.id.shi, "${hour}")
            helper.setText(R.id.fen, "${min}")
            helper.setText(R.id.miao, "${sec}")
        } else if (min != 0L) {
            helper.setText(R.id.shi, "0")
            helper.setText(R.id.fen, "${min}")
            helper.setText(R.id.miao, "${sec}")
        } else if (sec != 0L) {
            helper.setText(R.id.shi, "0")
            helper.setText(R.id.fen, "0")
            helper.setText(R.id.miao, "${sec}")

        }

    }

    /**
     * 继承 CountDownTimer 防范
     * 重写 父类的方法 onTick() 、 onFinish()
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long, var helper: BaseViewHolder) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Called once per interval with the remaining time, so the row's countdown redraws each
         * second.
         */
        override fun onTick(millisUntilFinished: Long) {
            getDistanceTime(millisUntilFinished, helper)

        }

        /**
         * At the end it cancels the timer stored at this row's current position, provided that
         * index exists in the list.
         */
        override fun onFinish() {
            if (timeCountList.size > helper.position && timeCountList[helper.position] != null) {
                timeCountList[helper.position].cancel()
            }
        }
    }


}
