/*
 * Connects ShouYinTaiActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the five payment rows and the pay button to onViewClicked. Each clickable view
 * is also kept in a field of its own so unbind can detach its listener later. unbind clears every
 * field and listener once; a second call throws IllegalStateException.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class ShouYinTaiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  private ShouYinTaiActivity target;

  /**
   * Views that carry click listeners, one per clickable id, kept only so unbind can remove those
   * listeners.
   */
  private View view2131231677;

  private View view2131231678;

  private View view2131231679;

  private View view2131231680;

  private View view2131231681;

  private View view2131231686;

  @UiThread
  public ShouYinTaiActivity_ViewBinding(ShouYinTaiActivity target) {
    // Without an explicit root the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYinTaiActivity_ViewBinding(final ShouYinTaiActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that message.
    target.syYf = Utils.findRequiredViewAsType(source, R.id.sy_yf, "field 'syYf'", TextView.class);
    target.syOrderMoney = Utils.findRequiredViewAsType(source, R.id.sy_order_money, "field 'syOrderMoney'", TextView.class);
    target.syOrderNumber = Utils.findRequiredViewAsType(source, R.id.sy_order_number, "field 'syOrderNumber'", TextView.class);
    target.syOrderTime = Utils.findRequiredViewAsType(source, R.id.sy_order_time, "field 'syOrderTime'", TextView.class);
    target.syDh1 = Utils.findRequiredViewAsType(source, R.id.sy_dh1, "field 'syDh1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_l1, "field 'syL1' and method 'onViewClicked'");
    target.syL1 = Utils.castView(view, R.id.sy_l1, "field 'syL1'", LinearLayout.class);
    view2131231677 = view;
    // DebouncingOnClickListener drops a click that comes while the previous one is still being
    // debounced, which limits double taps on a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.syDh2 = Utils.findRequiredViewAsType(source, R.id.sy_dh2, "field 'syDh2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_l2, "field 'syL2' and method 'onViewClicked'");
    target.syL2 = Utils.castView(view, R.id.sy_l2, "field 'syL2'", LinearLayout.class);
    view2131231678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.syDh3 = Utils.findRequiredViewAsType(source, R.id.sy_dh3, "field 'syDh3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_l3, "field 'syL3' and method 'onViewClicked'");
    target.syL3 = Utils.castView(view, R.id.sy_l3, "field 'syL3'", LinearLayout.class);
    view2131231679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.syDh4 = Utils.findRequiredViewAsType(source, R.id.sy_dh4, "field 'syDh4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_l4, "field 'syL4' and method 'onViewClicked'");
    target.syL4 = Utils.castView(view, R.id.sy_l4, "field 'syL4'", LinearLayout.class);
    view2131231680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.syDh5 = Utils.findRequiredViewAsType(source, R.id.sy_dh5, "field 'syDh5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_l5, "field 'syL5' and method 'onViewClicked'");
    target.syL5 = Utils.castView(view, R.id.sy_l5, "field 'syL5'", LinearLayout.class);
    view2131231681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay button is wired the same way; its click starts the server check in onViewClicked.
    view = Utils.findRequiredView(source, R.id.sy_zhifu, "field 'syZhifu' and method 'onViewClicked'");
    target.syZhifu = Utils.castView(view, R.id.sy_zhifu, "field 'syZhifu'", TextView.class);
    view2131231686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pic is found with the id from com.norvinix.yhg.R, the same class its annotation in the
    // activity names, not the local R.
    target.pic = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.pic, "field 'pic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShouYinTaiActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no views after unbind.
    target.syYf = null;
    target.syOrderMoney = null;
    target.syOrderNumber = null;
    target.syOrderTime = null;
    target.syDh1 = null;
    target.syL1 = null;
    target.syDh2 = null;
    target.syL2 = null;
    target.syDh3 = null;
    target.syL3 = null;
    target.syDh4 = null;
    target.syL4 = null;
    target.syDh5 = null;
    target.syL5 = null;
    target.syZhifu = null;
    target.pic = null;

    // Listeners are detached so these views stop calling into the released activity.
    view2131231677.setOnClickListener(null);
    view2131231677 = null;
    view2131231678.setOnClickListener(null);
    view2131231678 = null;
    view2131231679.setOnClickListener(null);
    view2131231679 = null;
    view2131231680.setOnClickListener(null);
    view2131231680 = null;
    view2131231681.setOnClickListener(null);
    view2131231681 = null;
    view2131231686.setOnClickListener(null);
    view2131231686 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
