/*
 * Fills one goods row inside an order, loading the picture from a fixed base URL plus picurl and
 * showing name, spec, unit price and quantity; any exception is swallowed, leaving the row partly
 * filled.
 */
package com.norvinix.yhg.view.adapter

import android.widget.ImageView
import android.widget.TextView

import com.norvinix.yhg.R
import com.norvinix.yhg.net.bean.MyOrderEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OrderGoodsAdapter : BaseQuickAdapter<MyOrderEntity.ResultBean.GoodsBean, BaseViewHolder>(R.layout.item_order_goos) {
    override fun convert(helper: BaseViewHolder?, item: MyOrderEntity.ResultBean.GoodsBean?) {
        //item
        val itemView = helper!!.itemView
        try {
            // picurl is appended to the base address as it stands, so it is expected to be a
            // relative path.
            Glide.with(helper.itemView).load("https://shop.example/" + item!!.picurl).into(itemView.findViewById<ImageView>(R.id.pic))
            var product_name = itemView.findViewById<TextView>(R.id.product_name)
            val  productName = item.goods_name
            product_name.text = productName

            val standar = itemView.findViewById<TextView>(R.id.guige)
            standar.setText(item.guige)
            val price = itemView.findViewById<TextView>(R.id.price)
            price.setText("￥ " + item.price)
            val sum  = itemView.findViewById<TextView>(R.id.num)
            // Quantity is shown with an "x" prefix, e.g. goods_num 3 becomes "x3".
            sum.text = "x${item.goods_num}"

        } catch (e: Exception) {
        }
    }


}
