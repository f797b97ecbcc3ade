/*
 * Binds ClassifyFragment's view fields to views found by id in a layout and sends clicks on the
 * error view to onViewClicked. unbind undoes this once: it nulls every bound field, which the
 * fragment's network callbacks check so they can drop late responses, and it detaches the error
 * view's listener.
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

public class ClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ClassifyFragment target;

  /**
   * Kept so unbind can still detach the listener after the fragment's errorView field is cleared.
   */
  private View viewErrorView;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // missing one of these ids fails here.
    target.pyType = Utils.findRequiredViewAsType(source, R.id.py_type, "field 'pyType'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.right_recycler_view2, "field 'rightRecyclerView2'", RecyclerView.class);
    // The search id is bound to the field named message; its click listener is set by the
    // fragment's postdate, not here.
    target.message = Utils.findRequiredViewAsType(source, R.id.search, "field 'message'", LinearLayout.class);
    target.listLl = Utils.findRequiredViewAsType(source, R.id.list_ll, "field 'listLl'", LinearLayout.class);
    target.classifyLl = Utils.findRequiredViewAsType(source, R.id.classify_ll, "field 'classifyLl'", LinearLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'onViewClicked'");
    target.errorView = Utils.castView(view, R.id.error_view, "field 'errorView'", LinearLayout.class);
    viewErrorView = view;
    // The error view is the only view given a listener here; its debounced clicks call the
    // no-argument onViewClicked, which reruns initData.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rightErrorLl = Utils.findRequiredViewAsType(source, R.id.right_error_ll, "field 'rightErrorLl'", LinearLayout.class);
    target.refreshClassify = Utils.findRequiredViewAsType(source, R.id.refresh_classify, "field 'refreshClassify'", SmartRefreshLayout.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.searchGwc = Utils.findRequiredViewAsType(source, R.id.search_gwc, "field 'searchGwc'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pyType = null;
    target.rightRecyclerView = null;
    target.rightRecyclerView2 = null;
    target.message = null;
    target.listLl = null;
    target.classifyLl = null;
    target.errorText = null;
    target.errorView = null;
    target.rightErrorLl = null;
    // Nulling refreshClassify is what makes the fragment's request callbacks return early once the
    // views are gone.
    target.refreshClassify = null;
    target.layoutLogin = null;
    target.searchGwc = null;

    viewErrorView.setOnClickListener(null);
    viewErrorView = null;
  }
}
