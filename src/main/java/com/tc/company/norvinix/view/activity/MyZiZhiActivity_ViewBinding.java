/*
 * Connects MyZiZhiActivity's nine annotated view fields to views under a root view: the
 * one-argument constructor uses the window's decor view, and the two-argument one looks up each id
 * and casts it to the field's type, failing if an id is absent or of another type. unbind nulls
 * the same nine fields and then hands off to BaseActivity_ViewBinding, so the activity stops
 * holding its views.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MyZiZhiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyZiZhiActivity target;

  @UiThread
  public MyZiZhiActivity_ViewBinding(MyZiZhiActivity target) {
    // Binding against the decor view needs the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZiZhiActivity_ViewBinding(MyZiZhiActivity target, View source) {
    // The base binding fills the fields inherited from BaseActivity before these lookups run.
    super(target, source);

    this.target = target;

    target.zzKehuname = Utils.findRequiredViewAsType(source, R.id.zz_kehuname, "field 'zzKehuname'", TextView.class);
    target.zzKehutype = Utils.findRequiredViewAsType(source, R.id.zz_kehutype, "field 'zzKehutype'", TextView.class);
    target.zzKehuaddress = Utils.findRequiredViewAsType(source, R.id.zz_kehuaddress, "field 'zzKehuaddress'", TextView.class);
    target.zzJingyingfanwei = Utils.findRequiredViewAsType(source, R.id.zz_jingyingfanwei, "field 'zzJingyingfanwei'", TextView.class);
    target.zzName = Utils.findRequiredViewAsType(source, R.id.zz_name, "field 'zzName'", TextView.class);
    target.zzPhone = Utils.findRequiredViewAsType(source, R.id.zz_phone, "field 'zzPhone'", TextView.class);
    target.zzAddress = Utils.findRequiredViewAsType(source, R.id.zz_address, "field 'zzAddress'", TextView.class);
    // The field is named zanwu but is bound from the id zz_zanwu; the description string uses the
    // field name in any failure message.
    target.zanwu = Utils.findRequiredViewAsType(source, R.id.zz_zanwu, "field 'zanwu'", TextView.class);
    target.zzRc = Utils.findRequiredViewAsType(source, R.id.zz_rc, "field 'zzRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyZiZhiActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing the fields
    // twice.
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
    target.zzRc = null;

    super.unbind();
  }
}
