/*
 * Binds a MineFragment's views to its fields and routes clicks on six of them to its
 * onViewClicked. The constructor looks up each view by id in the source view, casts it to the
 * field's type and stores it on the target fragment. For the clickable views it also attaches a
 * debouncing click listener and keeps the view in a field of its own. unbind reverses all of this
 * and may be called only once.
 */
package com.norvinix.yhg.view.fragment;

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

import com.norvinix.yhg.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each of the six view fields holds a clickable view, so unbind can remove its listener even
   * after the matching field on the fragment has been cleared.
   */
  private View viewPersonalCenter;

  private View viewSetting;

  private View viewMine1;

  private View viewMine2;

  private View viewMine3;

  private View viewMyFanli;

  /**
   * Must run on the main thread; source is the root view searched for every id below.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description, naming
    // both the field and the click method, goes into the error message; castView then throws if
    // the view is not of the stated class.
    view = Utils.findRequiredView(source, R.id.personal_center, "field 'personalCenter' and method 'onViewClicked'");
    target.personalCenter = Utils.castView(view, R.id.personal_center, "field 'personalCenter'", TextView.class);
    viewPersonalCenter = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the view to
    // the fragment's single onViewClicked, which must tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call, and no separate View field is
    // kept for them.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine1, "field 'mine1' and method 'onViewClicked'");
    target.mine1 = Utils.castView(view, R.id.mine1, "field 'mine1'", LinearLayout.class);
    viewMine1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine2, "field 'mine2' and method 'onViewClicked'");
    target.mine2 = Utils.castView(view, R.id.mine2, "field 'mine2'", LinearLayout.class);
    viewMine2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine3, "field 'mine3' and method 'onViewClicked'");
    target.mine3 = Utils.castView(view, R.id.mine3, "field 'mine3'", LinearLayout.class);
    viewMine3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfanli, "field 'myFanli' and method 'onViewClicked'");
    target.myFanli = Utils.castView(view, R.id.myfanli, "field 'myFanli'", TextView.class);
    viewMyFanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display-only and are bound the same way as ivUserHead.
    target.mineRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_recyclerview, "field 'mineRecyclerview'", RecyclerView.class);
    target.allAccount = Utils.findRequiredViewAsType(source, R.id.all_account, "field 'allAccount'", TextView.class);
    target.pendingAccount = Utils.findRequiredViewAsType(source, R.id.pending_account, "field 'pendingAccount'", TextView.class);
    target.alaccount = Utils.findRequiredViewAsType(source, R.id.alaccount, "field 'alaccount'", TextView.class);
    target.kehuMing = Utils.findRequiredViewAsType(source, R.id.kehuming, "field 'kehuMing'", TextView.class);
    target.myFanliTitle = Utils.findRequiredViewAsType(source, R.id.my_fanli_title, "field 'myFanliTitle'", TextView.class);
    target.allAccountTitle = Utils.findRequiredViewAsType(source, R.id.all_account_title, "field 'allAccountTitle'", TextView.class);
    target.pendingAccountTv = Utils.findRequiredViewAsType(source, R.id.pending_account_tv, "field 'pendingAccountTv'", TextView.class);
    target.alaccountTv = Utils.findRequiredViewAsType(source, R.id.alaccount_tv, "field 'alaccountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and clearing the field before any other work means a repeated call fails at
    // the null check below.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views after its layout is gone.
    target.personalCenter = null;
    target.setting = null;
    target.ivUserHead = null;
    target.userName = null;
    target.mine1 = null;
    target.mine2 = null;
    target.mine3 = null;
    target.myFanli = null;
    target.mineRecyclerview = null;
    target.allAccount = null;
    target.pendingAccount = null;
    target.alaccount = null;
    target.kehuMing = null;
    target.myFanliTitle = null;
    target.allAccountTitle = null;
    target.pendingAccountTv = null;
    target.alaccountTv = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // fragment and would otherwise still call onViewClicked on it.
    viewPersonalCenter.setOnClickListener(null);
    viewPersonalCenter = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewMine1.setOnClickListener(null);
    viewMine1 = null;
    viewMine2.setOnClickListener(null);
    viewMine2 = null;
    viewMine3.setOnClickListener(null);
    viewMine3 = null;
    viewMyFanli.setOnClickListener(null);
    viewMyFanli = null;
  }
}
