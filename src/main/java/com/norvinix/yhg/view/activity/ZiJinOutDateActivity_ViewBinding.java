/*
 * Butter Knife binding for ZiJinOutDateActivity that looks up eight views and attaches debounced
 * click listeners to three of them. Clicks on the error view go to the no-argument onViewClicked,
 * which retries the request. Clicks on the search row and the search button go to
 * onViewClicked(View), which switches on the view id. unbind nulls every field and detaches all
 * three listeners.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZiJinOutDateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ZiJinOutDateActivity target;

  /**
   * These three views are kept so unbind can detach exactly the listeners set here.
   */
  private View layoutErrorClickView;

  private View searchLlClickView;

  private View seekClickView;

  @UiThread
  public ZiJinOutDateActivity_ViewBinding(ZiJinOutDateActivity target) {
    // Searches from the window's decor view, so any id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiJinOutDateActivity_ViewBinding(final ZiJinOutDateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.zizhiListview = Utils.findRequiredViewAsType(source, R.id.zizhi_listview, "field 'zizhiListview'", ListView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    // One lookup serves both the layoutErrorView field and its click listener, so the view is
    // fetched untyped and then cast.
    View view = Utils.findRequiredView(source, R.id.layout_error_view, "field 'layoutErrorView' and method 'onViewClicked'");
    target.layoutErrorView = Utils.castView(view, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    layoutErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zizhiListRc = Utils.findRequiredViewAsType(source, R.id.zizhi_list_rc, "field 'zizhiListRc'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.zizhiSearch = Utils.findRequiredViewAsType(source, R.id.zizhi_search, "field 'zizhiSearch'", EditText.class);
    // The same local view is reused for each clickable view, and each is saved to its own field
    // before being reassigned.
    view = Utils.findRequiredView(source, R.id.zizhi_search_ll, "field 'zizhiSearchLl' and method 'onViewClicked'");
    target.zizhiSearchLl = Utils.castView(view, R.id.zizhi_search_ll, "field 'zizhiSearchLl'", LinearLayout.class);
    searchLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity can tell the search row from the search button
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_top_seek, "field 'baseTopSeek' and method 'onViewClicked'");
    target.baseTopSeek = Utils.castView(view, R.id.base_top_seek, "field 'baseTopSeek'", TextView.class);
    seekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiJinOutDateActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zizhiListview = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;
    target.zizhiListRc = null;
    target.refresh = null;
    target.zizhiSearch = null;
    target.zizhiSearchLl = null;
    target.baseTopSeek = null;

    // Listeners are removed so the views no longer reference this binding's target.
    layoutErrorClickView.setOnClickListener(null);
    layoutErrorClickView = null;
    searchLlClickView.setOnClickListener(null);
    searchLlClickView = null;
    seekClickView.setOnClickListener(null);
    seekClickView = null;

    // Base class bindings are released last.
    super.unbind();
  }
}
