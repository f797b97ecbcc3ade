/*
 * Shows the order screen: a view pager filled by the fragment adapter with tabs bound to its
 * pages, a back button that closes the activity, and a fixed title.
 */
package com.norvinix.yhg.view.activity

import com.norvinix.yhg.R
import com.norvinix.yhg.base.BaseActivity
import com.norvinix.yhg.view.adapter.OrderVpAdapter
import kotlinx.android.synthetic.main.activity_order.*

class OrderActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_order
    val adapter by lazy { OrderVpAdapter(supportFragmentManager) }
    override fun createView() {
        vp.adapter = adapter
        tab.setupWithViewPager(vp)

        common_back.setOnClickListener {
            finish()
        }
        tv_common_title.text = "订单"
    }
}
