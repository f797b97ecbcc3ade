/*
 * Binds ClassifyFragment's views: the constructor finds each view in source by id and stores it in
 * the matching fragment field, failing if one is missing or has the wrong type. It also connects
 * the error view's click to onViewClicked. unbind sets those fields back to null and removes the
 * click listener, and a second unbind throws.
 */
package com.norvinix.yhg.view.fragment;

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

import com.norvinix.yhg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * The error view is kept here so unbind can remove the click listener it sets.
   */
  private View view2131296549;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.pyType = Utils.findRequiredViewAsType(source, R.id.py_type, "field 'pyType'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.right_recycler_view2, "field 'rightRecyclerView2'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.search, "field 'message'", LinearLayout.class);
    target.listLl = Utils.findRequiredViewAsType(source, R.id.list_ll, "field 'listLl'", LinearLayout.class);
    target.classifyLl = Utils.findRequiredViewAsType(source, R.id.classify_ll, "field 'classifyLl'", LinearLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    // The view is found once and then cast, because it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'onViewClicked'");
    target.errorView = Utils.castView(view, R.id.error_view, "field 'errorView'", LinearLayout.class);
    view2131296549 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // target is null after the first unbind, so calling it again throws instead of clearing twice.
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
    target.refreshClassify = null;
    target.layoutLogin = null;
    target.searchGwc = null;

    // Removing the listener stops the view holding on to the fragment through the anonymous class.
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
  }
}
