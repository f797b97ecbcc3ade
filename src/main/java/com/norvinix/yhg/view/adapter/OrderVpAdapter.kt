/*
 * Supplies a ViewPager with five order-list pages, one per title; each page is a fresh
 * OrderFragment told its tab index through arguments.
 */
package com.norvinix.yhg.view.adapter

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.norvinix.yhg.view.fragment.OrderFragment

class OrderVpAdapter(fm: FragmentManager) :FragmentStatePagerAdapter(fm) {
    var titles =arrayListOf("全部","待付款","待发货","待收货","待评价")
    override fun getItem(p0: Int): Fragment {
        var fragment= OrderFragment()
        var bundle=Bundle()
        // Key "position" carries the tab index (0 to 4), so the fragment can tell which order list
        // it shows.
        bundle.putInt("position",p0)
        fragment.arguments=bundle
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
