/*
 * Binds MyFanliActivity's seven annotated views, namely the tab bar, the pager, four total text
 * views and the login layout, and nulls them again on unbind.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class MyFanliActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFanliActivity target;

  @UiThread
  public MyFanliActivity_ViewBinding(MyFanliActivity target) {
    // Searches from the window's decor view, so the activity's whole content hierarchy is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFanliActivity_ViewBinding(MyFanliActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, so every one of
    // these seven ids must exist in activity_myfanli or a layout it includes.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.myFanliM1 = Utils.findRequiredViewAsType(source, R.id.my_fanli_m1, "field 'myFanliM1'", TextView.class);
    target.myFanliM2 = Utils.findRequiredViewAsType(source, R.id.my_fanli_m2, "field 'myFanliM2'", TextView.class);
    target.myFanliM3 = Utils.findRequiredViewAsType(source, R.id.my_fanli_m3, "field 'myFanliM3'", TextView.class);
    target.myFanliM4 = Utils.findRequiredViewAsType(source, R.id.my_fanli_m4, "field 'myFanliM4'", TextView.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyFanliActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.myFanliM1 = null;
    target.myFanliM2 = null;
    target.myFanliM3 = null;
    target.myFanliM4 = null;
    target.layoutLogin = null;

    // The base binding's fields are released only after this class has cleared its own fields.
    super.unbind();
  }
}
