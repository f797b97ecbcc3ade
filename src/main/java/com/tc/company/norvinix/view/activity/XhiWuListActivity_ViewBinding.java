/*
 * Binds XhiWuListActivity's three view fields to their layout views by id, and clears them again
 * on unbind.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class XhiWuListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XhiWuListActivity target;

  @UiThread
  public XhiWuListActivity_ViewBinding(XhiWuListActivity target) {
    // With only the activity given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XhiWuListActivity_ViewBinding(XhiWuListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the text
    // names the field in that error.
    target.zhiwuCompanyName = Utils.findRequiredViewAsType(source, R.id.zhiwu_company_name, "field 'zhiwuCompanyName'", TextView.class);
    target.kehuRefresh = Utils.findRequiredViewAsType(source, R.id.kehu_refresh, "field 'kehuRefresh'", RecyclerView.class);
    target.kehuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.kehu_smartrefresh, "field 'kehuSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XhiWuListActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhiwuCompanyName = null;
    target.kehuRefresh = null;
    target.kehuSmartrefresh = null;

    super.unbind();
  }
}
