/*
 * Binds KaiHuScuesse's annotated fields to views found by id under a root view, and routes taps on
 * kh_queding to onViewClicked. The constructor must run before createView reads the fields. unbind
 * then clears them and detaches the listener, so each binding instance can be unbound only once.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class KaiHuScuesse_ViewBinding extends BaseActivity_ViewBinding {
  private KaiHuScuesse target;

  private View khQuedingView;

  @UiThread
  public KaiHuScuesse_ViewBinding(KaiHuScuesse target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiHuScuesse_ViewBinding(final KaiHuScuesse target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout mismatch
    // fails here at bind time, not later in createView.
    target.khName = Utils.findRequiredViewAsType(source, R.id.kh_name, "field 'khName'", TextView.class);
    target.khLianxiren = Utils.findRequiredViewAsType(source, R.id.kh_lianxiren, "field 'khLianxiren'", TextView.class);
    target.khPhone = Utils.findRequiredViewAsType(source, R.id.kh_phone, "field 'khPhone'", TextView.class);
    target.khWeixin = Utils.findRequiredViewAsType(source, R.id.kh_weixin, "field 'khWeixin'", TextView.class);
    target.khAddress = Utils.findRequiredViewAsType(source, R.id.kh_address, "field 'khAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.kh_queding, "field 'khQueding' and method 'onViewClicked'");
    target.khQueding = Utils.castView(view, R.id.kh_queding, "field 'khQueding'", TextView.class);
    // Keeps the raw view so unbind can remove the listener after the field itself has been nulled.
    khQuedingView = view;
    // The debouncing listener ignores a repeat tap delivered before the first one is handled, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.khBz = Utils.findRequiredViewAsType(source, R.id.kh_bz, "field 'khBz'", TextView.class);
    target.khBzLl = Utils.findRequiredViewAsType(source, R.id.kh_bz_ll, "field 'khBzLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KaiHuScuesse target = this.target;
    // A second unbind reaches this check and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.khName = null;
    target.khLianxiren = null;
    target.khPhone = null;
    target.khWeixin = null;
    target.khAddress = null;
    target.khQueding = null;
    target.khBz = null;
    target.khBzLl = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    khQuedingView.setOnClickListener(null);
    khQuedingView = null;

    super.unbind();
  }
}
