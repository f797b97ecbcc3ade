/*
 * Binds the single RecyclerView of WuLiuListActivity to its field after the base activity binding,
 * and clears it on unbind. The lookup throws if the id is missing or the view is not a
 * RecyclerView.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class WuLiuListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WuLiuListActivity target;

  @UiThread
  public WuLiuListActivity_ViewBinding(WuLiuListActivity target) {
    // Uses the window decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiuListActivity_ViewBinding(WuLiuListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wuliuRecyclerview = Utils.findRequiredViewAsType(source, R.id.wuliu_recyclerview, "field 'wuliuRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WuLiuListActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wuliuRecyclerview = null;

    super.unbind();
  }
}
