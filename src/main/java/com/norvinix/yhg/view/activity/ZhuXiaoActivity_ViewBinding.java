/*
 * Binds ZhuXiaoActivity's fields to their views by id in a source view and sends clicks on the
 * phone-clear, code and confirm views to onViewClicked. unbind undoes all of this for a single
 * binding.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ZhuXiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhuXiaoActivity target;

  private View view7f0900ef;

  private View view7f0903ea;

  private View view7f090502;

  @UiThread
  public ZhuXiaoActivity_ViewBinding(ZhuXiaoActivity target) {
    // With no explicit source, the activity's decor view is searched, so every bound id must be in
    // its content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuXiaoActivity_ViewBinding(final ZhuXiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pwdPhoneet = Utils.findRequiredViewAsType(source, R.id.pwd_phoneet, "field 'pwdPhoneet'", TextInputEditText.class);
    // findRequiredView throws if the id is missing, so a layout without this view fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.delete_phone, "field 'deletePhone' and method 'onViewClicked'");
    target.deletePhone = Utils.castView(view, R.id.delete_phone, "field 'deletePhone'", RelativeLayout.class);
    // The clickable view is kept so that unbind can detach its listener.
    view7f0900ef = view;
    // The debouncing listener drops clicks that arrive too close together before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdYzmet = Utils.findRequiredViewAsType(source, R.id.pwd_yzmet, "field 'pwdYzmet'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_yzmtv, "field 'pwdYzmtv' and method 'onViewClicked'");
    target.pwdYzmtv = Utils.castView(view, R.id.pwd_yzmtv, "field 'pwdYzmtv'", TextView.class);
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onViewClicked'");
    target.tuichu = Utils.castView(view, R.id.tuichu, "field 'tuichu'", TextView.class);
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuXiaoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdPhoneet = null;
    target.deletePhone = null;
    target.pwdYzmet = null;
    target.pwdYzmtv = null;
    target.tuichu = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;

    // The superclass bindings are released last, after this class's own fields.
    super.unbind();
  }
}
