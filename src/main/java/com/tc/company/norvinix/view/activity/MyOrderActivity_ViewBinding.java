/*
 * Binds MyOrderActivity's tabs, pager, filter controls, order list and error text onto its fields.
 * Eight of those views are wired to the activity's onViewClicked handlers through debounced
 * listeners, and each clickable view is kept in its own field so unbind can detach its listener
 * after clearing the activity's fields. The ids for tab, vp, rcOrder and refresh come from the
 * imported com.norvinix.yhg.R, while every other id is qualified with com.tc.company.norvinix.R.
 * unbind may run only once.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOrderActivity target;

    /**
     * These fields are kept only so unbind can remove the listener set in the constructor, one for
     * each clicked view.
     */
    private View dd1Click;
    private View dd2Click;
    private View jtBackClick;
    private View yejiTime1Click;
    private View yejiTime2Click;
    private View yejiQueryClick;
    private View errorTvClick;
    private View orderSearchClick;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // The decor view root lets the lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the click listeners below can capture it and call its handlers.
     */
    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        // The base binding runs first, so its views are bound before this class's views.
        super(target, source);

        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        View view;
        // findRequiredView throws if the id is absent, and castView then checks the type. The view
        // is looked up once and reused for the field, the stored click view and the listener.
        view = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.dd1, "field 'dd1' and method 'onViewClicked'");
        target.dd1 = Utils.castView(view, com.tc.company.norvinix.R.id.dd1, "field 'dd1'", TextView.class);
        dd1Click = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession. It passes the
        // clicked view on, so the single onViewClicked handler can tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.dd2, "field 'dd2' and method 'onViewClicked'");
        target.dd2 = Utils.castView(view, com.tc.company.norvinix.R.id.dd2, "field 'dd2'", TextView.class);
        dd2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // xiashuLl and, further down, timetitleLl are bound without click handlers.
        target.xiashuLl = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.xiashu_ll, "field 'xiashuLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.jt_back, "field 'jtBack' and method 'onViewClicked'");
        target.jtBack = Utils.castView(view, com.tc.company.norvinix.R.id.jt_back, "field 'jtBack'", RelativeLayout.class);
        jtBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.yeji_time1, "field 'yejiTime1' and method 'onViewClicked'");
        target.yejiTime1 = Utils.castView(view, com.tc.company.norvinix.R.id.yeji_time1, "field 'yejiTime1'", TextView.class);
        yejiTime1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.yeji_time2, "field 'yejiTime2' and method 'onViewClicked'");
        target.yejiTime2 = Utils.castView(view, com.tc.company.norvinix.R.id.yeji_time2, "field 'yejiTime2'", TextView.class);
        yejiTime2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.yeji_query, "field 'yejiQuery' and method 'onViewClicked'");
        target.yejiQuery = Utils.castView(view, com.tc.company.norvinix.R.id.yeji_query, "field 'yejiQuery'", TextView.class);
        yejiQueryClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.timetitleLl = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.timetitle_ll, "field 'timetitleLl'", LinearLayout.class);
        // These two ids come from com.norvinix.yhg.R, unlike the surrounding ids.
        target.rcOrder = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rcOrder'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.error_tv, "field 'errorTv' and method 'onViewClicked'");
        target.errorTv = Utils.castView(view, com.tc.company.norvinix.R.id.error_tv, "field 'errorTv'", TextView.class);
        errorTvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other views, errorTv calls the no-argument onViewClicked overload, so
                // the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.order_search, "field 'orderSearch' and method 'onViewClicked'");
        target.orderSearch = Utils.castView(view, com.tc.company.norvinix.R.id.order_search, "field 'orderSearch'", RelativeLayout.class);
        orderSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind throws here. Dropping the target first stops this binding from holding
        // the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.vp = null;
        target.dd1 = null;
        target.dd2 = null;
        target.xiashuLl = null;
        target.jtBack = null;
        target.yejiTime1 = null;
        target.yejiTime2 = null;
        target.yejiQuery = null;
        target.timetitleLl = null;
        target.rcOrder = null;
        target.refresh = null;
        target.errorTv = null;
        target.orderSearch = null;

        // Each stored click view loses its listener, which also releases that listener's captured
        // reference to the activity, before the field itself is nulled.
        dd1Click.setOnClickListener(null);
        dd1Click = null;
        dd2Click.setOnClickListener(null);
        dd2Click = null;
        jtBackClick.setOnClickListener(null);
        jtBackClick = null;
        yejiTime1Click.setOnClickListener(null);
        yejiTime1Click = null;
        yejiTime2Click.setOnClickListener(null);
        yejiTime2Click = null;
        yejiQueryClick.setOnClickListener(null);
        yejiQueryClick = null;
        errorTvClick.setOnClickListener(null);
        errorTvClick = null;
        orderSearchClick.setOnClickListener(null);
        orderSearchClick = null;

        // The base binding releases its own views last.
        super.unbind();
    }
}
