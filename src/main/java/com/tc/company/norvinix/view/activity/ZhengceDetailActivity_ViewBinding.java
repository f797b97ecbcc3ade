/*
 * Binds ZhengceDetailActivity's RecyclerView field by id, and clears it again on unbind.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class ZhengceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhengceDetailActivity target;

  @UiThread
  public ZhengceDetailActivity_ViewBinding(ZhengceDetailActivity target) {
    // The decor view of the activity's window serves as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengceDetailActivity_ViewBinding(ZhengceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails naming 'zcRecycler' if the id is missing or the view is not a RecyclerView.
    target.zcRecycler = Utils.findRequiredViewAsType(source, R.id.zc_recycler, "field 'zcRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhengceDetailActivity target = this.target;
    // unbind can run once only, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zcRecycler = null;

    super.unbind();
  }
}
