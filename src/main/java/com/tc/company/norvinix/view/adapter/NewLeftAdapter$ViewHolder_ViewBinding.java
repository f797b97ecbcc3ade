/*
 * Binds the three views of one category row to the NewLeftAdapter.ViewHolder fields and clears
 * them on unbind. The left_view marker is looked up as a plain View, so no type check applies to
 * it.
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

public class NewLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewLeftAdapter.ViewHolder target;

  @UiThread
  public NewLeftAdapter$ViewHolder_ViewBinding(NewLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTypeName = Utils.findRequiredViewAsType(source, R.id.item_type_name, "field 'itemTypeName'", TextView.class);
    target.itemOutFl = Utils.findRequiredViewAsType(source, R.id.item_out_fl, "field 'itemOutFl'", RelativeLayout.class);
    target.leftview = Utils.findRequiredView(source, R.id.left_view, "field 'leftview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.itemTypeName = null;
    target.itemOutFl = null;
    target.leftview = null;
  }
}
