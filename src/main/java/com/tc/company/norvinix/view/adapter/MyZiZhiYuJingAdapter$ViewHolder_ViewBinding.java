/*
 * Looks up the three child views of one row by resource ID and stores them in the matching
 * MyZiZhiYuJingAdapter.ViewHolder fields, then clears those fields again on unbind. The
 * constructor fills every field as soon as it runs, so the holder is ready once the binding object
 * exists.
 */
package com.tc.company.norvinix.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;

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
    // A second unbind finds target already null and throws rather than passing silently, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zzContent = null;
    target.zzll = null;
    target.zzrv = null;
  }
}
