/*
 * Returns the given fragments by position and the titles by index, without copying either. The
 * list is kept by reference, so it must not change without notifyDataSetChanged.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a title each (for a TabLayout set up with the ViewPager). The pages are
 * the fragments handed in, in order; titles[i] is the title of page i. A page that leaves is removed
 * (not kept detached), so a new adapter with new fragments on the same pager shows the new ones.
 */
public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for one.
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles come back as "": with three fragments and a two-entry array, page 2's
        // title is "". A null array makes every title "".
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
