/*
 * Binds the views of ShopingCarFragment's layout into 23 of its fields and wires two of them to
 * the fragment's onViewClicked. The constructor looks up every id in the given root view and fails
 * at once if one is missing or has the wrong type. unbind undoes both steps: it nulls the fields
 * and detaches the two listeners, and it may run only once.
 */
package com.norvinix.yhg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopingCarFragment_ViewBinding implements Unbinder {
  private ShopingCarFragment target;

  /**
   * Kept apart from the fragment's own fields so that unbind can still reach the clickable views
   * after it has nulled those fields.
   */
  private View view2131297061;

  private View view2131297296;

  @UiThread
  public ShopingCarFragment_ViewBinding(final ShopingCarFragment target, View source) {
    this.target = target;

    // Scratch variable reused for both clickable views; each value is copied into its own field
    // before the variable is reassigned.
    View view;
    target.shoppingCarRec = Utils.findRequiredViewAsType(source, R.id.shoppingCarRec, "field 'shoppingCarRec'", RecyclerView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.btn_item_select_all, "field 'selectAll'", ImageButton.class);
    target.totalMoneytv = Utils.findRequiredViewAsType(source, R.id.fragment_car_money, "field 'totalMoneytv'", TextView.class);
    target.fragment_car_commit = Utils.findRequiredViewAsType(source, R.id.fragment_car_commit, "field 'fragment_car_commit'", TextView.class);
    // The raw View is fetched first and cast afterwards because the uncast reference is needed to
    // attach the listener and to be saved for unbind. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.right_onclick, "field 'rightOnclick' and method 'onViewClicked'");
    target.rightOnclick = Utils.castView(view, R.id.right_onclick, "field 'rightOnclick'", TextView.class);
    view2131297296 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method and pass the clicked view, which is the only thing
        // that tells right_onclick and newlist apart.
        target.onViewClicked(p0);
      }
    });
    target.fsTv1 = Utils.findRequiredViewAsType(source, R.id.fs_tv1, "field 'fsTv1'", TextView.class);
    target.fsTv2 = Utils.findRequiredViewAsType(source, R.id.fs_tv2, "field 'fsTv2'", TextView.class);
    target.fsTv3 = Utils.findRequiredViewAsType(source, R.id.fs_tv3, "field 'fsTv3'", TextView.class);
    target.fsTv4 = Utils.findRequiredViewAsType(source, R.id.fs_tv4, "field 'fsTv4'", TextView.class);
    target.fsLl = Utils.findRequiredViewAsType(source, R.id.fs_ll, "field 'fsLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newlist, "field 'newlist' and method 'onViewClicked'");
    target.newlist = Utils.castView(view, R.id.newlist, "field 'newlist'", LinearLayout.class);
    view2131297061 = view;
    // Same wiring as right_onclick: the view is stored and a debounced listener forwards to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutEmptyShopcart = Utils.findRequiredViewAsType(source, R.id.layout_empty_shopcart, "field 'layoutEmptyShopcart'", LinearLayout.class);
    target.fragmentCarSheep = Utils.findRequiredViewAsType(source, R.id.fragment_car_sheep, "field 'fragmentCarSheep'", TextView.class);
    target.tvMoneySheepBlack = Utils.findRequiredViewAsType(source, R.id.tv_money_sheep_black, "field 'tvMoneySheepBlack'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.normalBottomView = Utils.findRequiredViewAsType(source, R.id.normal_bottom_view, "field 'normalBottomView'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.carLogin = Utils.findRequiredViewAsType(source, R.id.car_login, "field 'carLogin'", TextView.class);
    target.llTitleTips = Utils.findRequiredViewAsType(source, R.id.ll_title_tips, "field 'llTitleTips'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlZhong = Utils.findRequiredViewAsType(source, R.id.rl_zhong, "field 'rlZhong'", RelativeLayout.class);
    target.layout_login = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layout_login'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopingCarFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingCarRec = null;
    target.tv_nick = null;
    target.selectAll = null;
    target.totalMoneytv = null;
    target.fragment_car_commit = null;
    target.rightOnclick = null;
    target.fsTv1 = null;
    target.fsTv2 = null;
    target.fsTv3 = null;
    target.fsTv4 = null;
    target.fsLl = null;
    target.newlist = null;
    target.layoutEmptyShopcart = null;
    target.fragmentCarSheep = null;
    target.tvMoneySheepBlack = null;
    target.tvSaveMoney = null;
    target.normalBottomView = null;
    target.rlBottom = null;
    target.carLogin = null;
    target.llTitleTips = null;
    target.refresh = null;
    target.rlZhong = null;
    target.layout_login = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // classes. It also prevents a click after unbind from reaching onViewClicked while the fields
    // are null.
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
  }
}
