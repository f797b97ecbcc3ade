/*
 * Binds the name text, count text, outer layout and side marker view of one NewLeftAdapter row
 * into the holder's fields, then clears them on unbind. Any missing id makes the constructor's
 * lookup throw. A second unbind throws once the target has been dropped.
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

public class NewLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewLeftAdapter.ViewHolder target;

  @UiThread
  public NewLeftAdapter$ViewHolder_ViewBinding(NewLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTypeName = Utils.findRequiredViewAsType(source, R.id.item_type_name, "field 'itemTypeName'", TextView.class);
    target.itemTypeNum = Utils.findRequiredViewAsType(source, R.id.item_type_num, "field 'itemTypeNum'", TextView.class);
    target.itemOutFl = Utils.findRequiredViewAsType(source, R.id.item_out_fl, "field 'itemOutFl'", RelativeLayout.class);
    // The marker is looked up as a plain View with no cast, so any widget with this id fits.
    target.leftview = Utils.findRequiredView(source, R.id.left_view, "field 'leftview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLeftAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTypeName = null;
    target.itemTypeNum = null;
    target.itemOutFl = null;
    target.leftview = null;
  }
}
