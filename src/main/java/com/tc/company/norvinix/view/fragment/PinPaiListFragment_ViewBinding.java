/*
 * Connects PinPaiListFragment's five view fields to the views with the matching ids under a root
 * view, and clears them in unbind. Between the constructor and unbind the fragment holds those
 * views. After unbind the fields are null and the binding cannot be used again.
 */
package com.tc.company.norvinix.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;

public class PinPaiListFragment_ViewBinding implements Unbinder {
  private PinPaiListFragment target;

  @UiThread
  public PinPaiListFragment_ViewBinding(PinPaiListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when source lacks a view of that id and type.
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    // The refresh id comes from the com.norvinix.yhg.R resource class.
    target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    target.allproductLl = Utils.findRequiredViewAsType(source, R.id.allproduct_ll, "field 'allproductLl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinPaiListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListRc = null;
    target.refresh = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;
    target.allproductLl = null;
  }
}
