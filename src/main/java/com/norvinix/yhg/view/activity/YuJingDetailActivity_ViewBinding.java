/*
 * Butter Knife binding that finds a ListView and a TextView by id and stores them in
 * YuJingDetailActivity's zzdetailLv and yujingTitle fields. unbind nulls both fields and then
 * hands off to the base binding. Construction chains to the base constructor first.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class YuJingDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YuJingDetailActivity target;

  @UiThread
  public YuJingDetailActivity_ViewBinding(YuJingDetailActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuJingDetailActivity_ViewBinding(YuJingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is missing or has the wrong view type, naming the field in the message.
    target.zzdetailLv = Utils.findRequiredViewAsType(source, R.id.zzdetail_lv, "field 'zzdetailLv'", ListView.class);
    target.yujingTitle = Utils.findRequiredViewAsType(source, R.id.yujing_title, "field 'yujingTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    YuJingDetailActivity target = this.target;
    // Guards against a second unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zzdetailLv = null;
    target.yujingTitle = null;

    // The base class's own view references are released after this class's fields.
    super.unbind();
  }
}
