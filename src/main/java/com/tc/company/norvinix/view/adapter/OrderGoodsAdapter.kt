/*
 * Binds one goods line inside an order row: loads its picture with Glide from a fixed base address
 * plus picurl, and shows name, spec, price and quantity.
 */
package com.tc.company.norvinix.view.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tc.company.norvinix.R
import com.tc.company.norvinix.net.bean.MyOrderEntity

class OrderGoodsAdapter : BaseQuickAdapter<MyOrderEntity.ResultBean.GoodsBean, BaseViewHolder>(R.layout.item_order_goos) {
    override fun convert(helper: BaseViewHolder?, item: MyOrderEntity.ResultBean.GoodsBean?) {
        with(helper!!.itemView){
            // Any exception, such as a null item, ends binding silently and leaves the remaining
            // views with whatever they showed before.
            try {
                Glide.with(helper.itemView).load("https://shop.example/${item!!.picurl}").into(findViewById<ImageView>(R.id.pic))

                findViewById<TextView>(R.id.product_name).text=item.goods_name
                findViewById<TextView>(R.id.guige).text=item.guige
                findViewById<TextView>(R.id.price).text="￥ ${item.price}"
                // Quantity is prefixed with x, e.g. goods_num 2 shows "x2".
                findViewById<TextView>(R.id.num).text="x${item.goods_num}"
            }catch (e:Exception){}
        }
    }

}
