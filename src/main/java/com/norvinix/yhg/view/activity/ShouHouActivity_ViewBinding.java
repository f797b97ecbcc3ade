/*
 * Binds the sh_btn1 view of a ShouHouActivity into its shBtn1 field and clears it again on unbind,
 * after which the base binding releases its own views.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ShouHouActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShouHouActivity target;

  @UiThread
  public ShouHouActivity_ViewBinding(ShouHouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHouActivity_ViewBinding(ShouHouActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if sh_btn1 is missing under source or is not a RelativeLayout.
    target.shBtn1 = Utils.findRequiredViewAsType(source, R.id.sh_btn1, "field 'shBtn1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShouHouActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shBtn1 = null;

    super.unbind();
  }
}
