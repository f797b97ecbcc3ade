/*
 * Binds five views of the TuiHuoMingXiActivity layout onto its fields, on top of the base
 * activity's own binding. The constructor first lets the superclass bind its part, then looks each
 * view up by id. A missing id or a view of the wrong type makes the lookup throw, and the error
 * message names the field. unbind may run only once: it nulls the same five fields and then lets
 * the superclass clear its part.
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

public class TuiHuoMingXiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuiHuoMingXiActivity target;

  @UiThread
  public TuiHuoMingXiActivity_ViewBinding(TuiHuoMingXiActivity target) {
    // With no explicit root given, the window's decor view is searched, so the whole activity
    // hierarchy is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiHuoMingXiActivity_ViewBinding(TuiHuoMingXiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TuiHuoMingXiActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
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
