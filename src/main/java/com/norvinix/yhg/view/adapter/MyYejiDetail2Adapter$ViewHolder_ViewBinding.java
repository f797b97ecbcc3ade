/*
 * Binds the five views of one MyYejiDetail2Adapter row into the holder's fields, then clears them
 * on unbind. The constructor looks each view up by id in the row and casts it where needed. A
 * missing id makes the ButterKnife lookup throw. A second unbind also throws, because the target
 * reference has already been cleared.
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

public class MyYejiDetail2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MyYejiDetail2Adapter.ViewHolder target;

  @UiThread
  public MyYejiDetail2Adapter$ViewHolder_ViewBinding(MyYejiDetail2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.yjdetail2Title = Utils.findRequiredViewAsType(source, R.id.yjdetail2_title, "field 'yjdetail2Title'", TextView.class);
    // This field is looked up as a plain View with no cast, so any widget carrying this id
    // satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.yjdetai2Price = Utils.findRequiredViewAsType(source, R.id.yjdetai2_price, "field 'yjdetai2Price'", TextView.class);
    target.yjdetail2Price2 = Utils.findRequiredViewAsType(source, R.id.yjdetail2_price2, "field 'yjdetail2Price2'", TextView.class);
    target.yjdetail2Rl = Utils.findRequiredViewAsType(source, R.id.yjdetail2_rl, "field 'yjdetail2Rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyYejiDetail2Adapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yjdetail2Title = null;
    target.view = null;
    target.yjdetai2Price = null;
    target.yjdetail2Price2 = null;
    target.yjdetail2Rl = null;
  }
}
