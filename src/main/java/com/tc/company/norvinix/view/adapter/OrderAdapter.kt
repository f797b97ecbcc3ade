/*
 * Binds each order to a row showing address, status, goods count and total, then fills a nested
 * list of that order's goods through a new OrderGoodsAdapter built on each bind.
 */
package com.tc.company.norvinix.view.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tc.company.norvinix.R
import com.tc.company.norvinix.net.bean.MyOrderEntity

class OrderAdapter : BaseQuickAdapter<MyOrderEntity.ResultBean, BaseViewHolder>(R.layout.item_my_order) {
    override fun convert(helper: BaseViewHolder?, item: MyOrderEntity.ResultBean?) {

        with(helper!!.itemView) {
            findViewById<TextView>(R.id.shop_name).text = item!!.shipping_address
            findViewById<TextView>(R.id.order_state).text = item.order_status
            // The count comes from the goods list size, e.g. three goods with total 59.9 give
            // "共3件产品  合计：￥59.9".
            findViewById<TextView>(R.id.num_price).text = "共${item.goods.size}件产品  合计：￥${item.total}"
            // A single-column grid with scrolling turned off in both directions, so the nested
            // list never scrolls on its own inside the order row.
            findViewById<RecyclerView>(R.id.rc_goods).layoutManager = object : GridLayoutManager(helper.itemView.context, 1) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // A new adapter and layout manager are created on every bind, so a recycled row never
            // keeps the previous order's goods.
            val adapter = OrderGoodsAdapter()
            findViewById<RecyclerView>(R.id.rc_goods).adapter = adapter
            adapter.setNewData(item.goods)
        }

    }
}
