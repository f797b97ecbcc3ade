/*
 * Binds the three row views of MyKeHuCaiGouAdapter.ViewHolder. The constructor finds the name and
 * price text views and the row layout in the inflated item and stores them in the holder's fields,
 * and unbind drops those references again.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;

public class MyKeHuCaiGouAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyKeHuCaiGouAdapter.ViewHolder target;

  @UiThread
  public MyKeHuCaiGouAdapter$ViewHolder_ViewBinding(MyKeHuCaiGouAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the item layout or the view is of another type, naming the
    // quoted field in the error.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyKeHuCaiGouAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemPrice = null;
    target.itemLl = null;
  }
}
