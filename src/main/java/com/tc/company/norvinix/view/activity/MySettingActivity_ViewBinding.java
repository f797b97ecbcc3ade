/*
 * Connects MySettingActivity's annotated fields and click handler to views in its layout, and
 * removes those connections on unbind. Six clickable views are looked up, cast, kept in this
 * object and given listeners that call the activity's onViewClicked. Two further views are bound
 * as plain fields without listeners. unbind clears the activity's fields, detaches each kept
 * listener and then releases the base class bindings.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MySettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySettingActivity target;

  /**
   * These six views are kept only so unbind can remove their listeners; each is set once in the
   * constructor.
   */
  private View changePassRlView;
  private View changPayPassView;
  private View tuichuView;
  private View settingUpdateView;
  private View changPayCallView;
  private View settingZhuxiaoView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Found as a plain View first because the same object is both cast into the field and given a
    // listener; a missing id throws with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.change_pass_rl, "field 'changePassRl' and method 'onViewClicked'");
    target.changePassRl = Utils.castView(view, R.id.change_pass_rl, "field 'changePassRl'", RelativeLayout.class);
    changePassRlView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chang_pay_pass, "field 'changPayPass' and method 'onViewClicked'");
    target.changPayPass = Utils.castView(view, R.id.chang_pay_pass, "field 'changPayPass'", RelativeLayout.class);
    changPayPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onViewClicked'");
    target.tuichu = Utils.castView(view, R.id.tuichu, "field 'tuichu'", TextView.class);
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // hongdian is declared as a plain View, so it needs no cast and gets no listener.
    target.hongdian = Utils.findRequiredView(source, R.id.hongdian, "field 'hongdian'");
    target.banbentv = Utils.findRequiredViewAsType(source, R.id.banbentv, "field 'banbentv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_update, "field 'settingUpdate' and method 'onViewClicked'");
    target.settingUpdate = Utils.castView(view, R.id.setting_update, "field 'settingUpdate'", LinearLayout.class);
    settingUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chang_pay_call, "field 'changPayCall' and method 'onViewClicked'");
    target.changPayCall = Utils.castView(view, R.id.chang_pay_call, "field 'changPayCall'", LinearLayout.class);
    changPayCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_zhuxiao, "field 'settingZhuxiao' and method 'onViewClicked'");
    target.settingZhuxiao = Utils.castView(view, R.id.setting_zhuxiao, "field 'settingZhuxiao'", RelativeLayout.class);
    settingZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that are already cleared.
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

    // Removing each listener breaks the view-to-activity reference held by the captured target, so
    // the views no longer call into a released activity.
    changePassRlView.setOnClickListener(null);
    changePassRlView = null;
    changPayPassView.setOnClickListener(null);
    changPayPassView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;
    settingUpdateView.setOnClickListener(null);
    settingUpdateView = null;
    changPayCallView.setOnClickListener(null);
    changPayCallView = null;
    settingZhuxiaoView.setOnClickListener(null);
    settingZhuxiaoView = null;

    // The base class is released last, after this class's fields and listeners.
    super.unbind();
  }
}
