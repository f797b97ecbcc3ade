// Stand-in for EasyNavigation's EasyNavigationBar (not served): a bottom tab bar of text tabs over
// a fragment container; selecting a tab shows its fragment and hides the others.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    /** Told of each tab tap; returning true keeps the current tab. */
    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#E53935");
    private static final int NORMAL_COLOR = Color.parseColor("#555555");

    private final FrameLayout container;
    private final LinearLayout tabBar;
    private final List<TextView> tabs = new ArrayList<>();
    private String[] titleItems = new String[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    private int currentPosition = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
        return this;
    }

    /** Lays out the tabs and selects the first one. */
    public EasyNavigationBar build() {
        tabBar.removeAllViews();
        tabs.clear();
        // Tabs here are plain text in two fixed colours, while the library draws icon tabs from
        // normalIconItems and selectIconItems, with colours the caller sets on the builder.
        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titleItems[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener == null || !onTabClickListener.onTabClickEvent(v, position)) {
                        selectTab(position);
                    }
                }
            });
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        selectTab(0);
        return this;
    }

    public void selectTab(int position) {
        if (position == currentPosition || position < 0 || position >= tabs.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (i == position) {
                if (!fragment.isAdded()) transaction.add(container.getId(), fragment);
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tabs.get(i).setSelected(i == position);
        }
        currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
