/*
 * Shows orders in a one-column list loaded page by page: setup requests the first page,
 * pull-to-refresh returns to page 1, and load-more advances while isHasMore holds. Each listener
 * sets page before orderInfo reads it.
 */
package com.norvinix.yhg.view.fragment

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.norvinix.yhg.App
import com.norvinix.yhg.R
import com.norvinix.yhg.base.BaseFragment
import com.norvinix.yhg.utils.ToastUtils
import com.norvinix.yhg.view.adapter.OrderAdapter
import kotlinx.android.synthetic.main.fragment_order.*

class OrderFragment : BaseFragment() {

    val adapter by lazy { OrderAdapter() }
    // 1-based page read by orderInfo; after setup, two load-mores make it 3.
    var page = 1
    // Set only after orderInfo returns: true for refresh, false for load-more.
    var isRefresh = true
    var isHasMore = true

    override fun initData() {
        super.initData()
        rc_order.layoutManager = GridLayoutManager(activity, 1)
        rc_order.adapter = adapter
        orderInfo()
        refresh.setOnRefreshListener {
            page = 1
            orderInfo()
            isRefresh = true
        }
        refresh.setOnLoadmoreListener {
            if (isHasMore) {
                page++
                orderInfo()
                isRefresh = false
            } else {
                ToastUtils.showToast(activity, "没有更多数据了")
                // No request runs here, so the load-more indicator must be closed directly.
                refresh.finishLoadmore()
            }
        }

    }

    private fun orderInfo() {
        // Missing preferences become empty strings; page goes in as text.
        val money = hashMapOf(
            "user_id" to App.sp.getString("user_id", ""),
            "type" to App.sp.getString("type", ""),
            "customerid" to App.sp.getString("customerid", ""),
            "page" to page.toString()
        )
    }

    override fun getContentView(): Int {
        return R.layout.fragment_order
    }


}
