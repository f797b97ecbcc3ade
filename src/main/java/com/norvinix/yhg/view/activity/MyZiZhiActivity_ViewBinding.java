/*
 * Binds the annotated views of MyZiZhiActivity. The two-argument constructor lets the base class
 * bind its views, then looks up each id in the source view and stores it in the matching field.
 * unbind clears those fields and then calls the base unbind. The single-argument constructor uses
 * the activity window's decor view as the source.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class MyZiZhiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks this binding as cleared.
   */
  private MyZiZhiActivity target;

  @UiThread
  public MyZiZhiActivity_ViewBinding(MyZiZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZiZhiActivity_ViewBinding(MyZiZhiActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another view type, and the quoted
    // text names the field in that error.
    target.zzKehuname = Utils.findRequiredViewAsType(source, R.id.zz_kehuname, "field 'zzKehuname'", TextView.class);
    target.zzKehutype = Utils.findRequiredViewAsType(source, R.id.zz_kehutype, "field 'zzKehutype'", TextView.class);
    target.zzKehuaddress = Utils.findRequiredViewAsType(source, R.id.zz_kehuaddress, "field 'zzKehuaddress'", TextView.class);
    target.zzJingyingfanwei = Utils.findRequiredViewAsType(source, R.id.zz_jingyingfanwei, "field 'zzJingyingfanwei'", TextView.class);
    target.zzName = Utils.findRequiredViewAsType(source, R.id.zz_name, "field 'zzName'", TextView.class);
    target.zzPhone = Utils.findRequiredViewAsType(source, R.id.zz_phone, "field 'zzPhone'", TextView.class);
    target.zzAddress = Utils.findRequiredViewAsType(source, R.id.zz_address, "field 'zzAddress'", TextView.class);
    target.zanwu = Utils.findRequiredViewAsType(source, R.id.zz_zanwu, "field 'zanwu'", TextView.class);
    target.zzSsname = Utils.findRequiredViewAsType(source, R.id.zz_ssname, "field 'zzSsname'", TextView.class);
    target.zzRc = Utils.findRequiredViewAsType(source, R.id.zz_rc, "field 'zzRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyZiZhiActivity target = this.target;
    // Unbinding a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zzKehuname = null;
    target.zzKehutype = null;
    target.zzKehuaddress = null;
    target.zzJingyingfanwei = null;
    target.zzName = null;
    target.zzPhone = null;
    target.zzAddress = null;
    target.zanwu = null;
    target.zzSsname = null;
    target.zzRc = null;

    // The base unbind runs only after this class's own fields are cleared.
    super.unbind();
  }
}
