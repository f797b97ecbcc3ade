/*
 * Binds YuJingDetailActivity's zzdetailLv list and yujingTitle text view to their layout views by
 * id, and nulls both fields when unbind is called.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class YuJingDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YuJingDetailActivity target;

  @UiThread
  public YuJingDetailActivity_ViewBinding(YuJingDetailActivity target) {
    // This constructor uses the activity window's decor view as the root under which both ids are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuJingDetailActivity_ViewBinding(YuJingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name when its id is absent from the layout or the
    // view is of another type.
    target.zzdetailLv = Utils.findRequiredViewAsType(source, R.id.zzdetail_lv, "field 'zzdetailLv'", ListView.class);
    target.yujingTitle = Utils.findRequiredViewAsType(source, R.id.yujing_title, "field 'yujingTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    YuJingDetailActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zzdetailLv = null;
    target.yujingTitle = null;

    super.unbind();
  }
}
