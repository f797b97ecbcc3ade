/*
 * Finds six views of ZiZhiWanShanActivity inside a root view and stores them in its fields; unbind
 * nulls the same fields. No click listeners are attached here, because the activity sets its own
 * listeners in createDate.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class ZiZhiWanShanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZiZhiWanShanActivity target;

  @UiThread
  public ZiZhiWanShanActivity_ViewBinding(ZiZhiWanShanActivity target) {
    // The decor view is used as the root, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiZhiWanShanActivity_ViewBinding(ZiZhiWanShanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Ids are taken from com.norvinix.yhg.R, except pop_down and zizhi_fl, which come from
    // com.tc.company.norvinix.R.
    target.common_back = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'common_back'", RelativeLayout.class);
    target.zlws_rb = Utils.findRequiredViewAsType(source, R.id.zlws_rb, "field 'zlws_rb'", RadioButton.class);
    target.sczz_rb = Utils.findRequiredViewAsType(source, R.id.sczz_rb, "field 'sczz_rb'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // pop_down is fetched as a plain View, so no type check is applied to it.
    target.pop_down = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.pop_down, "field 'pop_down'");
    target.zizhi_fl = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.zizhi_fl, "field 'zizhi_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZiZhiWanShanActivity target = this.target;
    // A second unbind throws because target was already cleared by the first call.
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
