/*
 * Connects ProductClassifyActivity's fields to views in a layout. Clicks on the search view and
 * the search_gwc view both go to onViewClicked, which receives the clicked view so it can tell
 * them apart. unbind clears the fields, detaches both listeners and may run only once.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class ProductClassifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ProductClassifyActivity target;

  /**
   * Both views are kept so unbind can remove the listeners set on them.
   */
  private View searchView;
  private View searchGwcView;

  @UiThread
  public ProductClassifyActivity_ViewBinding(ProductClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductClassifyActivity_ViewBinding(final ProductClassifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.product_list_rc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'product_list_rc'", RecyclerView.class);
    // This id comes from the com.norvinix.yhg.R class, matching the field's annotation, not from
    // the R class imported here.
    target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
    searchView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after a handled one, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which onViewClicked compares by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_gwc, "field 'searchGwc' and method 'onViewClicked'");
    target.searchGwc = Utils.castView(view, R.id.search_gwc, "field 'searchGwc'", RelativeLayout.class);
    searchGwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are only looked up and cast; a missing id fails here, at bind
    // time.
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.searcjLl = Utils.findRequiredViewAsType(source, R.id.searcj_ll, "field 'searcjLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_list_rc = null;
    target.refresh = null;
    target.search = null;
    target.searchGwc = null;
    target.layoutLogin = null;
    target.searcjLl = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    searchView.setOnClickListener(null);
    searchView = null;
    searchGwcView.setOnClickListener(null);
    searchGwcView = null;


    // The base binding unbinds after this class's own fields.
    super.unbind();
  }
}
