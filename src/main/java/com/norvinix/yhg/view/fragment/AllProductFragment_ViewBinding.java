/*
 * Binds AllProductFragment's views from an inflated layout and releases them again. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the fragment. For search, productTv1 and productTv2 it also installs a click listener that
 * forwards to onViewClicked. Those three views are kept in fields so that unbind can detach their
 * listeners after nulling every fragment field.
 */
package com.norvinix.yhg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllProductFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null target marks the binding as already
   * released.
   */
  private AllProductFragment target;

  private View viewSearch;

  private View viewProductTv1;

  private View viewProductTv2;

  @UiThread
  public AllProductFragment_ViewBinding(final AllProductFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so the layout and the field declarations must agree.
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
    viewSearch = view;
    // The debouncing listener ignores a further click on any bound view that comes before the main
    // thread has re-enabled clicks, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchGwc = Utils.findRequiredViewAsType(source, R.id.search_gwc, "field 'searchGwc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.product_tv1, "field 'productTv1' and method 'onViewClicked'");
    target.productTv1 = Utils.castView(view, R.id.product_tv1, "field 'productTv1'", TextView.class);
    viewProductTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_tv2, "field 'productTv2' and method 'onViewClicked'");
    target.productTv2 = Utils.castView(view, R.id.product_tv2, "field 'productTv2'", TextView.class);
    viewProductTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are plain Views, so no cast is needed.
    target.productView1 = Utils.findRequiredView(source, R.id.product_view1, "field 'productView1'");
    target.productView2 = Utils.findRequiredView(source, R.id.product_view2, "field 'productView2'");
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.allproductLl = Utils.findRequiredViewAsType(source, R.id.allproduct_ll, "field 'allproductLl'", LinearLayout.class);
    target.loadingicon = Utils.findRequiredViewAsType(source, R.id.loadingicon, "field 'loadingicon'", ImageView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProductFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first.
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
    target.loadingicon = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;

    // The listeners are removed through the stored view references, so these views no longer hold
    // the fragment through their anonymous listeners.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewProductTv1.setOnClickListener(null);
    viewProductTv1 = null;
    viewProductTv2.setOnClickListener(null);
    viewProductTv2 = null;
  }
}
