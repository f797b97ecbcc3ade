/*
 * Connects WuLiuListActivity to its layout by assigning its one required RecyclerView. unbind
 * clears that field and then calls the base unbind.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class WuLiuListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WuLiuListActivity target;

  @UiThread
  public WuLiuListActivity_ViewBinding(WuLiuListActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wuliuRecyclerview = null;

    super.unbind();
  }
}
