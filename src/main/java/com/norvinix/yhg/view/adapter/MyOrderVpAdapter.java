/*
 * Pager adapter for the order screen's tabs, with a new MyOrderFragment on each page. type > 0
 * gives two return tabs and otherwise five order tabs. Every page is built from the current status
 * and its own position.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.norvinix.yhg.view.fragment.MyOrderFragment;

public class MyOrderVpAdapter extends FragmentStatePagerAdapter {
    String[] str = null;
    private int status=0;
    private MyOrderFragment myOrderFragment;
    public MyOrderVpAdapter(FragmentManager fm,int type) {
        super(fm);
        myOrderFragment = new MyOrderFragment();
        // type 1 gives the titles "处理中" and "已退货"; type 0 or below gives the five-title set.
        if (type>0){
            str = new String[]{"处理中", "已退货"};
        }else {
            str = new String[]{"全部", "待审核", "已审核", "已发货", "已退货"};
        }
    }

    /**
     * Changes only the status passed to pages created after this call; the notify lets the pager
     * rebuild its pages.
     */
    public void setStatus(int status){
        this.status=status;
        notifyDataSetChanged();
    }
    @Override
    public Fragment getItem(int position) {
        // The position doubles as the tab index passed to the fragment, e.g. position 2 in the
        // five-tab set is "已审核".
        return MyOrderFragment.newInstance(status,position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws for a position outside the current title array.
        return str[position];
    }

    @Override
    public int getCount() {
        return str.length;
    }

    /**
     * The empty body replaces the base class's removal, so pages moving out of range are neither
     * removed nor saved by it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {

    }

}
