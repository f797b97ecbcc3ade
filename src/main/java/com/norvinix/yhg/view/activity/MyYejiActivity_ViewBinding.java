/*
 * Binds MyYejiActivity's two date labels, its query view and its list from the given root view.
 * The three clickable views get a debounced listener that forwards to onViewClicked, and unbind
 * undoes this once.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class MyYejiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyYejiActivity target;

  /**
   * Kept so unbind can detach the listener from yeji_time1; the next two fields do the same for
   * yeji_time2 and yeji_query.
   */
  private View view2131297697;

  private View view2131297698;

  private View view2131297696;

  @UiThread
  public MyYejiActivity_ViewBinding(MyYejiActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYejiActivity_ViewBinding(final MyYejiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yeji_time1, "field 'yejiTime1' and method 'onViewClicked'");
    target.yejiTime1 = Utils.castView(view, R.id.yeji_time1, "field 'yejiTime1'", TextView.class);
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_time2, "field 'yejiTime2' and method 'onViewClicked'");
    target.yejiTime2 = Utils.castView(view, R.id.yeji_time2, "field 'yejiTime2'", TextView.class);
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_query, "field 'yejiQuery' and method 'onViewClicked'");
    target.yejiQuery = Utils.castView(view, R.id.yeji_query, "field 'yejiQuery'", TextView.class);
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click binding, so no View field keeps it for unbind.
    target.yejiLv = Utils.findRequiredViewAsType(source, R.id.yeji_lv, "field 'yejiLv'", ListView.class);
  }

  @Override
  public void unbind() {
    MyYejiActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yejiTime1 = null;
    target.yejiTime2 = null;
    target.yejiQuery = null;
    target.yejiLv = null;

    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;

    // The base unbind runs after this class has cleared its fields and listeners.
    super.unbind();
  }
}
