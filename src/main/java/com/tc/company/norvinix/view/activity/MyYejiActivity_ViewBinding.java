/*
 * Binds MyYejiActivity's two date labels, query button and list view, and routes clicks on the
 * first three through their own debounced listener into target.onViewClicked. unbind clears the
 * activity's fields and the listeners, and throws if it is called a second time.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MyYejiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyYejiActivity target;

  private View yejiTime1View;
  private View yejiTime2View;
  private View yejiQueryView;

  @UiThread
  public MyYejiActivity_ViewBinding(MyYejiActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYejiActivity_ViewBinding(final MyYejiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each clickable view is also stored in its own field so unbind can remove its listener after
    // the target's fields are nulled.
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
    // yeji_lv takes no clicks, so it is found and cast in one call and needs no saved View.
    target.yejiLv = Utils.findRequiredViewAsType(source, R.id.yeji_lv, "field 'yejiLv'", ListView.class);
  }

  @Override
  public void unbind() {
    MyYejiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yejiTime1 = null;
    target.yejiTime2 = null;
    target.yejiQuery = null;
    target.yejiLv = null;

    // Removing the listeners drops the references they hold to the activity through the captured
    // target.
    yejiTime1View.setOnClickListener(null);
    yejiTime1View = null;
    yejiTime2View.setOnClickListener(null);
    yejiTime2View = null;
    yejiQueryView.setOnClickListener(null);
    yejiQueryView = null;

    super.unbind();
  }
}
