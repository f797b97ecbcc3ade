/*
 * Looks up the seven text views of the credit-management screen in a view hierarchy and assigns
 * them to ShouXinGuanliActivity's fields, then clears them on unbind. Binding is one-shot: the
 * target reference is kept until unbind, which nulls it first so that a repeated call fails fast.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class ShouXinGuanliActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShouXinGuanliActivity target;

  @UiThread
  public ShouXinGuanliActivity_ViewBinding(ShouXinGuanliActivity target) {
    // Searches the whole window via the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouXinGuanliActivity_ViewBinding(ShouXinGuanliActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each id must exist and be a TextView, otherwise the lookup throws naming the field.
    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    target.bumen = Utils.findRequiredViewAsType(source, R.id.bumen, "field 'bumen'", TextView.class);
    target.jichu = Utils.findRequiredViewAsType(source, R.id.jichu, "field 'jichu'", TextView.class);
    target.linshi = Utils.findRequiredViewAsType(source, R.id.linshi, "field 'linshi'", TextView.class);
    target.yiyong = Utils.findRequiredViewAsType(source, R.id.yiyong, "field 'yiyong'", TextView.class);
    target.shouxinyue = Utils.findRequiredViewAsType(source, R.id.shouxinyue, "field 'shouxinyue'", TextView.class);
    target.gongsimingcheng = Utils.findRequiredViewAsType(source, R.id.gongsimingcheng, "field 'gongsimingcheng'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouXinGuanliActivity target = this.target;
    // Throwing here keeps a second unbind from running against an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dianming = null;
    target.bumen = null;
    target.jichu = null;
    target.linshi = null;
    target.yiyong = null;
    target.shouxinyue = null;
    target.gongsimingcheng = null;

    // The base binding is cleared after this class's fields, the reverse of construction.
    super.unbind();
  }
}
