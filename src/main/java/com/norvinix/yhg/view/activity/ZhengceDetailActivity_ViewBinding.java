/*
 * Butter Knife binding that sets ZhengceDetailActivity's RecyclerView field from R.id.zc_recycler
 * and clears it on unbind. The base binding is created first and released last.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ZhengceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhengceDetailActivity target;

  @UiThread
  public ZhengceDetailActivity_ViewBinding(ZhengceDetailActivity target) {
    // Defaults the lookup root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengceDetailActivity_ViewBinding(ZhengceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.zcRecycler = Utils.findRequiredViewAsType(source, R.id.zc_recycler, "field 'zcRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhengceDetailActivity target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zcRecycler = null;

    super.unbind();
  }
}
