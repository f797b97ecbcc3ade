/*
 * Looks up each view the activity binds by id, stores it in the activity's fields, and routes the
 * error layout's clicks to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing those fields and the listener before letting the base class unbind, and it may run only
 * once.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MyShangPinTongJiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyShangPinTongJiActivity target;

  private View view2131231244;

  @UiThread
  public MyShangPinTongJiActivity_ViewBinding(MyShangPinTongJiActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShangPinTongJiActivity_ViewBinding(final MyShangPinTongJiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cgTitle = Utils.findRequiredViewAsType(source, R.id.cg_title, "field 'cgTitle'", TextView.class);
    target.cgLsitview = Utils.findRequiredViewAsType(source, R.id.cg_lsitview, "field 'cgLsitview'", ListView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_error_view, "field 'layoutErrorView' and method 'onViewClicked'");
    target.layoutErrorView = Utils.castView(view, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    // The clicked view is kept so that unbind can remove its listener later.
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyShangPinTongJiActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cgTitle = null;
    target.cgLsitview = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;

    view2131231244.setOnClickListener(null);
    view2131231244 = null;

    super.unbind();
  }
}
