/*
 * Binds the company name label, the RecyclerView and the SmartRefreshLayout of XhiWuListActivity
 * to its fields after the base activity binding. Each lookup throws when its id is missing or the
 * view has another type, and the message names the field. unbind nulls the three fields, then
 * clears the superclass part, and may run only once.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XhiWuListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XhiWuListActivity target;

  @UiThread
  public XhiWuListActivity_ViewBinding(XhiWuListActivity target) {
    // Defaults the search root to the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XhiWuListActivity_ViewBinding(XhiWuListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.zhiwuCompanyName = Utils.findRequiredViewAsType(source, R.id.zhiwu_company_name, "field 'zhiwuCompanyName'", TextView.class);
    target.kehuRefresh = Utils.findRequiredViewAsType(source, R.id.kehu_refresh, "field 'kehuRefresh'", RecyclerView.class);
    target.kehuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.kehu_smartrefresh, "field 'kehuSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XhiWuListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhiwuCompanyName = null;
    target.kehuRefresh = null;
    target.kehuSmartrefresh = null;

    super.unbind();
  }
}
