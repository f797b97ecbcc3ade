/*
 * Connects MyYejiDetailActivity's annotated view fields to views under a root view. The
 * one-argument constructor uses the window's decor view as that root. The two-argument constructor
 * looks up each id and casts it to the field's type, failing if an id is absent or of another
 * type. unbind nulls those fields before handing off to BaseActivity_ViewBinding.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MyYejiDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyYejiDetailActivity target;

  @UiThread
  public MyYejiDetailActivity_ViewBinding(MyYejiDetailActivity target) {
    // Binding against the decor view needs the activity's content view to be set already, or the
    // lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYejiDetailActivity_ViewBinding(MyYejiDetailActivity target, View source) {
    // The base binding handles the fields inherited from BaseActivity before these ones are looked
    // up.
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
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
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
