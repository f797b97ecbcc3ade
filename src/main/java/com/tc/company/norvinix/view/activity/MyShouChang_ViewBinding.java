/*
 * Finds the RecyclerView with id shouchangrv in the given root and assigns it to the activity's
 * field, failing if the view is missing or of another type. unbind nulls that field, throws on a
 * second call, and then defers to the base class.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MyShouChang_ViewBinding extends BaseActivity_ViewBinding {
  private MyShouChang target;

  @UiThread
  public MyShouChang_ViewBinding(MyShouChang target) {
    // The search is rooted at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShouChang_ViewBinding(MyShouChang target, View source) {
    super(target, source);

    this.target = target;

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
