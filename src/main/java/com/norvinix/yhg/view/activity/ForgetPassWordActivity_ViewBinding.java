/*
 * Binds ForgetPassWordActivity's annotated view fields by looking up each id in a view tree, and
 * clears them again in unbind. The superclass constructor runs first and its unbind runs last, so
 * the base activity's bindings wrap this class's own.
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

public class ForgetPassWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPassWordActivity target;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name is used in that error message.
    target.common_back = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'common_back'", RelativeLayout.class);
    target.iv_common_title = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.iv_common_title, "field 'iv_common_title'", ImageView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.common_right_image = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.common_right_image, "field 'common_right_image'", ImageView.class);
    // pop_down is declared as a plain View, so no type check or cast is needed.
    target.pop_down = Utils.findRequiredView(source, com.norvinix.yhg.R.id.pop_down, "field 'pop_down'");
    target.get_phone_code = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.get_phone_code, "field 'get_phone_code'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.phone_num, "field 'phone_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPassWordActivity target = this.target;
    // A second call to unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_back = null;
    target.iv_common_title = null;
    target.tv_common_title = null;
    target.common_right_image = null;
    target.pop_down = null;
    target.get_phone_code = null;
    target.phone_num = null;

    // This class's fields are nulled before the base class clears its own bindings.
    super.unbind();
  }
}
