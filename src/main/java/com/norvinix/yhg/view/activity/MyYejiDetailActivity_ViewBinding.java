/*
 * Connects MyYejiDetailActivity's annotated fields to views in the inflated layout and clears them
 * again. The constructor looks up each id under the given root view and assigns it with the
 * expected widget type; Butter Knife's findRequiredViewAsType throws when an id is missing or of
 * another type. unbind reverses this and hands off to the base binding.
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

public class MyYejiDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyYejiDetailActivity target;

  @UiThread
  public MyYejiDetailActivity_ViewBinding(MyYejiDetailActivity target) {
    // With no root given, the activity window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYejiDetailActivity_ViewBinding(MyYejiDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.oneYijiTime = Utils.findRequiredViewAsType(source, R.id.one_yiji_time, "field 'oneYijiTime'", TextView.class);
    target.itemYejiPrice = Utils.findRequiredViewAsType(source, R.id.item_yeji_price, "field 'itemYejiPrice'", TextView.class);
    target.oneYejiKehu = Utils.findRequiredViewAsType(source, R.id.one_yeji_kehu, "field 'oneYejiKehu'", TextView.class);
    target.oneLl = Utils.findRequiredViewAsType(source, R.id.one_ll, "field 'oneLl'", LinearLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.yejidetailLv = Utils.findRequiredViewAsType(source, R.id.yejidetail_lv, "field 'yejidetailLv'", ListView.class);
  }

  @Override
  public void unbind() {
    MyYejiDetailActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call. The fields
    // are cleared before super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneYijiTime = null;
    target.itemYejiPrice = null;
    target.oneYejiKehu = null;
    target.oneLl = null;
    target.two = null;
    target.yejidetailLv = null;

    super.unbind();
  }
}
