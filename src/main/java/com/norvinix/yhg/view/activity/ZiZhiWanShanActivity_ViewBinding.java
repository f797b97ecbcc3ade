/*
 * Connects ZiZhiWanShanActivity's annotated fields to views of its layout and clears them again on
 * unbind, with the base binding handling its own part before and after.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ZiZhiWanShanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZiZhiWanShanActivity target;

  @UiThread
  public ZiZhiWanShanActivity_ViewBinding(ZiZhiWanShanActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiZhiWanShanActivity_ViewBinding(ZiZhiWanShanActivity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequiredView calls throw if the id is absent from source, so every field listed here
    // must exist in the layout; pop_down is kept as a plain View with no type check.
    target.common_back = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'common_back'", RelativeLayout.class);
    target.zlws_rb = Utils.findRequiredViewAsType(source, R.id.zlws_rb, "field 'zlws_rb'", RadioButton.class);
    target.sczz_rb = Utils.findRequiredViewAsType(source, R.id.sczz_rb, "field 'sczz_rb'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.pop_down = Utils.findRequiredView(source, R.id.pop_down, "field 'pop_down'");
      target.zizhi_fl = Utils.findRequiredViewAsType(source, R.id.zizhi_fl, "field 'zizhi_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZiZhiWanShanActivity target = this.target;
    // Unbinding twice is an error: target is cleared first, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.common_back = null;
      target.zlws_rb = null;
      target.sczz_rb = null;
      target.rg = null;
      target.pop_down = null;
      target.zizhi_fl = null;

    super.unbind();
  }
}
