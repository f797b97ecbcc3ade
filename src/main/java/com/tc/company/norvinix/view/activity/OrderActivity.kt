package com.tc.company.norvinix.view.activity

import com.tc.company.norvinix.R
import com.tc.company.norvinix.base.BaseActivity
import com.tc.company.norvinix.view.adapter.OrderVpAdapter
import kotlinx.android.synthetic.main.activity_order.*

class OrderActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_order
    val adapter by lazy { OrderVpAdapter(supportFragmentManager) }
    override fun createView() {
        // The adapter has to be set before setupWithViewPager, since the tabs are built from the
        // adapter's pages.
        vp.adapter = adapter
        tab.setupWithViewPager(vp)

        common_back.setOnClickListener {
            finish()
        }
        tv_common_title.text = "订单"
    }
}
