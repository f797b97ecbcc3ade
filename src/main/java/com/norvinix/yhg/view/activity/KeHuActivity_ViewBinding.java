/*
 * Sets KeHuActivity's view fields from a root view and routes clicks on the search button to
 * onViewClicked; unbind reverses every step. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the activity's content view is set. Every lookup is
 * required, so a layout missing one of these ids fails at bind time with a message naming the
 * field.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeHuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KeHuActivity target;

  /**
   * Kept so that unbind can detach the click listener attached in the constructor.
   */
  private View baseTopSeekClickView;

  @UiThread
  public KeHuActivity_ViewBinding(KeHuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeHuActivity_ViewBinding(KeHuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.kehuSearch = Utils.findRequiredViewAsType(source, R.id.kehu_search, "field 'kehuSearch'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.base_top_seek, "field 'baseTopSeek' and method 'onViewClicked'");
    target.baseTopSeek = Utils.castView(view, R.id.base_top_seek, "field 'baseTopSeek'", TextView.class);
    baseTopSeekClickView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.kehuCompanyName = Utils.findRequiredViewAsType(source, R.id.kehu_company_name, "field 'kehuCompanyName'", TextView.class);
    target.kehuCompanyAddress = Utils.findRequiredViewAsType(source, R.id.kehu_company_address, "field 'kehuCompanyAddress'", TextView.class);
    target.kehuRefresh = Utils.findRequiredViewAsType(source, R.id.kehu_refresh, "field 'kehuRefresh'", RecyclerView.class);
    target.kehuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.kehu_smartrefresh, "field 'kehuSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KeHuActivity target = this.target;
    // Bindings can be cleared only once: a second unbind throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kehuSearch = null;
    target.message = null;
    target.baseTopSeek = null;
    target.kehuCompanyName = null;
    target.kehuCompanyAddress = null;
    target.kehuRefresh = null;
    target.kehuSmartrefresh = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbind.
    baseTopSeekClickView.setOnClickListener(null);
    baseTopSeekClickView = null;

    super.unbind();
  }
}
