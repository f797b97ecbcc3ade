/*
 * Assigns MyTiChengActivity's five view fields from its layout and nulls them in unbind.
 * Construction fails if any id is missing or points to a view of another type. No click listeners
 * are attached here; row taps go through the adapter listener the activity sets itself.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTiChengActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyTiChengActivity target;

  @UiThread
  public MyTiChengActivity_ViewBinding(MyTiChengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTiChengActivity_ViewBinding(MyTiChengActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    // The refresh layout is found and type-checked like the platform views; the activity later
    // turns off its gestures.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyTiChengActivity target = this.target;
    // The target reference serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLogin = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;
    target.productListRc = null;
    target.refresh = null;

    super.unbind();
  }
}
