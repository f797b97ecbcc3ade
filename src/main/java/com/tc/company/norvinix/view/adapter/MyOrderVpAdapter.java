/*
 * Supplies the order tab pages. The type passed in picks the tab titles and count, and each page
 * comes from MyOrderFragment.newInstance with the current status and the tab position.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.tc.company.norvinix.view.fragment.MyOrderFragment;

public class MyOrderVpAdapter extends FragmentStatePagerAdapter {
    String[] titles = null;
    private int status = 0;

    public MyOrderVpAdapter(FragmentManager fm, int type) {
        super(fm);
        // Any positive type gives two tabs; zero or a negative value gives five.
        if (type > 0) {
            titles = new String[]{"处理中", "已退货"};
        } else {
            titles = new String[]{"全部", "待审核", "已审核", "已发货", "已退货"};
        }

    }

    private MyOrderFragment myOrderFragment = new MyOrderFragment();

    public void setStatus(int status) {
        // Only pages built through getItem after this call get the new status.
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return myOrderFragment.newInstance(status, position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * Does not call the superclass, so this adapter never removes a page's fragment when it leaves
     * the pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
