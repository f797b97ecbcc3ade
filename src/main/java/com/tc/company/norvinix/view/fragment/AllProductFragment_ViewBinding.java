/*
 * Binds AllProductFragment's view fields to views found by id in a layout and sends clicks on
 * three of them to the fragment. The constructor fills the fields and installs the click
 * listeners; unbind later clears the same fields and detaches the listeners, and it can run only
 * once. The three clickable views are also held here, because unbind still needs them after it has
 * nulled the fragment's fields.
 */
package com.tc.company.norvinix.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;

public class AllProductFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AllProductFragment target;

  private View viewSearch;

  private View viewProductTv1;

  private View viewProductTv2;

  @UiThread
  public AllProductFragment_ViewBinding(final AllProductFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from source or the view
    // has another type, so a layout change fails at bind time instead of leaving a null field.
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    // This id is read from com.norvinix.yhg.R, not from the package's own R, so the refresh view has
    // to exist under that resource class.
    target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The view is found once and then cast, so the same instance is stored in the fragment, kept
    // in viewSearch and given the listener.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // search, productTv1 and productTv2 all call the same onViewClicked, so the fragment has
        // to tell them apart by v, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.searchGwc = Utils.findRequiredViewAsType(source, R.id.search_gwc, "field 'searchGwc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.product_tv1, "field 'productTv1' and method 'onViewClicked'");
    target.productTv1 = Utils.castView(view, R.id.product_tv1, "field 'productTv1'", TextView.class);
    viewProductTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_tv2, "field 'productTv2' and method 'onViewClicked'");
    target.productTv2 = Utils.castView(view, R.id.product_tv2, "field 'productTv2'", TextView.class);
    viewProductTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productView1 = Utils.findRequiredView(source, R.id.product_view1, "field 'productView1'");
    target.productView2 = Utils.findRequiredView(source, R.id.product_view2, "field 'productView2'");
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.allproductLl = Utils.findRequiredViewAsType(source, R.id.allproduct_ll, "field 'allproductLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListRc = null;
    target.refresh = null;
    target.search = null;
    target.searchGwc = null;
    target.productTv1 = null;
    target.productTv2 = null;
    target.productView1 = null;
    target.productView2 = null;
    target.layoutLogin = null;
    target.allproductLl = null;

    // Listeners are detached through the views kept here, because the fragment's fields were
    // already set to null above.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewProductTv1.setOnClickListener(null);
    viewProductTv1 = null;
    viewProductTv2.setOnClickListener(null);
    viewProductTv2 = null;
  }
}
