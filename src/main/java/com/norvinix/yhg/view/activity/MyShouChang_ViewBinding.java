/*
 * Assigns MyShouChang's RecyclerView field from the layout when constructed and nulls it in
 * unbind. The target reference marks whether the binding is live, so a second unbind throws.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class MyShouChang_ViewBinding extends BaseActivity_ViewBinding {
  private MyShouChang target;

  @UiThread
  public MyShouChang_ViewBinding(MyShouChang target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShouChang_ViewBinding(MyShouChang target, View source) {
    super(target, source);

    this.target = target;

    // Fails with a message naming the field if the layout has no such id or the view is not a
    // RecyclerView.
    target.shouchangrv = Utils.findRequiredViewAsType(source, R.id.shouchangrv, "field 'shouchangrv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyShouChang target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouchangrv = null;

    super.unbind();
  }
}
