/*
 * Looks up the activity's TextViews by id in a root view and assigns them to its @BindView fields,
 * then clears those fields again on unbind. The one-argument constructor uses the window's decor
 * view as that root. The superclass constructor runs first, so its bindings exist before these. An
 * instance can be unbound only once.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ShouXinGuanliActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShouXinGuanliActivity target;

  @UiThread
  public ShouXinGuanliActivity_ViewBinding(ShouXinGuanliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouXinGuanliActivity_ViewBinding(ShouXinGuanliActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view is not a TextView. The layout must therefore contain all seven ids.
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
    // The first unbind nulls target, so a second call on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dianming = null;
    target.bumen = null;
    target.jichu = null;
    target.linshi = null;
    target.yiyong = null;
    target.shouxinyue = null;
    target.gongsimingcheng = null;

    // Superclass bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
