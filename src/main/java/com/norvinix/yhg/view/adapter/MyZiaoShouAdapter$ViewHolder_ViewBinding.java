/*
 * Binds the name text, price text and clickable layout of one MyZiaoShouAdapter row into the
 * holder's fields, then clears them on unbind. A missing id makes the constructor throw. A second
 * unbind throws because the target is already cleared.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;

public class MyZiaoShouAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyZiaoShouAdapter.ViewHolder target;

  @UiThread
  public MyZiaoShouAdapter$ViewHolder_ViewBinding(MyZiaoShouAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZiaoShouAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemPrice = null;
    target.itemLl = null;
  }
}
