/*
 * Binds ProductListActivity's fields to views found by id and wires clicks on search and
 * search_gwc to onViewClicked through debounced listeners. The clickable views are kept so unbind
 * can detach their listeners. unbind then clears every bound field before delegating to the base
 * binding, and a second call throws.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the search view.
   */
  private View view2131297337;

  /**
   * Kept only so unbind can remove the click listener from the search_gwc view.
   */
  private View view2131297346;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.product_list_rc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'product_list_rc'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is missing from the layout; the description names both the
    // field and the click method.
    View view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
    view2131297337 = view;
    // The debouncing listener drops a rapid repeat click before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_gwc, "field 'searchGwc' and method 'onViewClicked'");
    target.searchGwc = Utils.castView(view, R.id.search_gwc, "field 'searchGwc'", RelativeLayout.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.searcjLl = Utils.findRequiredViewAsType(source, R.id.searcj_ll, "field 'searcjLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_list_rc = null;
    target.refresh = null;
    target.search = null;
    target.searchGwc = null;
    target.layoutLogin = null;
    target.searcjLl = null;

    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;

    // The base binding is released after this class's own fields and listeners.
    super.unbind();
  }
}
