/*
 * Binds five views of a fragment's layout into fields of PinPaiListFragment and later clears them,
 * following ButterKnife's Unbinder contract. The constructor looks up each id in the given root
 * view and casts it to the widget type the field expects. Calling unbind once nulls every bound
 * field, and calling it a second time throws.
 */
package com.norvinix.yhg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PinPaiListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings have been cleared.
   */
  private PinPaiListFragment target;

  @UiThread
  public PinPaiListFragment_ViewBinding(PinPaiListFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent from source or the view has
    // another type, so a layout change shows up at bind time.
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    target.allproductLl = Utils.findRequiredViewAsType(source, R.id.allproduct_ll, "field 'allproductLl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinPaiListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields lets a later unbind call be detected by the
    // check above.
    this.target = null;

    target.productListRc = null;
    target.refresh = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;
    target.allproductLl = null;
  }
}
