/*
 * Connects MySettingActivity's fields and its onViewClicked handler to views in the settings
 * layout. Six clickable views are each looked up once, cast into their activity field, and kept in
 * a private field here. Each one also gets a click listener that forwards to onViewClicked.
 * hongdian and banbentv are bound without a listener. unbind clears the activity fields, detaches
 * and drops each stored clickable view, then unbinds the parent; it may run only once.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class MySettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySettingActivity target;

  /**
   * These references are kept so unbind can remove the listeners. The activity fields are nulled
   * before that step, so these fields are the only remaining handles to the clickable views.
   */
  private View change_pass_rlView;
  private View chang_pay_passView;
  private View tuichuView;
  private View setting_updateView;
  private View chang_pay_callView;
  private View setting_zhuxiaoView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description names both, so a missing
    // id reports which field and method needed it. castView then throws if the view is not the
    // stated class.
    view = Utils.findRequiredView(source, R.id.change_pass_rl, "field 'changePassRl' and method 'onViewClicked'");
    target.changePassRl = Utils.castView(view, R.id.change_pass_rl, "field 'changePassRl'", RelativeLayout.class);
    change_pass_rlView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the main
    // thread re-enables it. A quick double tap therefore runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chang_pay_pass, "field 'changPayPass' and method 'onViewClicked'");
    target.changPayPass = Utils.castView(view, R.id.chang_pay_pass, "field 'changPayPass'", RelativeLayout.class);
    chang_pay_passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onViewClicked'");
    target.tuichu = Utils.castView(view, R.id.tuichu, "field 'tuichu'", TextView.class);
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hongdian is declared as a plain View, so it is bound without a cast. Neither it nor banbentv
    // gets a click listener.
    target.hongdian = Utils.findRequiredView(source, R.id.hongdian, "field 'hongdian'");
    target.banbentv = Utils.findRequiredViewAsType(source, R.id.banbentv, "field 'banbentv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_update, "field 'settingUpdate' and method 'onViewClicked'");
    target.settingUpdate = Utils.castView(view, R.id.setting_update, "field 'settingUpdate'", LinearLayout.class);
    setting_updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chang_pay_call, "field 'changPayCall' and method 'onViewClicked'");
    target.changPayCall = Utils.castView(view, R.id.chang_pay_call, "field 'changPayCall'", LinearLayout.class);
    chang_pay_callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_zhuxiao, "field 'settingZhuxiao' and method 'onViewClicked'");
    target.settingZhuxiao = Utils.castView(view, R.id.setting_zhuxiao, "field 'settingZhuxiao'", RelativeLayout.class);
    setting_zhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    // this.target is nulled on the next line, so a repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePassRl = null;
    target.changPayPass = null;
    target.tuichu = null;
    target.hongdian = null;
    target.banbentv = null;
    target.settingUpdate = null;
    target.changPayCall = null;
    target.settingZhuxiao = null;

    // Each listener is removed before its reference is dropped. Views that outlive the binding
    // then no longer call onViewClicked on the released activity.
    change_pass_rlView.setOnClickListener(null);
    change_pass_rlView = null;
    chang_pay_passView.setOnClickListener(null);
    chang_pay_passView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;
    setting_updateView.setOnClickListener(null);
    setting_updateView = null;
    chang_pay_callView.setOnClickListener(null);
    chang_pay_callView = null;
    setting_zhuxiaoView.setOnClickListener(null);
    setting_zhuxiaoView = null;

    super.unbind();
  }
}
