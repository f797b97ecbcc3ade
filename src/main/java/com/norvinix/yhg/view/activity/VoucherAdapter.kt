/*
 * Binds each coupon row to the price, a threshold line, the title, the formatted end time and a
 * scope label chosen from type. The row's look depends only on whether used is null: null gives
 * the blue claimable style with a 领取 button, and any other value gives the gray claimed style. The
 * item_yhq_ok button is registered as a child click, so the tap reaches VoucherActivity's
 * item-child listener.
 */
package com.norvinix.yhg.view.activity

import android.graphics.Color

import com.norvinix.yhg.R
import com.norvinix.yhg.net.bean.LingquYhqBean
import com.norvinix.yhg.utils.PublicStatics
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VoucherAdapter(layoutResId: Int) : BaseQuickAdapter<LingquYhqBean.ResultBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: LingquYhqBean.ResultBean) {

        helper.setText(R.id.item_yhq_price, item.coupon_price.toString())

        // With use_min_price 100 and coupon_price 10, this gives 满100减10.
        helper.setText(R.id.item_yhq_info, "满" + item.use_min_price + "减" + item.coupon_price)
        helper.setText(R.id.item_yhq_title, item.title.toString())
        helper.setText(R.id.item_yhq_time, PublicStatics.stampToDate3(item.end_time.toString()))


        // type is compared as a string: "1", "2" and "3" pick their labels, and any other value,
        // null included, falls to 通用.
        if ("1".equals(item.type)) {
            helper.setText(R.id.item_yhq_type, "品类")
        } else if ("2".equals(item.type)) {
            helper.setText(R.id.item_yhq_type, "商品")
        } else if ("3".equals(item.type)) {
            helper.setText(R.id.item_yhq_type, "厂家")
        } else {
            helper.setText(R.id.item_yhq_type, "通用")
        }


        // Both branches set the same six attributes, so a recycled row that last showed the other
        // state is fully overwritten.
        if (item.used == null) {
            helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq1)
            helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.blue_rectangle_bg25)
            helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#009CE4"))
            helper.setText(R.id.item_yhq_ok, "领取")
            helper.setBackgroundRes(R.id.item_yhq_ok, R.drawable.blue_rectangle_bg20)
            helper.setTextColor(R.id.item_yhq_ok, Color.WHITE)
        } else {
            helper.setBackgroundRes(R.id.item_yhq_ll, R.drawable.yhq2)
            helper.setBackgroundRes(R.id.item_yhq_type, R.drawable.gray_rectangle_bg25)
            helper.setTextColor(R.id.item_yhq_type, Color.parseColor("#969696"))
            helper.setText(R.id.item_yhq_ok, "已领取")
            // Background resource 0 removes the button's drawable set by the claimable branch.
            helper.setBackgroundRes(R.id.item_yhq_ok, 0)
            helper.setTextColor(R.id.item_yhq_ok, Color.parseColor("#969696"))
        }

        helper.addOnClickListener(R.id.item_yhq_ok)
    }
}
