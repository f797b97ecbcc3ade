/*
 * Fills GongGaoListActivity's single RecyclerView field from a view tree and clears it on unbind.
 * The base binding is set up first and torn down last.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class GongGaoListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GongGaoListActivity target;

  @UiThread
  public GongGaoListActivity_ViewBinding(GongGaoListActivity target) {
    // Passes the decor view as the root, so the lookup searches the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongGaoListActivity_ViewBinding(GongGaoListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if layout_rv is missing or is not a RecyclerView.
    target.layoutRv = Utils.findRequiredViewAsType(source, R.id.layout_rv, "field 'layoutRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GongGaoListActivity target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRv = null;

    super.unbind();
  }
}
