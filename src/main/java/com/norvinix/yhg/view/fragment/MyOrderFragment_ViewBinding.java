/*
 * Fills MyOrderFragment's list, refresh layout and errorTv from the inflated layout and sends taps
 * on errorTv to onViewClicked; unbind reverses both.
 */
package com.norvinix.yhg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view instance.
   */
  private View errorTvView;

  @UiThread
  public MyOrderFragment_ViewBinding(final MyOrderFragment target, View source) {
    this.target = target;

    View view;
    target.rcOrder = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rcOrder'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // One findRequiredView serves both the field and the listener; castView then throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, com.norvinix.yhg.R.id.error_tv, "field 'errorTv' and method 'onViewClicked'");
    target.errorTv = Utils.castView(view, com.norvinix.yhg.R.id.error_tv, "field 'errorTv'", TextView.class);
    errorTvView = view;
    // The debouncing listener ignores repeated taps in quick succession, so rapid taps do not
    // start several retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // A second unbind throws; nulling the fields and removing the listener leaves the views
    // holding no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOrder = null;
    target.refresh = null;
    target.errorTv = null;

    errorTvView.setOnClickListener(null);
    errorTvView = null;
  }
}
