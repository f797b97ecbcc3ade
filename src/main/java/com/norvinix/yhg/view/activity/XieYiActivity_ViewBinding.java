/*
 * Butter Knife binding that sets XieYiActivity's single text field from R.id.xieyi_text and nulls
 * it again on unbind. The super constructor and super.unbind bracket this work, so base bindings
 * are made first and cleared last.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class XieYiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XieYiActivity target;

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.xieyiText = Utils.findRequiredViewAsType(source, R.id.xieyi_text, "field 'xieyiText'", TextView.class);
  }

  @Override
  public void unbind() {
    XieYiActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieyiText = null;

    super.unbind();
  }
}
