/*
 * Binds KeHuActivity's annotated fields to views found by id under a root view, including the
 * search field, list, refresh layout and header labels. It also routes taps on base_top_seek to
 * onViewClicked. The constructor must run before createView touches these fields. unbind nulls the
 * fields and detaches the listener, and a second unbind on the same instance throws.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class KeHuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KeHuActivity target;

  private View baseTopSeekView;

  @UiThread
  public KeHuActivity_ViewBinding(KeHuActivity target) {
    // Searches the whole window's decor view, so base_top_seek can sit outside the activity's own
    // content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeHuActivity_ViewBinding(final KeHuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.kehuSearch = Utils.findRequiredViewAsType(source, R.id.kehu_search, "field 'kehuSearch'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", LinearLayout.class);
    View view;
    // Fails with an exception if the id is absent, naming both the field and the click method in
    // its message.
    view = Utils.findRequiredView(source, R.id.base_top_seek, "field 'baseTopSeek' and method 'onViewClicked'");
    target.baseTopSeek = Utils.castView(view, R.id.base_top_seek, "field 'baseTopSeek'", TextView.class);
    // The view is kept separately because unbind nulls target first and still has to clear this
    // listener.
    baseTopSeekView = view;
    // Debounced, so a rapid second tap on search does not fire a duplicate request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.kehuCompanyName = Utils.findRequiredViewAsType(source, R.id.kehu_company_name, "field 'kehuCompanyName'", TextView.class);
    target.kehuCompanyAddress = Utils.findRequiredViewAsType(source, R.id.kehu_company_address, "field 'kehuCompanyAddress'", TextView.class);
    // A wrong view type for any id makes the cast check throw here, so layout changes surface at
    // bind time.
    target.kehuRefresh = Utils.findRequiredViewAsType(source, R.id.kehu_refresh, "field 'kehuRefresh'", RecyclerView.class);
    target.kehuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.kehu_smartrefresh, "field 'kehuSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KeHuActivity target = this.target;
    // target doubles as the bound flag: once it is null, the bindings are treated as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kehuSearch = null;
    target.message = null;
    target.baseTopSeek = null;
    target.kehuCompanyName = null;
    target.kehuCompanyAddress = null;
    target.kehuRefresh = null;
    target.kehuSmartrefresh = null;

    // Removing the listener drops the reference from the view back to the activity.
    baseTopSeekView.setOnClickListener(null);
    baseTopSeekView = null;

    super.unbind();
  }
}
