/*
 * Connects MyOrderActivity's fields to views by id and sends taps on eight clickable views to the
 * activity's onViewClicked. Each clickable view is also kept in a private field, so unbind can
 * remove its listener after clearing the activity's fields. Clicks pass through Butterknife's
 * DebouncingOnClickListener, which ignores repeated taps that arrive before it enables itself
 * again. Plain fields use findRequiredViewAsType; clickable ones use findRequiredView followed by
 * castView. Both throw when the id is missing or the type does not match.
 */
package com.norvinix.yhg.view.activity;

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
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderActivity target;

  /**
   * These views are held only so unbind can detach their listeners. The activity's own fields are
   * nulled separately.
   */
  private View dd1View;
  private View dd2View;
  private View jtBackView;
  private View yejiTime1View;
  private View yejiTime2View;
  private View yejiQueryView;
  private View errorTvView;
  private View orderSearchView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    // The view is first found untyped so the same instance can be cast into the field, stored in
    // dd1View and given a listener. The same pattern repeats for each clickable view below.
    view = Utils.findRequiredView(source, R.id.dd1, "field 'dd1' and method 'onViewClicked'");
    target.dd1 = Utils.castView(view, R.id.dd1, "field 'dd1'", TextView.class);
    dd1View = view;
    // Passes the tapped view so onViewClicked can tell which of the shared-handler views was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dd2, "field 'dd2' and method 'onViewClicked'");
    target.dd2 = Utils.castView(view, R.id.dd2, "field 'dd2'", TextView.class);
    dd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiashuLl = Utils.findRequiredViewAsType(source, R.id.xiashu_ll, "field 'xiashuLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jt_back, "field 'jtBack' and method 'onViewClicked'");
    target.jtBack = Utils.castView(view, R.id.jt_back, "field 'jtBack'", RelativeLayout.class);
    jtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_time1, "field 'yejiTime1' and method 'onViewClicked'");
    target.yejiTime1 = Utils.castView(view, R.id.yeji_time1, "field 'yejiTime1'", TextView.class);
    yejiTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_time2, "field 'yejiTime2' and method 'onViewClicked'");
    target.yejiTime2 = Utils.castView(view, R.id.yeji_time2, "field 'yejiTime2'", TextView.class);
    yejiTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_query, "field 'yejiQuery' and method 'onViewClicked'");
    target.yejiQuery = Utils.castView(view, R.id.yeji_query, "field 'yejiQuery'", TextView.class);
    yejiQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timetitleLl = Utils.findRequiredViewAsType(source, R.id.timetitle_ll, "field 'timetitleLl'", LinearLayout.class);
    target.rcOrder = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rcOrder'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.error_tv, "field 'errorTv' and method 'onViewClicked'");
    target.errorTv = Utils.castView(view, R.id.error_tv, "field 'errorTv'", TextView.class);
    errorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // errorTv calls the no-argument onViewClicked overload instead of the one that takes a
        // View.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_search, "field 'orderSearch' and method 'onViewClicked'");
    target.orderSearch = Utils.castView(view, R.id.order_search, "field 'orderSearch'", RelativeLayout.class);
    orderSearchView = view;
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
    // A second unbind throws because target is already null.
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

    // Listeners are removed because each anonymous handler captures the activity, and a view that
    // kept one would keep the activity reachable.
    dd1View.setOnClickListener(null);
    dd1View = null;
    dd2View.setOnClickListener(null);
    dd2View = null;
    jtBackView.setOnClickListener(null);
    jtBackView = null;
    yejiTime1View.setOnClickListener(null);
    yejiTime1View = null;
    yejiTime2View.setOnClickListener(null);
    yejiTime2View = null;
    yejiQueryView.setOnClickListener(null);
    yejiQueryView = null;
    errorTvView.setOnClickListener(null);
    errorTvView = null;
    orderSearchView.setOnClickListener(null);
    orderSearchView = null;

    // The base class releases its inherited bindings last.
    super.unbind();
  }
}
