/*
 * Binds the brand-picker activity's list and SideBar fields from a source view, using the decor
 * view when none is given. It sets no click listeners, so unbind only nulls those two fields and
 * then releases the superclass bindings.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.norvinix.yhg.utils.SideBar;

public class ZhuanQuClassifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhuanQuClassifyActivity target;

  @UiThread
  public ZhuanQuClassifyActivity_ViewBinding(ZhuanQuClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanQuClassifyActivity_ViewBinding(ZhuanQuClassifyActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type throws while binding, before createView uses these
    // fields.
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    target.sideBarCityLetter = Utils.findRequiredViewAsType(source, R.id.sideBar_cityLetter, "field 'sideBarCityLetter'", SideBar.class);
  }

  @Override
  public void unbind() {
    ZhuanQuClassifyActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListRc = null;
    target.sideBarCityLetter = null;

    super.unbind();
  }
}
