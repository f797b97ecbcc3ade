/*
 * Connects TuiKuanScusse to its layout. The constructor finds the back and my-order buttons,
 * stores each one, and routes both clicks through debouncing listeners to the single
 * onViewClicked(View) handler. The remaining required views are assigned straight to the
 * activity's fields. unbind clears every field, detaches both listeners and then calls the base
 * unbind.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class TuiKuanScusse_ViewBinding extends BaseActivity_ViewBinding {
  private TuiKuanScusse target;

  private View viewTkcBack;

  private View viewTkcMyorder;

  @UiThread
  public TuiKuanScusse_ViewBinding(TuiKuanScusse target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiKuanScusse_ViewBinding(final TuiKuanScusse target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing tkc_back view reports both
    // uses. The lookup throws rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tkc_back, "field 'tkcBack' and method 'onViewClicked'");
    target.tkcBack = Utils.castView(view, R.id.tkc_back, "field 'tkcBack'", TextView.class);
    viewTkcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same method, which tells them apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tkc_myorder, "field 'tkcMyorder' and method 'onViewClicked'");
    target.tkcMyorder = Utils.castView(view, R.id.tkc_myorder, "field 'tkcMyorder'", TextView.class);
    viewTkcMyorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewv is declared as a plain View, so it is assigned without a type cast or type check.
    target.viewv = Utils.findRequiredView(source, R.id.viewv, "field 'viewv'");
    target.tkcType = Utils.findRequiredViewAsType(source, R.id.tkc_type, "field 'tkcType'", TextView.class);
    target.tkcPrice = Utils.findRequiredViewAsType(source, R.id.tkc_price, "field 'tkcPrice'", TextView.class);
    target.tkcOrdernum = Utils.findRequiredViewAsType(source, R.id.tkc_ordernum, "field 'tkcOrdernum'", TextView.class);
    target.tkcTime = Utils.findRequiredViewAsType(source, R.id.tkc_time, "field 'tkcTime'", TextView.class);
    target.tkcYuanyin = Utils.findRequiredViewAsType(source, R.id.tkc_yuanyin, "field 'tkcYuanyin'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiKuanScusse target = this.target;
    // Once target is null, a repeat unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tkcBack = null;
    target.tkcMyorder = null;
    target.viewv = null;
    target.tkcType = null;
    target.tkcPrice = null;
    target.tkcOrdernum = null;
    target.tkcTime = null;
    target.tkcYuanyin = null;

    // The stored button references exist so the listeners can be removed here; the listeners
    // capture the activity and would otherwise keep it reachable from the views.
    viewTkcBack.setOnClickListener(null);
    viewTkcBack = null;
    viewTkcMyorder.setOnClickListener(null);
    viewTkcMyorder = null;

    super.unbind();
  }
}
