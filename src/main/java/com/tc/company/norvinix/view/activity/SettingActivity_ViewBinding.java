/*
 * Finds the settings screen's header views and profile rows in a view hierarchy, stores them into
 * fields of a SettingActivity, and clears them again on unbind. The base binding is built first;
 * this class then keeps the target and assigns fifteen fields. unbind works once: it drops the
 * target, nulls each field, then lets the base clear its own fields.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; null means the bindings were already cleared.
   */
  private SettingActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * content of the activity.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // The base binding runs first, so any fields it binds are set before the ones below.
    super(target, source);
    this.target = target;

    // common_back and tv_common_title are resolved through com.norvinix.yhg.R, while the other ids
    // come from com.tc.company.norvinix.R. Moving an id between the two R classes changes which
    // resource it points to.
    target.common_back = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'common_back'", RelativeLayout.class);
    // Each lookup throws an IllegalStateException if the id is absent or the view has another
    // type; the quoted text names the field in that message.
    target.iv_common_title = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.iv_common_title, "field 'iv_common_title'", ImageView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.common_right_image = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.common_right_image, "field 'common_right_image'", ImageView.class);
    // Bound as a plain View with no type check, so any widget under this id is accepted.
    target.pop_down = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.pop_down, "field 'pop_down'");
    target.iv_user_head = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.user_name, "field 'user_name'", TextView.class);
    target.user_name_iv = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.user_name_iv, "field 'user_name_iv'", ImageView.class);
    target.chang_nickname = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.chang_nickname, "field 'chang_nickname'", RelativeLayout.class);
    target.user_phone = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.user_phone, "field 'user_phone'", TextView.class);
    target.user_phone_iv = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.user_phone_iv, "field 'user_phone_iv'", ImageView.class);
    target.change_phone = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.change_phone, "field 'change_phone'", RelativeLayout.class);
    target.change_pass_rl = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.change_pass_rl, "field 'change_pass_rl'", RelativeLayout.class);
    target.chang_pay_pass = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.chang_pay_pass, "field 'chang_pay_pass'", RelativeLayout.class);
    target.user_zizhi_rl = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.user_zizhi_rl, "field 'user_zizhi_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // second call reaches the exception.
    SettingActivity target = this.target;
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

    // The base is cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
