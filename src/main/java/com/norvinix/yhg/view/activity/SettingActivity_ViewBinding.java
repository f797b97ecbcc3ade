/*
 * Wires the views of a SettingActivity layout into that activity's fields and later clears them.
 * The constructor looks up each id under a root view, checks its type and stores it on the target.
 * unbind drops those references again, then lets BaseActivity_ViewBinding release its own.
 * Construction must come before unbind, and unbind can run only once per instance.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind so the same activity's fields can be nulled. Once it is null, the binding
   * counts as spent.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so every id below
    // must be inside the content set on that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // The base binding does its own work before any lookup in this class runs.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.common_back = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'common_back'", RelativeLayout.class);
    target.iv_common_title = Utils.findRequiredViewAsType(source, R.id.iv_common_title, "field 'iv_common_title'", ImageView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.common_right_image = Utils.findRequiredViewAsType(source, R.id.common_right_image, "field 'common_right_image'", ImageView.class);
    // pop_down is taken as a plain View, so no class check applies to it.
    target.pop_down = Utils.findRequiredView(source, R.id.pop_down, "field 'pop_down'");
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_name_iv = Utils.findRequiredViewAsType(source, R.id.user_name_iv, "field 'user_name_iv'", ImageView.class);
    target.chang_nickname = Utils.findRequiredViewAsType(source, R.id.chang_nickname, "field 'chang_nickname'", RelativeLayout.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    target.user_phone_iv = Utils.findRequiredViewAsType(source, R.id.user_phone_iv, "field 'user_phone_iv'", ImageView.class);
    target.change_phone = Utils.findRequiredViewAsType(source, R.id.change_phone, "field 'change_phone'", RelativeLayout.class);
    target.change_pass_rl = Utils.findRequiredViewAsType(source, R.id.change_pass_rl, "field 'change_pass_rl'", RelativeLayout.class);
    target.chang_pay_pass = Utils.findRequiredViewAsType(source, R.id.chang_pay_pass, "field 'chang_pay_pass'", RelativeLayout.class);
    target.user_zizhi_rl = Utils.findRequiredViewAsType(source, R.id.user_zizhi_rl, "field 'user_zizhi_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_back = null;
    target.iv_common_title = null;
    target.tv_common_title = null;
    target.common_right_image = null;
    target.pop_down = null;
    target.iv_user_head = null;
    target.user_name = null;
    target.user_name_iv = null;
    target.chang_nickname = null;
    target.user_phone = null;
    target.user_phone_iv = null;
    target.change_phone = null;
    target.change_pass_rl = null;
    target.chang_pay_pass = null;
    target.user_zizhi_rl = null;

    // Base references are released only after this class's fields, the reverse of the binding
    // order.
    super.unbind();
  }
}
