/*
 * Connects a ShopingCarFragment to its inflated layout. The constructor looks up each required
 * view in the source tree and stores it in a field of the fragment. It also attaches debounced
 * click listeners to two of those views, and both listeners forward to the fragment's
 * onViewClicked. unbind reverses this: it nulls every field the constructor set and detaches both
 * listeners. It can succeed only once for each binding.
 */
package com.tc.company.norvinix.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;

public class ShopingCarFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null here marks the binding as cleared, which is what makes a
     * second unbind call throw.
     */
    private ShopingCarFragment target;

    /**
     * The two clickable views are kept here as well as in the fragment's fields, so unbind still
     * has them to detach listeners from after it has nulled the fragment's fields.
     */
    private View rightOnclickView;
    private View newlistView;

    @UiThread
    public ShopingCarFragment_ViewBinding(final ShopingCarFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. A layout missing any of these ids therefore fails here, at bind time,
        // instead of leaving a null field for later code to trip over.
        target.shoppingCarRec = Utils.findRequiredViewAsType(source, R.id.shoppingCarRec, "field 'shoppingCarRec'", RecyclerView.class);
        target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
        target.selectAll = Utils.findRequiredViewAsType(source, R.id.btn_item_select_all, "field 'selectAll'", ImageButton.class);
        // This id and fragment_car_commit and refresh come from com.norvinix.yhg.R while the rest use
        // com.tc.company.norvinix.R, so the layout must define ids from both resource classes or the
        // lookup throws.
        target.totalMoneytv = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.fragment_car_total, "field 'totalMoneytv'", TextView.class);
        target.fragment_car_commit = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.fragment_car_commit, "field 'fragment_car_commit'", TextView.class);
        // The lookup and the cast are done as two steps so the raw View can be stored in
        // rightOnclickView and given a listener. The description string names both the field and
        // the method so an error message points at both.
        View view = Utils.findRequiredView(source, R.id.right_onclick, "field 'rightOnclick' and method 'onViewClicked'");
        target.rightOnclick = Utils.castView(view, R.id.right_onclick, "field 'rightOnclick'", TextView.class);
        rightOnclickView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // reset on the main thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both listeners pass the clicked view to the same onViewClicked, so the fragment
                // has to tell right_onclick and newlist apart itself, for example by id.
                target.onViewClicked(clickedView);
            }
        });
        target.fsTv1 = Utils.findRequiredViewAsType(source, R.id.fs_tv1, "field 'fsTv1'", TextView.class);
        target.fsTv2 = Utils.findRequiredViewAsType(source, R.id.fs_tv2, "field 'fsTv2'", TextView.class);
        target.fsTv3 = Utils.findRequiredViewAsType(source, R.id.fs_tv3, "field 'fsTv3'", TextView.class);
        target.fsTv4 = Utils.findRequiredViewAsType(source, R.id.fs_tv4, "field 'fsTv4'", TextView.class);
        target.fsLl = Utils.findRequiredViewAsType(source, R.id.fs_ll, "field 'fsLl'", LinearLayout.class);
        // The local view variable is reused for the second clickable view and follows the same
        // find, cast, store and listen steps.
        view = Utils.findRequiredView(source, R.id.newlist, "field 'newlist' and method 'onViewClicked'");
        target.newlist = Utils.castView(view, R.id.newlist, "field 'newlist'", LinearLayout.class);
        newlistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layoutEmptyShopcart = Utils.findRequiredViewAsType(source, R.id.layout_empty_shopcart, "field 'layoutEmptyShopcart'", LinearLayout.class);
        target.fragmentCarSheep = Utils.findRequiredViewAsType(source, R.id.fragment_car_sheep, "field 'fragmentCarSheep'", TextView.class);
        target.tvMoneySheepBlack = Utils.findRequiredViewAsType(source, R.id.tv_money_sheep_black, "field 'tvMoneySheepBlack'", TextView.class);
        target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
        target.normalBottomView = Utils.findRequiredViewAsType(source, R.id.normal_bottom_view, "field 'normalBottomView'", LinearLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.carLogin = Utils.findRequiredViewAsType(source, R.id.car_login, "field 'carLogin'", TextView.class);
        target.llTitleTips = Utils.findRequiredViewAsType(source, R.id.ll_title_tips, "field 'llTitleTips'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.rlZhong = Utils.findRequiredViewAsType(source, R.id.rl_zhong, "field 'rlZhong'", RelativeLayout.class);
        target.layout_login = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layout_login'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The binding is read into a local before this.target is nulled so the fields below can
        // still be cleared. The check makes a repeated unbind throw IllegalStateException.
        ShopingCarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any access to these fields by the fragment sees null, so the fragment must
        // not use them once it has been unbound.
        target.shoppingCarRec = null;
        target.tv_nick = null;
        target.selectAll = null;
        target.totalMoneytv = null;
        target.fragment_car_commit = null;
        target.rightOnclick = null;
        target.fsTv1 = null;
        target.fsTv2 = null;
        target.fsTv3 = null;
        target.fsTv4 = null;
        target.fsLl = null;
        target.newlist = null;
        target.layoutEmptyShopcart = null;
        target.fragmentCarSheep = null;
        target.tvMoneySheepBlack = null;
        target.tvSaveMoney = null;
        target.normalBottomView = null;
        target.rlBottom = null;
        target.carLogin = null;
        target.llTitleTips = null;
        target.refresh = null;
        target.rlZhong = null;
        target.layout_login = null;

        // The anonymous listeners capture target. Removing them stops the views from keeping the
        // fragment reachable.
        rightOnclickView.setOnClickListener(null);
        rightOnclickView = null;
        newlistView.setOnClickListener(null);
        newlistView = null;
    }
}
