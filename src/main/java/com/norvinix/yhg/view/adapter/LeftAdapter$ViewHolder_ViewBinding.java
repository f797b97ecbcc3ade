/*
 * Wires the three views of a LeftAdapter.ViewHolder from its row by resource id and clears them
 * again on unbind. The constructor fills the holder's fields, and unbind nulls them and may run
 * only once.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;

public class LeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeftAdapter.ViewHolder target;

  @UiThread
  public LeftAdapter$ViewHolder_ViewBinding(LeftAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.itemTypeName = Utils.findRequiredViewAsType(source, R.id.item_type_name, "field 'itemTypeName'", TextView.class);
    target.itemOutFl = Utils.findRequiredViewAsType(source, R.id.item_out_fl, "field 'itemOutFl'", RelativeLayout.class);
    target.leftview = Utils.findRequiredView(source, R.id.left_view, "field 'leftview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTypeName = null;
    target.itemOutFl = null;
    target.leftview = null;
  }
}
