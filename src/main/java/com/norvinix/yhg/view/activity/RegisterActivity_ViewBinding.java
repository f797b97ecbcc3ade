/*
 * Binds each RegisterActivity view field to the layout view with the matching id, and nulls them
 * all again on unbind. No click listeners are attached here, since the activity sets its own
 * listeners in createDate. The base binding is created first and released last, so its views are
 * bound for as long as these are.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // the wrong type, so a layout change fails at bind time.
    target.common_back = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'common_back'", RelativeLayout.class);
    target.iv_common_title = Utils.findRequiredViewAsType(source, R.id.iv_common_title, "field 'iv_common_title'", ImageView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.common_right_image = Utils.findRequiredViewAsType(source, R.id.common_right_image, "field 'common_right_image'", ImageView.class);
    // pop_down is declared as a plain View, so it is bound without a type check.
    target.pop_down = Utils.findRequiredView(source, R.id.pop_down, "field 'pop_down'");
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextInputEditText.class);
    target.delete_username = Utils.findRequiredViewAsType(source, R.id.delete_username, "field 'delete_username'", RelativeLayout.class);
    target.passWord = Utils.findRequiredViewAsType(source, R.id.passWord, "field 'passWord'", TextInputEditText.class);
    target.delete_password = Utils.findRequiredViewAsType(source, R.id.delete_password, "field 'delete_password'", RelativeLayout.class);
    target.re_passWord = Utils.findRequiredViewAsType(source, R.id.re_passWord, "field 're_passWord'", TextInputEditText.class);
    target.delete_repassword = Utils.findRequiredViewAsType(source, R.id.delete_repassword, "field 'delete_repassword'", RelativeLayout.class);
    target.tuijianren_phone_num = Utils.findRequiredViewAsType(source, R.id.tuijianren_phone_num, "field 'tuijianren_phone_num'", TextInputEditText.class);
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", EditText.class);
    target.get_phone_code = Utils.findRequiredViewAsType(source, R.id.get_phone_code, "field 'get_phone_code'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clears the target first, so calling unbind twice throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbind.
    target.common_back = null;
    target.iv_common_title = null;
    target.tv_common_title = null;
    target.common_right_image = null;
    target.pop_down = null;
    target.phone_num = null;
    target.delete_username = null;
    target.passWord = null;
    target.delete_password = null;
    target.re_passWord = null;
    target.delete_repassword = null;
    target.tuijianren_phone_num = null;
    target.phone_code = null;
    target.get_phone_code = null;
    target.register = null;

    super.unbind();
  }
}
