/*
 * Binds XieYiActivity's single text view by id and clears it again on unbind.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class XieYiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XieYiActivity target;

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target) {
    // Without an explicit root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails naming 'xieyiText' if the id is missing or the view is not a TextView.
    target.xieyiText = Utils.findRequiredViewAsType(source, R.id.xieyi_text, "field 'xieyiText'", TextView.class);
  }

  @Override
  public void unbind() {
    XieYiActivity target = this.target;
    // The bindings can be released only once, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieyiText = null;

    super.unbind();
  }
}
