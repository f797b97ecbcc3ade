/*
 * Butter Knife binding that fills ZhiFuScusse's nine view fields. For sc_back and sc_myorder it
 * also installs debouncing click listeners that forward to onViewClicked. The two clickable views
 * are kept in their own fields because unbind nulls the activity's fields and still has to detach
 * those listeners. Construction runs the base constructor first, and unbind clears fields, removes
 * listeners, then calls the base unbind.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ZhiFuScusse_ViewBinding extends BaseActivity_ViewBinding {
  private ZhiFuScusse target;

  /**
   * Held separately from target's fields so unbind can still reach the views after those fields
   * are nulled.
   */
  private View scBackView;
  private View scMyorderView;

  @UiThread
  public ZhiFuScusse_ViewBinding(ZhiFuScusse target) {
    // The single-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiFuScusse_ViewBinding(final ZhiFuScusse target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.scMoney = Utils.findRequiredViewAsType(source, R.id.sc_money, "field 'scMoney'", TextView.class);
    // Clickable views are first found as plain View and then cast; the message names both the
    // field and the click method, so a missing view explains both needs.
    view = Utils.findRequiredView(source, R.id.sc_back, "field 'scBack' and method 'onViewClicked'");
    target.scBack = Utils.castView(view, R.id.sc_back, "field 'scBack'", TextView.class);
    scBackView = view;
    // DebouncingOnClickListener calls doClick rather than onClick, and the view passed in lets
    // onViewClicked tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_myorder, "field 'scMyorder' and method 'onViewClicked'");
    target.scMyorder = Utils.castView(view, R.id.sc_myorder, "field 'scMyorder'", TextView.class);
    scMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewv is a plain View, so it needs no cast.
    target.viewv = Utils.findRequiredView(source, R.id.viewv, "field 'viewv'");
    target.scType = Utils.findRequiredViewAsType(source, R.id.sc_type, "field 'scType'", TextView.class);
    target.scName = Utils.findRequiredViewAsType(source, R.id.sc_name, "field 'scName'", TextView.class);
    target.scOrdernum = Utils.findRequiredViewAsType(source, R.id.sc_ordernum, "field 'scOrdernum'", TextView.class);
    target.scTime = Utils.findRequiredViewAsType(source, R.id.sc_time, "field 'scTime'", TextView.class);
    target.scPaytype = Utils.findRequiredViewAsType(source, R.id.sc_paytype, "field 'scPaytype'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhiFuScusse target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scMoney = null;
    target.scBack = null;
    target.scMyorder = null;
    target.viewv = null;
    target.scType = null;
    target.scName = null;
    target.scOrdernum = null;
    target.scTime = null;
    target.scPaytype = null;

    // Removing the listeners stops clicks from calling into the activity after unbind; the held
    // views are then dropped.
    scBackView.setOnClickListener(null);
    scBackView = null;
    scMyorderView.setOnClickListener(null);
    scMyorderView = null;

    // Base-class bindings are released last, mirroring the constructor order.
    super.unbind();
  }
}
