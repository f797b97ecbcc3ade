/*
 * Fills MineOtherFragment's thirteen view fields from the inflated layout and sends clicks on
 * detailLl, myJingli and myKehu to the fragment's onViewClicked, passing the clicked view so one
 * method serves all three. unbind first checks that it has not already run, then nulls every field
 * and removes the three listeners.
 */
package com.tc.company.norvinix.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;

public class MineOtherFragment_ViewBinding implements Unbinder {
  private MineOtherFragment target;

  /**
   * These three View fields keep the clickable views so unbind can detach their listeners after
   * the typed fields are nulled.
   */
  private View detailLlView;

  private View myJingliView;

  private View myKehuView;

  @UiThread
  public MineOtherFragment_ViewBinding(final MineOtherFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing from the layout or the view has
    // another type, and the message names the field.
    target.logOut = Utils.findRequiredViewAsType(source, R.id.log_out, "field 'logOut'", TextView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.mineOtherRc = Utils.findRequiredViewAsType(source, R.id.mine_other_rc, "field 'mineOtherRc'", RecyclerView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    // Clickable views are looked up once with findRequiredView, cast for the field, and kept for
    // the listener; the other fields get no listener.
    view = Utils.findRequiredView(source, R.id.detail_ll, "field 'detailLl' and method 'onViewClicked'");
    target.detailLl = Utils.castView(view, R.id.detail_ll, "field 'detailLl'", LinearLayout.class);
    detailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myCall = Utils.findRequiredViewAsType(source, R.id.my_call, "field 'myCall'", LinearLayout.class);
    target.myYeji1 = Utils.findRequiredViewAsType(source, R.id.my_yeji1, "field 'myYeji1'", TextView.class);
    target.myYeji2 = Utils.findRequiredViewAsType(source, R.id.my_yeji2, "field 'myYeji2'", TextView.class);
    target.myYeji3 = Utils.findRequiredViewAsType(source, R.id.my_yeji3, "field 'myYeji3'", TextView.class);
    // Same pattern as detailLl, with the clicked view passed on so onViewClicked can serve this
    // view too.
    view = Utils.findRequiredView(source, R.id.my_jingli, "field 'myJingli' and method 'onViewClicked'");
    target.myJingli = Utils.castView(view, R.id.my_jingli, "field 'myJingli'", TextView.class);
    myJingliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Third clickable view, wired the same way and routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.my_kehu, "field 'myKehu' and method 'onViewClicked'");
    target.myKehu = Utils.castView(view, R.id.my_kehu, "field 'myKehu'", TextView.class);
    myKehuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOtherFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logOut = null;
    target.setting = null;
    target.ivUserHead = null;
    target.userName = null;
    target.mineOtherRc = null;
    target.detail = null;
    target.detailLl = null;
    target.myCall = null;
    target.myYeji1 = null;
    target.myYeji2 = null;
    target.myYeji3 = null;
    target.myJingli = null;
    target.myKehu = null;

    // The anonymous listeners capture target, so removing them drops the views' last reference to
    // the fragment from this binding.
    detailLlView.setOnClickListener(null);
    detailLlView = null;
    myJingliView.setOnClickListener(null);
    myJingliView = null;
    myKehuView.setOnClickListener(null);
    myKehuView = null;
  }
}
