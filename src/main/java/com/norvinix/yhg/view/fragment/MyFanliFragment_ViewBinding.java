/*
 * Fills MyFanliFragment's three view fields from the inflated layout and sets them back to null on
 * unbind.
 */
package com.norvinix.yhg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvinix.yhg.R;

public class MyFanliFragment_ViewBinding implements Unbinder {
  private MyFanliFragment target;

  @UiThread
  public MyFanliFragment_ViewBinding(MyFanliFragment target, View source) {
    this.target = target;

    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutLogin'", LinearLayout.class);
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFanliFragment target = this.target;
    // A second unbind throws because target has already been cleared; nulling the fields is what
    // makes the fragment's response callback return early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLogin = null;
    target.productListRc = null;
    target.refresh = null;
  }
}
