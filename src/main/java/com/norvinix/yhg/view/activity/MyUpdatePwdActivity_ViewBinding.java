/*
 * Connects MyUpdatePwdActivity to its layout. The constructor finds each view by id inside the
 * given root, stores it in the matching activity field, and gives the five clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind undoes all of this, and it can
 * be called only once.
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

public class MyUpdatePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private MyUpdatePwdActivity target;

  /**
   * Holds the delete_xinmima view so unbind can remove its listener after the activity field is
   * cleared; the four View fields below do the same for the other clickable views.
   */
  private View view2131296498;

  private View view2131296499;

  private View view2131296495;

  private View view2131297258;

  private View view2131297538;

  @UiThread
  public MyUpdatePwdActivity_ViewBinding(MyUpdatePwdActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUpdatePwdActivity_ViewBinding(final MyUpdatePwdActivity target, View source) {
    // The base class binds its own views first, before this class fills the activity's fields.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw with the quoted field
    // description, so a layout mismatch fails at bind time instead of surfacing later as a null
    // field.
    target.xinmima = Utils.findRequiredViewAsType(source, R.id.xinmima, "field 'xinmima'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.delete_xinmima, "field 'deleteXinmima' and method 'onViewClicked'");
    target.deleteXinmima = Utils.castView(view, R.id.delete_xinmima, "field 'deleteXinmima'", RelativeLayout.class);
    view2131296498 = view;
    // The debouncing listener drops clicks that follow too quickly after one another, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xinmima2 = Utils.findRequiredViewAsType(source, R.id.xinmima2, "field 'xinmima2'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.delete_xinmima2, "field 'deleteXinmima2' and method 'onViewClicked'");
    target.deleteXinmima2 = Utils.castView(view, R.id.delete_xinmima2, "field 'deleteXinmima2'", RelativeLayout.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdPhoneet = Utils.findRequiredViewAsType(source, R.id.pwd_phoneet, "field 'pwdPhoneet'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.delete_phone, "field 'deletePhone' and method 'onViewClicked'");
    target.deletePhone = Utils.castView(view, R.id.delete_phone, "field 'deletePhone'", RelativeLayout.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdYzmet = Utils.findRequiredViewAsType(source, R.id.pwd_yzmet, "field 'pwdYzmet'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_yzmtv, "field 'pwdYzmtv' and method 'onViewClicked'");
    target.pwdYzmtv = Utils.castView(view, R.id.pwd_yzmtv, "field 'pwdYzmtv'", TextView.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onViewClicked'");
    target.tuichu = Utils.castView(view, R.id.tuichu, "field 'tuichu'", TextView.class);
    view2131297538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyUpdatePwdActivity target = this.target;
    // A second call throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinmima = null;
    target.deleteXinmima = null;
    target.xinmima2 = null;
    target.deleteXinmima2 = null;
    target.pwdPhoneet = null;
    target.deletePhone = null;
    target.pwdYzmet = null;
    target.pwdYzmtv = null;
    target.tuichu = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297538.setOnClickListener(null);
    view2131297538 = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
