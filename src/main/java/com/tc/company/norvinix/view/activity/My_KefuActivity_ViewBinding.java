/*
 * Connects My_KefuActivity's views and routes taps on its three contact rows. The one-argument
 * constructor binds against the window's decor view. The two-argument constructor binds the six
 * text fields by type-checked lookup. Each row is looked up once as a plain View, cast to
 * LinearLayout for its field, kept in its own kefuL*Click field and given a debounced listener
 * that calls onViewClicked with the tapped view. unbind nulls the activity's fields, detaches the
 * three listeners and then hands off to BaseActivity_ViewBinding.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class My_KefuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private My_KefuActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the rows to remove their
   * listeners after those fields are nulled.
   */
  private View kefuL1Click;
  private View kefuL2Click;
  private View kefuL3Click;

  @UiThread
  public My_KefuActivity_ViewBinding(My_KefuActivity target) {
    // Binding against the decor view needs the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_KefuActivity_ViewBinding(final My_KefuActivity target, View source) {
    // The base binding fills the inherited fields before these lookups run.
    super(target, source);

    this.target = target;

    target.kefuT1 = Utils.findRequiredViewAsType(source, R.id.kefu_t1, "field 'kefuT1'", TextView.class);
    View view;
    // One lookup serves both the field and the click target, and its description names both for
    // the failure message if the id is absent.
    view = Utils.findRequiredView(source, R.id.kefu_l1, "field 'kefuL1' and method 'onViewClicked'");
    target.kefuL1 = Utils.castView(view, R.id.kefu_l1, "field 'kefuL1'", LinearLayout.class);
    kefuL1Click = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in a quick burst, so a double
    // tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.kefuT2 = Utils.findRequiredViewAsType(source, R.id.kefu_t2, "field 'kefuT2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu_l2, "field 'kefuL2' and method 'onViewClicked'");
    target.kefuL2 = Utils.castView(view, R.id.kefu_l2, "field 'kefuL2'", LinearLayout.class);
    kefuL2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.kefuT3 = Utils.findRequiredViewAsType(source, R.id.kefu_t3, "field 'kefuT3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu_l3, "field 'kefuL3' and method 'onViewClicked'");
    target.kefuL3 = Utils.castView(view, R.id.kefu_l3, "field 'kefuL3'", LinearLayout.class);
    kefuL3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.kefu1name = Utils.findRequiredViewAsType(source, R.id.kefu_1name, "field 'kefu1name'", TextView.class);
    target.kefu2name = Utils.findRequiredViewAsType(source, R.id.kefu_2name, "field 'kefu2name'", TextView.class);
    target.kefu3name = Utils.findRequiredViewAsType(source, R.id.kefu_3name, "field 'kefu3name'", TextView.class);
  }

  @Override
  public void unbind() {
    My_KefuActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kefuT1 = null;
    target.kefuL1 = null;
    target.kefuT2 = null;
    target.kefuL2 = null;
    target.kefuT3 = null;
    target.kefuL3 = null;
    target.kefu1name = null;
    target.kefu2name = null;
    target.kefu3name = null;

    // Removing the listeners breaks their link back to the activity, so the rows no longer keep it
    // reachable through them.
    kefuL1Click.setOnClickListener(null);
    kefuL1Click = null;
    kefuL2Click.setOnClickListener(null);
    kefuL2Click = null;
    kefuL3Click.setOnClickListener(null);
    kefuL3Click = null;

    super.unbind();
  }
}
