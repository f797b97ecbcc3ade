/*
 * Butter Knife binding that fills ZhuanquActivity's view fields from the inflated layout and
 * routes clicks on tiao to onViewClicked; unbind reverses both.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ZhuanquActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  private ZhuanquActivity target;

  /**
   * Kept so unbind can detach the listener from this exact view.
   */
  private View tiaoClickView;

  @UiThread
  public ZhuanquActivity_ViewBinding(ZhuanquActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanquActivity_ViewBinding(final ZhuanquActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.pinpaiimg = Utils.findRequiredViewAsType(source, R.id.pinpaiimg, "field 'pinpaiimg'", ImageView.class);
    target.tablayoutLl = Utils.findRequiredViewAsType(source, R.id.tablayout_ll, "field 'tablayoutLl'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tiao, "field 'tiao' and method 'onViewClicked'");
    target.tiao = Utils.castView(view, R.id.tiao, "field 'tiao'", ImageView.class);
    tiaoClickView = view;
    // The debouncing listener drops a second click that arrives before its reset runs, so
    // onViewClicked does not start the classify screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanquActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.layoutLogin = null;
    target.pinpaiimg = null;
    target.tablayoutLl = null;
    target.tiao = null;

    tiaoClickView.setOnClickListener(null);
    tiaoClickView = null;

    // Base class bindings are cleared after this class's own.
    super.unbind();
  }
}
