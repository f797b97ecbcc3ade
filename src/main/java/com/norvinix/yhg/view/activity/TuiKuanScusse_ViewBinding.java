/*
 * Binds eight views of TuiKuanScusse and routes clicks on the back and my-order text views to its
 * onViewClicked. The two clickable views are also kept in fields of this binding, so unbind can
 * detach their listeners after the target's fields are nulled. The other six views are only looked
 * up and cast. A lookup throws when its id is missing or the view has the wrong type, and the
 * message names the field and the handler.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class TuiKuanScusse_ViewBinding extends BaseActivity_ViewBinding {
  private TuiKuanScusse target;

  /**
   * Kept here because unbind nulls the target's own field before removing this view's listener.
   */
  private View tkcBackView;

  private View tkcMyorderView;

  @UiThread
  public TuiKuanScusse_ViewBinding(TuiKuanScusse target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiKuanScusse_ViewBinding(final TuiKuanScusse target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup and the cast are split so the raw view can also receive a listener; the
    // description names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.tkc_back, "field 'tkcBack' and method 'onViewClicked'");
    target.tkcBack = Utils.castView(view, R.id.tkc_back, "field 'tkcBack'", TextView.class);
    tkcBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tkc_myorder, "field 'tkcMyorder' and method 'onViewClicked'");
    target.tkcMyorder = Utils.castView(view, R.id.tkc_myorder, "field 'tkcMyorder'", TextView.class);
    tkcMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewv is bound as a plain View, so no cast is needed.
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

    // Removing the listeners drops the anonymous classes' reference to the target activity.
    tkcBackView.setOnClickListener(null);
    tkcBackView = null;
    tkcMyorderView.setOnClickListener(null);
    tkcMyorderView = null;

    super.unbind();
  }
}
