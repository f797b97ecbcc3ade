/*
 * Binds the five views of MyYejiDetail2Adapter.ViewHolder. The constructor looks up the title, the
 * two value text views, the row layout and a plain view from the inflated item, and unbind clears
 * them.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;

public class MyYejiDetail2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MyYejiDetail2Adapter.ViewHolder target;

  @UiThread
  public MyYejiDetail2Adapter$ViewHolder_ViewBinding(MyYejiDetail2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, naming the field.
    target.yjdetail2Title = Utils.findRequiredViewAsType(source, R.id.yjdetail2_title, "field 'yjdetail2Title'", TextView.class);
    // findRequiredView checks only that the id exists, so this field accepts any View type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.yjdetai2Price = Utils.findRequiredViewAsType(source, R.id.yjdetai2_price, "field 'yjdetai2Price'", TextView.class);
    target.yjdetail2Price2 = Utils.findRequiredViewAsType(source, R.id.yjdetail2_price2, "field 'yjdetail2Price2'", TextView.class);
    target.yjdetail2Rl = Utils.findRequiredViewAsType(source, R.id.yjdetail2_rl, "field 'yjdetail2Rl'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyYejiDetail2Adapter.ViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yjdetail2Title = null;
    target.view = null;
    target.yjdetai2Price = null;
    target.yjdetail2Price2 = null;
    target.yjdetail2Rl = null;
  }
}
