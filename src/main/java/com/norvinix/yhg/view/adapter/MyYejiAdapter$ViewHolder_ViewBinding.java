/*
 * Binds the four views of one MyYejiAdapter row into the holder's fields, then clears them on
 * unbind. The constructor finds each view by id in the inflated row and casts it to the field's
 * type. ButterKnife's findRequiredViewAsType throws if an id is missing, so the layout must
 * contain all four ids.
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

public class MyYejiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyYejiAdapter.ViewHolder target;

  @UiThread
  public MyYejiAdapter$ViewHolder_ViewBinding(MyYejiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemYijiTime = Utils.findRequiredViewAsType(source, R.id.item_yiji_time, "field 'itemYijiTime'", TextView.class);
    target.itemYejiPrice = Utils.findRequiredViewAsType(source, R.id.item_yeji_price, "field 'itemYejiPrice'", TextView.class);
    target.itemYejiKehu = Utils.findRequiredViewAsType(source, R.id.item_yeji_kehu, "field 'itemYejiKehu'", TextView.class);
    target.itemYejiLl = Utils.findRequiredViewAsType(source, R.id.item_yeji_ll, "field 'itemYejiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyYejiAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, which is what makes a repeated unbind
    // detectable.
    this.target = null;

    target.itemYijiTime = null;
    target.itemYejiPrice = null;
    target.itemYejiKehu = null;
    target.itemYejiLl = null;
  }
}
