/*
 * Connects NewClassifyFragment's view fields to the views with the matching ids under a root view,
 * and clears them again in unbind. The constructor fills each field once, and unbind sets the same
 * fields back to null. Between the two calls the fragment holds the view references.
 */
package com.tc.company.norvinix.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;

public class NewClassifyFragment_ViewBinding implements Unbinder {
  private NewClassifyFragment target;

  @UiThread
  public NewClassifyFragment_ViewBinding(NewClassifyFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.searchGwc = Utils.findRequiredViewAsType(source, R.id.search_gwc, "field 'searchGwc'", RelativeLayout.class);
    target.searcjLl = Utils.findRequiredViewAsType(source, R.id.searcj_ll, "field 'searcjLl'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    target.twoRc = Utils.findRequiredViewAsType(source, R.id.two_rc, "field 'twoRc'", RecyclerView.class);
    // The refresh view is looked up in com.norvinix.yhg.R, a different R class from the other ids.
    target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.classifyLl = Utils.findRequiredViewAsType(source, R.id.classify_ll, "field 'classifyLl'", LinearLayout.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
  }

  /**
   * Can run only once per binding. It drops target first, so a second call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewClassifyFragment target = this.target;
    // Guards against unbinding twice, which would otherwise null the fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the views.
    target.search = null;
    target.searchGwc = null;
    target.searcjLl = null;
    target.mTabLayout = null;
    target.productListRc = null;
    target.twoRc = null;
    target.refresh = null;
    target.classifyLl = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;
  }
}
