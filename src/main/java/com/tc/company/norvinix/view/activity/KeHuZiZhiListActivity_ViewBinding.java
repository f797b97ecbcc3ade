/*
 * Binds the RecyclerView field of KeHuZiZhiListActivity by id before createView uses it, and nulls
 * it in unbind. A second unbind throws because target is already cleared.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class KeHuZiZhiListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KeHuZiZhiListActivity target;

  @UiThread
  public KeHuZiZhiListActivity_ViewBinding(KeHuZiZhiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeHuZiZhiListActivity_ViewBinding(KeHuZiZhiListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.kehuzizhiRecycler = Utils.findRequiredViewAsType(source, R.id.kehuzizhi_recycler, "field 'kehuzizhiRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KeHuZiZhiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kehuzizhiRecycler = null;

    super.unbind();
  }
}
