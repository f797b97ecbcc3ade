/*
 * Binds the four row views of MyYejiAdapter.ViewHolder. The constructor looks up the date, sum and
 * customer text views and the row layout in the inflated item and stores them in the holder, and
 * unbind clears them.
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

public class MyYejiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyYejiAdapter.ViewHolder target;

  @UiThread
  public MyYejiAdapter$ViewHolder_ViewBinding(MyYejiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, naming the field in
    // the message.
    target.itemYijiTime = Utils.findRequiredViewAsType(source, R.id.item_yiji_time, "field 'itemYijiTime'", TextView.class);
    target.itemYejiPrice = Utils.findRequiredViewAsType(source, R.id.item_yeji_price, "field 'itemYejiPrice'", TextView.class);
    target.itemYejiKehu = Utils.findRequiredViewAsType(source, R.id.item_yeji_kehu, "field 'itemYejiKehu'", TextView.class);
    target.itemYejiLl = Utils.findRequiredViewAsType(source, R.id.item_yeji_ll, "field 'itemYejiLl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyYejiAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemYijiTime = null;
    target.itemYejiPrice = null;
    target.itemYejiKehu = null;
    target.itemYejiLl = null;
  }
}
