/*
 * Toggles a coupon's selection when a child view of a coupon row is clicked. It keeps the order
 * activity's running totals and summary views in step with that choice. Selecting a coupon adds
 * its discount and minimum spend to couponPrice and useMinPrice, records its id in ids, recomputes
 * price, and registers the id and type with the activity's adapter, split by the stackable flag.
 * Deselecting reverses each of these steps. After either path, the summary, the totals and a
 * clear-all handler are refreshed, and the stored selection flag is flipped last.
 */
package com.norvinix.yhg.view.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norvinix.yhg.R
import com.norvinix.yhg.net.bean.OrderSnBean
import com.norvinix.yhg.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class YhqItemChildClickListener(private val commitOrderActivity: CommitOrderActivity, private val list: ArrayList<out Any>?) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder?>, view: View, i: Int) {
        // This assumes every row is a YhqBean and that yhq holds the same coupon at position i as
        // the adapter data.
        val bean: OrderSnBean.ResultBean.YhqBean = adapter.data[i] as OrderSnBean.ResultBean.YhqBean
        // Coupons flagged by isOnclick ignore the click entirely, so no totals or flags change.
        if (bean.isOnclick()) {
            return
        }
        val is_diejia = bean.getIs_diejia()

        // This reads the flag from before the click, because the flip happens only at the end. For
        // example, selecting a coupon worth 10 with a minimum of 100 on a price of 150 gives
        // couponPrice 10, useMinPrice 100 and a price of 140 through Utils.sub.
        if (!commitOrderActivity.yhq[i].isXuanzhong()) {
            commitOrderActivity.couponPrice += bean.getCoupon_price()!!.toDouble()
            commitOrderActivity.useMinPrice += bean.getUse_min_price()!!.toDouble()


            if (is_diejia == 1) {
                commitOrderActivity.adapter!!.setOneid(bean.getId())
            } else {
                commitOrderActivity.adapter!!.setZeroid(bean.getId())
            }


            commitOrderActivity.ids.add(bean.id.toString())
            commitOrderActivity.price = Utils.sub(commitOrderActivity.price, bean.getCoupon_price()!!.toDouble())
            commitOrderActivity.adapter!!.addTypes(bean.getType().toString())
        } else {
            // The id is removed only if it was recorded. ids decides which summary is shown below.
            if (commitOrderActivity.ids.contains(bean.id.toString())) {
                commitOrderActivity.ids.remove(bean.id.toString())
            }

            if (is_diejia == 1) {
                commitOrderActivity.adapter!!.remoteOneId(bean.getId())
            } else {
                commitOrderActivity.adapter!!.remoteZeroid(bean.getId())
            }


            commitOrderActivity.couponPrice -= bean.getCoupon_price()!!.toDouble()
            commitOrderActivity.useMinPrice -= bean.getUse_min_price()!!.toDouble()
            commitOrderActivity.price = Utils.add(commitOrderActivity.price, bean.getCoupon_price()!!.toDouble())
            commitOrderActivity.adapter!!.remoteTypes(bean.getType().toString())

        }
        // With any coupon selected, the left text reads like 满100.0减10.0 from the accumulated
        // doubles. Otherwise it falls back to the prompt with the coupon count.
        if (commitOrderActivity.ids.size > 0) {
            val s = "满" + commitOrderActivity.useMinPrice + "减" + commitOrderActivity.couponPrice
            val orderYhqLeft = commitOrderActivity.findViewById<TextView>(R.id.order_yhq_left)
            orderYhqLeft.text = s
            val od_yhq_ll = commitOrderActivity.findViewById<LinearLayout>(R.id.od_yhq_ll)
            od_yhq_ll.setVisibility(View.VISIBLE)
            val od_yhq_tv = commitOrderActivity.findViewById<TextView>(R.id.od_yhq_tv)
            od_yhq_tv.text = "￥-" + commitOrderActivity.couponPrice
        } else {
            val orderYhqLeft = commitOrderActivity.findViewById<TextView>(R.id.order_yhq_left)
            orderYhqLeft.text = "您有" + list?.size + "张优惠券可以使用 >"

            val order_yhq_right = commitOrderActivity.findViewById<TextView>(R.id.order_yhq_right)
            order_yhq_right.visibility = View.GONE

            val od_yhq_ll = commitOrderActivity.findViewById<LinearLayout>(R.id.od_yhq_ll)
            od_yhq_ll.setVisibility(View.GONE)
        }
        // Both total views show the same recomputed price after every click.
        val fragmentCarTotal = commitOrderActivity.findViewById<TextView>(R.id.fragment_car_total)
        fragmentCarTotal.text = commitOrderActivity.price.toString()
        val od_shifujie = commitOrderActivity.findViewById<TextView>(R.id.od_shifujie)
        od_shifujie.text = commitOrderActivity.price.toString()

        val order_yhq_right = commitOrderActivity.findViewById<TextView>(R.id.order_yhq_right)
        order_yhq_right.visibility = View.VISIBLE
        // The listener is replaced on each click. Clearing adds couponPrice back to price (140
        // plus 10 gives 150), zeroes both accumulators, empties ids, unmarks every yhq entry and
        // calls remoteTypes() with no arguments.
        commitOrderActivity.findViewById<TextView>(R.id.order_yhq_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val orderYhqLeft = commitOrderActivity.findViewById<TextView>(R.id.order_yhq_left)

                orderYhqLeft.text = "您有" + list?.size + "张优惠券可以使用 >"
                val order_yhq_right = commitOrderActivity.findViewById<TextView>(R.id.order_yhq_right)
                order_yhq_right.visibility = View.GONE


                val od_yhq_ll = commitOrderActivity.findViewById<LinearLayout>(R.id.od_yhq_ll)
                od_yhq_ll.visibility = View.GONE
                commitOrderActivity.ids.clear()

                for (i in 0 until commitOrderActivity.yhq.size) {
                    commitOrderActivity.yhq[i].setXuanzhong(false)
                }
                commitOrderActivity.price = Utils.add(commitOrderActivity.price, commitOrderActivity.couponPrice)
                commitOrderActivity.couponPrice = 0.0
                commitOrderActivity.useMinPrice = 0.0


                val fragmentCarTotal = commitOrderActivity.findViewById<TextView>(R.id.fragment_car_total)
                fragmentCarTotal.text = commitOrderActivity.price.toString()
                val od_shifujie = commitOrderActivity.findViewById<TextView>(R.id.od_shifujie)
                od_shifujie.text = commitOrderActivity.price.toString()
                commitOrderActivity.adapter!!.remoteTypes()
            }
        })
        // The flip comes after all the bookkeeping, so a second click on the same row takes the
        // deselect path.
        commitOrderActivity.yhq[i].setXuanzhong(!commitOrderActivity.yhq[i].isXuanzhong())
        // All rows are redrawn so their look follows the new selection flags.
        adapter.notifyDataSetChanged()
    }
}
