/*
 * Assigns the five views the activity binds, each looked up by id in the given root and checked
 * against its field type, and clears them in unbind before calling the base class. No click
 * listeners are set here, so unbind only has fields to release.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MyTiChengActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyTiChengActivity target;

  @UiThread
  public MyTiChengActivity_ViewBinding(MyTiChengActivity target) {
    // The decor view of the activity's window is the root for every lookup.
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
    // This id is resolved through com.norvinix.yhg.R rather than the package's own R, matching the
    // @BindView on the refresh field.
    target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyTiChengActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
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
