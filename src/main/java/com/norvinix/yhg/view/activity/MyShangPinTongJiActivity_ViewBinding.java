/*
 * Assigns MyShangPinTongJiActivity's annotated view fields from its layout and routes taps on the
 * error panel to onViewClicked. The one-argument constructor binds against the window's decor
 * view. unbind nulls every field, removes the listener, and may run only once.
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

public class MyShangPinTongJiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyShangPinTongJiActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View viewLayoutErrorView;

  @UiThread
  public MyShangPinTongJiActivity_ViewBinding(MyShangPinTongJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShangPinTongJiActivity_ViewBinding(final MyShangPinTongJiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cgTitle = Utils.findRequiredViewAsType(source, R.id.cg_title, "field 'cgTitle'", TextView.class);
    target.cgLsitview = Utils.findRequiredViewAsType(source, R.id.cg_lsitview, "field 'cgLsitview'", ListView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    // Looked up as a plain View first because it both fills a field and receives the listener.
    // castView then checks that it is a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.layout_error_view, "field 'layoutErrorView' and method 'onViewClicked'");
    target.layoutErrorView = Utils.castView(view, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    viewLayoutErrorView = view;
    // The debouncing listener drops taps that come in quick succession, so a burst of taps starts
    // a single retry request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyShangPinTongJiActivity target = this.target;
    // A second call fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cgTitle = null;
    target.cgLsitview = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;

    viewLayoutErrorView.setOnClickListener(null);
    viewLayoutErrorView = null;

    super.unbind();
  }
}
