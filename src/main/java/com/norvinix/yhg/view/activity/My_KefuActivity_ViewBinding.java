/*
 * Connects the customer service activity to its layout by finding the list view and storing it in
 * the activity's field, after the base class binds its own views. Passing only the activity binds
 * against its window's decor view. unbind clears the field once and throws if it is called again.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class My_KefuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private My_KefuActivity target;

  @UiThread
  public My_KefuActivity_ViewBinding(My_KefuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_KefuActivity_ViewBinding(My_KefuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.kefuRv = Utils.findRequiredViewAsType(source, R.id.kefu_rv, "field 'kefuRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    My_KefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kefuRv = null;

    super.unbind();
  }
}
