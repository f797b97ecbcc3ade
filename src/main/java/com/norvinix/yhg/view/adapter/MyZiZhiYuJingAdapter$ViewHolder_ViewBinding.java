/*
 * Binds the text, layout and nested RecyclerView of one MyZiZhiYuJingAdapter row into the holder's
 * fields, then clears them on unbind. A missing id makes the constructor's ButterKnife lookup
 * throw. Unbinding twice also throws, because the target is dropped on the first call.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;

public class MyZiZhiYuJingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyZiZhiYuJingAdapter.ViewHolder target;

  @UiThread
  public MyZiZhiYuJingAdapter$ViewHolder_ViewBinding(MyZiZhiYuJingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.zzContent = Utils.findRequiredViewAsType(source, R.id.zz_content, "field 'zzContent'", TextView.class);
    target.zzll = Utils.findRequiredViewAsType(source, R.id.zzll, "field 'zzll'", LinearLayout.class);
    target.zzrv = Utils.findRequiredViewAsType(source, R.id.zz_recyclerview, "field 'zzrv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZiZhiYuJingAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zzContent = null;
    target.zzll = null;
    target.zzrv = null;
  }
}
