/*
 * Shows the user's coupons in three tabs that share one RecyclerView. On every resume, postDate
 * posts the stored user_id to Config.MYRECEIVE, sorts the returned coupons by status (0, 1, 2)
 * into three lists and opens the first tab through createTab. createTab colors the chosen tab,
 * gives its list to the shared adapter and switches between the list and the error view. The
 * adapter's convert styles each row from the coupon's status and start time. postDate writes the
 * three lists and createTab reads them, so a tab shows whatever the latest successful response
 * left there.
 */
package com.norvinix.yhg.view.activity

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.norvinix.yhg.App
import com.norvinix.yhg.R
import com.norvinix.yhg.base.BaseActivity
import com.norvinix.yhg.net.bean.MyLingquYhqBean
import com.norvinix.yhg.net.net.RequestCallBack
import com.norvinix.yhg.utils.Config
import com.norvinix.yhg.utils.PublicStatics
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyVoucherActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_myvoucher
    override fun getTitleText() = "我的优惠券"

    /**
     * Coupons with status 0, 1 and 2 in that order. postDate refills them, createTab shows one of
     * them, and createTab(0) also reorders tab1list in place.
     */
    var tab1list = ArrayList<MyLingquYhqBean.ResultBean>()
    var tab2list = ArrayList<MyLingquYhqBean.ResultBean>()
    var tab3list = ArrayList<MyLingquYhqBean.ResultBean>()

    /**
     * One adapter serves all three tabs, and createTab swaps its data with setNewData instead of
     * creating a new adapter.
     */
    private val adapter = object : BaseQuickAdapter<MyLingquYhqBean.ResultBean, BaseViewHolder>(R.layout.item_orderyhq) {
        override fun convert(helper: BaseViewHolder, item: MyLingquYhqBean.ResultBean) {
            helper.setText(R.id.item_yhq_price, item.coupon_price.toString() + "")
            helper.setText(R.id.item_yhq_info, "满" + item.use_min_price + "减" + item.coupon_price)
            helper.setText(R.id.item_yhq_title, item.coupon_title.toString() + "")
            // add_time and end_time are in seconds and are scaled to milliseconds to compare with
            // System.currentTimeMillis, so 1,600,000,000 s becomes 1,600,000,000,000 ms.
            // stampToDate3 still receives the raw seconds.
            val start = item.add_time.toLong() * 1000
            val end = item.end_time.toLong() * 1000
            // A coupon that has not started shows its start time. One that has started shows its
            // end time, even if that time has already passed.
            if (System.currentTimeMillis() < start) {
                helper.setText(R.id.item_yhq_time, "开始时间:" + PublicStatics.stampToDate3(item.add_time.toString() +
                        ""))
            } else {
                helper.setText(R.id.item_yhq_time, "截止:" + PublicStatics.stampToDate3(item.end_time.toString() + ""))
            }

            // type is compared as a string, and any value other than "1", "2" or "3" gets the 通用
            // label.
            if ("1" == item.type) {
                helper.setText(R.id.item_yhq_type, "品类")
            } else if ("2" == item.type) {
                helper.setText(R.id.item_yhq_type, "商品")
            } else if ("3" == item.type) {
                helper.setText(R.id.item_yhq_type, "厂家")
            } else {
                helper.setText(R.id.item_yhq_type, "通用")
            }
            // Any non-zero status grays the row and hides item_yhq_ok whatever the time. Only
            // status 0 rows are styled by their start time.
            if (item.status != 0) {
                helper.setVisible(R.id.item_yhq_ok, false)
                helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq2)
                helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.gray_rectangle_bg25)
                helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#969696"))
            } else {
                // A status 0 coupon that has not started gets a gray 未开始 badge. One that has
                // started gets the blue styling and no badge.
                if (System.currentTimeMillis() < start) {//未开始
                    helper.setVisible(R.id.item_yhq_ok, true)
                    helper.setText(R.id.item_yhq_ok, "未开始")
                    helper.setBackgroundRes(R.id.item_yhq_ok, R.drawable.gray_rectangle_bg20)
                    helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq2)
                    helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.gray_rectangle_bg25)
                    helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#969696"))
                } else {
                    helper.setVisible(R.id.item_yhq_ok, false)
                    helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq1)
                    helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.blue_rectangle_bg25)
                    helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#009CE4"))
                }
            }
            // Registers item_yhq_ok for the adapter's child-click callback each time a row is
            // bound.
            helper.addOnClickListener(R.id.item_yhq_ok)
        }
    }

    override fun createView() {
        findViewById<RecyclerView>(R.id.myvoucher_rc).layoutManager = getLayoutManagerV()
        findViewById<RecyclerView>(R.id.myvoucher_rc).adapter = adapter
        findViewById<TextView>(R.id.myvoucher_tab1).setOnClickListener { createTab(0) }
        findViewById<TextView>(R.id.myvoucher_tab2).setOnClickListener { createTab(1) }
        findViewById<TextView>(R.id.myvoucher_tab3).setOnClickListener { createTab(2) }

        findViewById<TextView>(R.id.myvoucher_ok).setOnClickListener { newActivity(VoucherActivity::class.java) }
    }

    /**
     * Loading here refreshes the lists each time the activity comes back to the foreground,
     * including after returning from VoucherActivity.
     */
    override fun onResume() {
        super.onResume()
        postDate()
    }

    private fun postDate() {
        val post = getPostMap()
        post.put("user_id", App.sp.getString("user_id", ""))
        postHttpMessage(Config.MYRECEIVE, post, MyLingquYhqBean::class.java, object : RequestCallBack<MyLingquYhqBean>() {
            override fun requestSuccess(it: MyLingquYhqBean) {
                findViewById<RelativeLayout>(R.id.layout_login).visibility = View.GONE
                findViewById<LinearLayout>(R.id.myvoucher_ll).visibility = View.VISIBLE
                // status 1 marks a usable response. Any other value shows the empty message and
                // leaves the three lists as they were.
                if (it.status == 1) {
                    // The lists are cleared and refilled only when listIsEmpty returns true for
                    // the result. Otherwise they keep their previous contents, and createTab(0)
                    // shows those.
                    if (PublicStatics.listIsEmpty(it.result)) {
                        tab1list.clear()
                        tab2list.clear()
                        tab3list.clear()
                        // A coupon whose status is outside 0 to 2 goes into no tab.
                        for (item in it.result) {
                            if (item.status == 0) {
                                tab1list.add(item)
                            } else if (item.status == 1) {
                                tab2list.add(item)
                            } else if (item.status == 2) {
                                tab3list.add(item)
                            }
                        }
                    }
                    // Always returns to the first tab after a successful load, whichever tab was
                    // selected before.
                    createTab(0)
                } else {
                    findViewById<RecyclerView>(R.id.myvoucher_rc).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.error_view).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.error_text).text = "暂无优惠券"
                }
            }

            override fun requestError(status: Int, msg: String) {
                // The layout may not contain the refresh view, so the result of findViewById is
                // checked for null before finishRefresh is called.
                if(findViewById<SmartRefreshLayout>(R.id.refresh)!=null)findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                findViewById<RelativeLayout>(R.id.layout_login).visibility = View.GONE
                findViewById<LinearLayout>(R.id.myvoucher_ll).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.error_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.error_text).text = "暂无优惠券"
            }


        })
    }

    /**
     * indextab 0 and 1 select the first two tabs, and any other value selects the third.
     */
    fun createTab(indextab: Int) {
        var isSuccess = false
        findViewById<TextView>(R.id.myvoucher_tab1).setTextColor(Color.parseColor("#969696"))
        findViewById<TextView>(R.id.myvoucher_tab2).setTextColor(Color.parseColor("#969696"))
        findViewById<TextView>(R.id.myvoucher_tab3).setTextColor(Color.parseColor("#969696"))
        if (indextab == 0) {
            findViewById<TextView>(R.id.myvoucher_tab1).setTextColor(Color.parseColor("#009CE4"))
            if (PublicStatics.listIsEmpty(tab1list)) {
                // Splits tab1list into started coupons (list0) and not-started coupons (list1),
                // keeping the order within each group, then writes them back with the started ones
                // first. For example, [A not started, B started, C started] becomes [B, C, A].
                val list0 = ArrayList<MyLingquYhqBean.ResultBean>()
                val list1 = ArrayList<MyLingquYhqBean.ResultBean>()
                for (i in tab1list) {
                    val start = i.add_time.toLong() * 1000
                    if (System.currentTimeMillis() < start) {//未开始
                        list1.add(i)
                    } else {
                        list0.add(i)
                    }
                }
                tab1list.clear()
                tab1list.addAll(list0)
                tab1list.addAll(list1)
                adapter.setNewData(tab1list)
                isSuccess = true
            }
        } else if (indextab == 1) {
            findViewById<TextView>(R.id.myvoucher_tab2).setTextColor(Color.parseColor("#009CE4"))
            if (PublicStatics.listIsEmpty(tab2list)) {
                adapter.setNewData(tab2list)
                isSuccess = true
            }
        } else {
            findViewById<TextView>(R.id.myvoucher_tab3).setTextColor(Color.parseColor("#009CE4"))
            if (PublicStatics.listIsEmpty(tab3list)) {
                adapter.setNewData(tab3list)
                isSuccess = true
            }
        }
        // If the chosen list fails the listIsEmpty check, the adapter keeps its previous data, but
        // the RecyclerView is hidden and the empty message is shown instead.
        if (isSuccess) {
            findViewById<RecyclerView>(R.id.myvoucher_rc).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.error_view).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.myvoucher_rc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.error_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.error_text).text = "暂无优惠券"
        }
    }

}
