/*
 * Binds the single sh_btn1 row of ShouHouActivity to its field and nulls it on unbind, after the
 * base binding has handled its own views.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class ShouHouActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShouHouActivity target;

  @UiThread
  public ShouHouActivity_ViewBinding(ShouHouActivity target) {
    // Searches the whole window via the decor view; a missing or non-RelativeLayout sh_btn1
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHouActivity_ViewBinding(ShouHouActivity target, View source) {
    super(target, source);
    this.target = target;

    target.shBtn1 = Utils.findRequiredViewAsType(source, R.id.sh_btn1, "field 'shBtn1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShouHouActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shBtn1 = null;

    super.unbind();
  }
}
