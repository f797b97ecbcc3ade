/*
 * Connects LoginActivity's annotated fields to the views found by id under a root view, and sends
 * clicks on the WeChat button and the two document links to onViewClicked. The binding must be
 * built after the layout is set, because every lookup is required and fails if its id is missing.
 * unbind reverses all of this: it nulls the activity's fields, removes the three click listeners
 * and then lets the base binding clean up, and it may run only once.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind uses this reference to clear the activity's fields; it becomes null after unbind, which
   * marks the binding as released.
   */
  private LoginActivity target;

  /**
   * The three clickable views are kept so their listeners can be removed in unbind.
   */
  private View loginBtWxView;

  private View loginXieyiView;

  private View loginZhengceView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the text
    // passed in names the field in that failure message.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextInputEditText.class);
    target.delete_username = Utils.findRequiredViewAsType(source, R.id.delete_username, "field 'delete_username'", RelativeLayout.class);
    target.passWord = Utils.findRequiredViewAsType(source, R.id.passWord, "field 'passWord'", TextInputEditText.class);
    target.delete_password = Utils.findRequiredViewAsType(source, R.id.delete_password, "field 'delete_password'", RelativeLayout.class);
    target.login_bt = Utils.findRequiredViewAsType(source, R.id.login_bt, "field 'login_bt'", ImageView.class);
    // Views with click handlers are found as plain View first and then cast, so the same reference
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.login_bt_wx, "field 'login_bt_wx' and method 'onViewClicked'");
    target.login_bt_wx = Utils.castView(view, R.id.login_bt_wx, "field 'login_bt_wx'", Button.class);
    loginBtWxView = view;
    // DebouncingOnClickListener drops further clicks until the current one is handled, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", CheckBox.class);
    target.forget_pass_tv = Utils.findRequiredViewAsType(source, R.id.forget_pass_tv, "field 'forget_pass_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_xieyi, "field 'loginXieyi' and method 'onViewClicked'");
    target.loginXieyi = Utils.castView(view, R.id.login_xieyi, "field 'loginXieyi'", TextView.class);
    loginXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The forget_kaihu view is bound to the field kaihu; the names differ, but only the id is
    // matched.
    target.kaihu = Utils.findRequiredViewAsType(source, R.id.forget_kaihu, "field 'kaihu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_zhengce, "field 'loginZhengce' and method 'onViewClicked'");
    target.loginZhengce = Utils.castView(view, R.id.login_zhengce, "field 'loginZhengce'", TextView.class);
    loginZhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.delete_username = null;
    target.passWord = null;
    target.delete_password = null;
    target.login_bt = null;
    target.login_bt_wx = null;
    target.rb = null;
    target.forget_pass_tv = null;
    target.loginXieyi = null;
    target.kaihu = null;
    target.loginZhengce = null;

    // Removing the listeners drops the references the anonymous listener classes hold to the
    // activity.
    loginBtWxView.setOnClickListener(null);
    loginBtWxView = null;
    loginXieyiView.setOnClickListener(null);
    loginXieyiView = null;
    loginZhengceView.setOnClickListener(null);
    loginZhengceView = null;

    // The base cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
