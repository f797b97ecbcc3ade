/*
 * Binds MyCaiGouTongJiActivity's four view fields and sends clicks on layout_error_view to
 * onViewClicked, on top of the bindings made by BaseActivity_ViewBinding. The superclass
 * constructor runs first and super.unbind runs last. As a result, the base bindings exist before
 * this class binds its own views and are cleared only after them. unbind nulls the fields, removes
 * the click listener and throws if it is called twice.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class MyCaiGouTongJiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCaiGouTongJiActivity target;

  private View viewLayoutErrorView;

  @UiThread
  public MyCaiGouTongJiActivity_ViewBinding(MyCaiGouTongJiActivity target) {
    // Without an explicit source view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCaiGouTongJiActivity_ViewBinding(final MyCaiGouTongJiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cgTitle = Utils.findRequiredViewAsType(source, R.id.cg_title, "field 'cgTitle'", TextView.class);
    target.cgLsitview = Utils.findRequiredViewAsType(source, R.id.cg_lsitview, "field 'cgLsitview'", ListView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    // A single lookup serves both the layoutErrorView field and the retry listener, and the view
    // is kept so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.layout_error_view, "field 'layoutErrorView' and method 'onViewClicked'");
    target.layoutErrorView = Utils.castView(view, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    viewLayoutErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCaiGouTongJiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cgTitle = null;
    target.cgLsitview = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;

    // Detaching the listener stops the error view from keeping the activity reachable after
    // unbind.
    viewLayoutErrorView.setOnClickListener(null);
    viewLayoutErrorView = null;

    super.unbind();
  }
}
