/*
 * Binds MyFaPiaoActivity's four annotated view fields to views in its layout and clears them again
 * on unbind.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFaPiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFaPiaoActivity target;

  @UiThread
  public MyFaPiaoActivity_ViewBinding(MyFaPiaoActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFaPiaoActivity_ViewBinding(MyFaPiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout change
    // that drops one of these ids fails here at creation time.
    target.loadingicon = Utils.findRequiredViewAsType(source, R.id.loadingicon, "field 'loadingicon'", ImageView.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFaPiaoActivity target = this.target;
    // A second unbind throws instead of silently running twice, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingicon = null;
    target.layoutLogin = null;
    target.productListRc = null;
    target.refresh = null;

    // The subclass fields are cleared before the base binding clears its own fields.
    super.unbind();
  }
}
