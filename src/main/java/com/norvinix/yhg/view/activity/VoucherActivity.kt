/*
 * Shows a paged list of coupons the user can claim, fetched by postDate from Config.COUPON and
 * shown through VoucherAdapter inside a SmartRefreshLayout. Pull-to-refresh and load-more both go
 * through postDate, and they share the page and isrefresh fields. Tapping a row's item_yhq_ok
 * button for a coupon whose used is null calls postLingQu, which posts to Config.RECEIVE. When
 * that reply has status 1, postLingQu marks the bean used, reorders the rows with forDate so
 * claimable ones come first, and redraws the list.
 */
package com.norvinix.yhg.view.activity

import android.view.View

import com.norvinix.yhg.App
import com.norvinix.yhg.R
import com.norvinix.yhg.base.BaseActivity
import com.norvinix.yhg.base.BaseBean
import com.norvinix.yhg.net.bean.LingquYhqBean
import com.norvinix.yhg.net.net.RequestCallBack
import com.norvinix.yhg.utils.Config
import com.norvinix.yhg.utils.PublicStatics
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.layout_refresh.*

class VoucherActivity : BaseActivity() {

    // Sent as the "page" parameter, the first page being 1; pull-to-refresh resets it to 1, and
    // load-more adds one per request.
    var page = 1
    // Set to false when a page comes back without rows, so that load-more stops sending requests;
    // only pull-to-refresh sets it back to true.
    var isrefresh = true
    private val adapter = VoucherAdapter(R.layout.item_orderyhq)

    override fun getLayoutId(): Int {
        return R.layout.layout_refresh
    }

    override fun getTitleText(): String {
        return "领取优惠券"
    }

    override fun createView() {

        refresh.setOnRefreshListener {
            page = 1
            isrefresh = true
            postDate()
        }

        refresh.setOnLoadmoreListener {
            // Once no more rows came back, load-more sends no request, so the page number stops
            // growing, and the footer is closed here since no reply will close it.
            if (isrefresh) {
                page += 1
                postDate()
            } else {
                refresh.finishLoadmore()
            }
        }


        product_list_rc.layoutManager = layoutManagerV
        product_list_rc.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val lingquYhqBean = adapter.data[position] as LingquYhqBean.ResultBean
            when (view.id) {
                R.id.item_yhq_ok -> {
                    // Only coupons with a null used send a claim, so tapping a claimed row does
                    // nothing.
                    if (lingquYhqBean.used == null) {
                        postLingQu(lingquYhqBean.id, lingquYhqBean)
                    }
                }
            }
        }

        postDate()
    }

    fun postLingQu(id: Int, bean: LingquYhqBean.ResultBean) {
        // Both callbacks dismiss the dialog, so each claim closes it whether the request succeeds
        // or fails.
        dialog.show()
        val postMap = getPostMap()
        postMap["user_id"] = App.sp.getString("user_id", "")
        postMap["id"] = id.toString()

        postHttpMessage(Config.RECEIVE, postMap, BaseBean::class.java, object : RequestCallBack<BaseBean>() {
            override fun requestSuccess(it: BaseBean) {
                dialog.dismissImmediately()
                showToast(it.msg)
                if (it.status == 1) {
                    // Giving used a new UsedBean makes the row render as claimed without fetching
                    // the list again; notifyDataSetChanged is still needed because forDate edits
                    // adapter.data in place.
                    bean.used = LingquYhqBean.ResultBean.UsedBean()
                    forDate()
                    adapter.notifyDataSetChanged()
                }
            }

            override fun requestError(status: Int, msg: String) {
                dialog.dismissImmediately()
                showToast("" + msg)
            }
        })
    }

    /**把不能领取的放到下边*/
    fun forDate() {
        // Two passes keep the order within each group: rows A(used), B, C(used), D become B, D, A,
        // C. The rows are copied into resultBeans before clearing because datas and adapter.data
        // are the same list.
        val datas: MutableList<LingquYhqBean.ResultBean> = adapter.data
        val resultBeans: MutableList<LingquYhqBean.ResultBean> = mutableListOf()
        for (datas2 in datas) {
            if (datas2.used == null) {
                resultBeans.add(datas2)
            }
        }
        for (datas2 in datas) {
            if (datas2.used != null) {
                resultBeans.add(datas2)
            }
        }
        adapter.data.clear()
        adapter.data.addAll(resultBeans)
    }

    fun postDate() {
        val postMap = getPostMap()
        postMap["user_id"] = App.sp.getString("user_id", "")
        postMap["page"] = page.toString()

        postHttpMessage(Config.COUPON, postMap, LingquYhqBean::class.java, object : RequestCallBack<LingquYhqBean>() {
            override fun requestSuccess(it: LingquYhqBean) {
                // Closing both the header and the footer covers whichever of refresh or load-more
                // started this request.
                if (findViewById<SmartRefreshLayout>(R.id.refresh) != null) {
                    refresh.finishRefresh()
                    refresh.finishLoadmore()
                }

                if (it.status == 1 && it.result != null) {
                    val result = it.result

                    // When listIsEmpty returns true, the rows are shown; otherwise paging ends.
                    if (PublicStatics.listIsEmpty(result)) {
                        layout_login.visibility = View.GONE
                        product_list_rc.visibility = View.VISIBLE

                        // Page 1 replaces the list, so a refresh drops old rows; page 3 appends
                        // its rows after those of pages 1 and 2.
                        if (page == 1) {
                            adapter.setNewData(result)
                        } else {
                            adapter.addData(result)
                        }
                    } else {
                        isrefresh = false
                        // The empty view appears only if nothing was loaded before, so an empty
                        // page 4 leaves the rows from pages 1 to 3 visible.
                        if (adapter.data.size == 0) {
                            showErrorView("暂无优惠券")
                        }
                    }
                }
            }

            override fun requestError(status: Int, msg: String) {
                if (findViewById<SmartRefreshLayout>(R.id.refresh) != null) {
                    refresh.finishRefresh()
                    refresh.finishLoadmore()
                }

                // Any failure shows the error view with the returned message, whatever page was
                // requested.
                showErrorView("" + msg)
            }
        })
    }
}
