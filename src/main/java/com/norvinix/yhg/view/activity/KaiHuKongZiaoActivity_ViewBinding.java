/*
 * Finds the single RecyclerView of a KaiHuKongZiaoActivity by id and stores it in productListRc
 * after the base binding has run; the lookup throws if the id is missing or not a RecyclerView.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class KaiHuKongZiaoActivity_ViewBinding  extends BaseActivity_ViewBinding {
  private KaiHuKongZiaoActivity target;

  @UiThread
  public KaiHuKongZiaoActivity_ViewBinding(KaiHuKongZiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiHuKongZiaoActivity_ViewBinding(KaiHuKongZiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KaiHuKongZiaoActivity target = this.target;
    // unbind may run once: it clears target, nulls the field, then releases the base part.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListRc = null;

    super.unbind();
  }
}
