/*
 * Shows the user's order list: each row fills shop, status and a count-and-total line from a
 * MyOrderEntity.ResultBean, then lists that order's goods in a nested, non-scrolling list driven
 * by OrderGoodsAdapter.
 */
package com.norvinix.yhg.view.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.norvinix.yhg.R
import com.norvinix.yhg.net.bean.MyOrderEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 我的订单展示
 */
class OrderAdapter : BaseQuickAdapter<MyOrderEntity.ResultBean, BaseViewHolder>(R.layout.item_my_order) {
    override fun convert(helper: BaseViewHolder?, item: MyOrderEntity.ResultBean?) {
        //获取控件
        val itemView = helper!!.itemView

        val store = itemView.findViewById<TextView>(R.id.shop_name)
        store.text = item!!.shipping_address

        //订单状态
        val order_state = itemView.findViewById<TextView>(R.id.order_state)
        order_state.text = item.order_status

        //商品数量和总价
        val num_price = itemView.findViewById<TextView>(R.id.num_price)
        // The count is the size of the goods list, e.g. 3 goods with total 58.00 gives "共3件产品
        // 合计：￥58.00".
        num_price.text = "共${item.goods.size}件产品  合计：￥" + item.total

        //产品详情展示
        var rcGoodes = itemView.findViewById<RecyclerView>(R.id.rc_goods)
        // One column with both scroll directions disabled, so the nested list never scrolls by
        // itself inside the outer list.
        val gridLayoutManager = object : GridLayoutManager(helper.itemView.context, 1) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        rcGoodes.layoutManager = gridLayoutManager
        // A fresh OrderGoodsAdapter is built on every bind and fed this order's goods.
        var orderGoodsAdapter = OrderGoodsAdapter()
        rcGoodes.adapter = orderGoodsAdapter
        orderGoodsAdapter.setNewData(item.goods)

    }
}
