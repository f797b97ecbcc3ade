/*
 * Finds the name, price and container views of one row by resource ID and assigns them to the
 * MyZiaoShouAdapter.ViewHolder fields. Unbind drops the target reference first and then nulls each
 * field it set.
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
    // A null target means unbind already ran, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemPrice = null;
    target.itemLl = null;
  }
}
