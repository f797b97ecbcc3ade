/*
 * Butter Knife binding that finds the six views XiaShuYeActivity declares with @BindView and
 * assigns them to its fields. unbind later clears those fields. The super constructor runs first,
 * so the base class's bindings are in place before these lookups.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class XiaShuYeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XiaShuYeActivity target;

  @UiThread
  public XiaShuYeActivity_ViewBinding(XiaShuYeActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaShuYeActivity_ViewBinding(XiaShuYeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // type; the quoted text names the field in that error.
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    target.yjListview = Utils.findRequiredViewAsType(source, R.id.yj_listview, "field 'yjListview'", ListView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.xsyj1 = Utils.findRequiredViewAsType(source, R.id.xsyj1, "field 'xsyj1'", TextView.class);
    target.xsyj2 = Utils.findRequiredViewAsType(source, R.id.xsyj2, "field 'xsyj2'", TextView.class);
    target.xsyj3 = Utils.findRequiredViewAsType(source, R.id.xsyj3, "field 'xsyj3'", TextView.class);
  }

  @Override
  public void unbind() {
    XiaShuYeActivity target = this.target;
    // Unbinding is allowed once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutErrorView = null;
    target.yjListview = null;
    target.layoutErrorText = null;
    target.xsyj1 = null;
    target.xsyj2 = null;
    target.xsyj3 = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
