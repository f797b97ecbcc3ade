/*
 * Binds the ShouYinTaiActivity layout to the activity's fields with ButterKnife and sends clicks
 * on six views to one handler. The constructor looks up every view by id and assigns it to the
 * activity. unbind later clears those fields and removes the click listeners. One instance is
 * meant to be bound once and unbound once, because a second unbind call throws.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ShouYinTaiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private ShouYinTaiActivity target;

  /**
   * These six references are kept only so unbind can detach the click listeners it set on them.
   */
  private View syL1ClickView;
  private View syL2ClickView;
  private View syL3ClickView;
  private View syL4ClickView;
  private View syL5ClickView;
  private View syZhifuClickView;

  @UiThread
  public ShouYinTaiActivity_ViewBinding(ShouYinTaiActivity target) {
    // Uses the window's decor view as the search root, so each id lookup covers the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYinTaiActivity_ViewBinding(final ShouYinTaiActivity target, View source) {
    // The parent binding does its own lookups before this class assigns its fields.
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw an exception that quotes the given description when the id is
    // absent or the view has the wrong type, so a field is never left null here.
    target.syYf = Utils.findRequiredViewAsType(source, R.id.sy_yf, "field 'syYf'", TextView.class);
    target.syOrderMoney = Utils.findRequiredViewAsType(source, R.id.sy_order_money, "field 'syOrderMoney'", TextView.class);
    target.syOrderNumber = Utils.findRequiredViewAsType(source, R.id.sy_order_number, "field 'syOrderNumber'", TextView.class);
    target.syOrderTime = Utils.findRequiredViewAsType(source, R.id.sy_order_time, "field 'syOrderTime'", TextView.class);
    target.syDh1 = Utils.findRequiredViewAsType(source, R.id.sy_dh1, "field 'syDh1'", ImageView.class);
    // The lookup and the cast are separate steps because the same view is stored as a field and
    // also receives a listener.
    view = Utils.findRequiredView(source, R.id.sy_l1, "field 'syL1' and method 'onViewClicked'");
    target.syL1 = Utils.castView(view, R.id.sy_l1, "field 'syL1'", LinearLayout.class);
    syL1ClickView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // one tap causes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked has to tell the views apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.syDh2 = Utils.findRequiredViewAsType(source, R.id.sy_dh2, "field 'syDh2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_l2, "field 'syL2' and method 'onViewClicked'");
    target.syL2 = Utils.castView(view, R.id.sy_l2, "field 'syL2'", LinearLayout.class);
    syL2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.syDh3 = Utils.findRequiredViewAsType(source, R.id.sy_dh3, "field 'syDh3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_l3, "field 'syL3' and method 'onViewClicked'");
    target.syL3 = Utils.castView(view, R.id.sy_l3, "field 'syL3'", LinearLayout.class);
    syL3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.syDh4 = Utils.findRequiredViewAsType(source, R.id.sy_dh4, "field 'syDh4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_l4, "field 'syL4' and method 'onViewClicked'");
    target.syL4 = Utils.castView(view, R.id.sy_l4, "field 'syL4'", LinearLayout.class);
    syL4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.syDh5 = Utils.findRequiredViewAsType(source, R.id.sy_dh5, "field 'syDh5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_l5, "field 'syL5' and method 'onViewClicked'");
    target.syL5 = Utils.castView(view, R.id.sy_l5, "field 'syL5'", LinearLayout.class);
    syL5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the resource id differ and are used as they stand.
    target.sy_kiahu = Utils.findRequiredViewAsType(source, R.id.sy_kiahuxiinxi, "field 'sy_kiahu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sy_zhifu, "field 'syZhifu' and method 'onViewClicked'");
    target.syZhifu = Utils.castView(view, R.id.sy_zhifu, "field 'syZhifu'", TextView.class);
    syZhifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic_recy, "field 'pic'", RecyclerView.class);
    target.picTv = Utils.findRequiredViewAsType(source, R.id.pic_tv, "field 'picTv'", TextView.class);
    // These three views are stored as plain View with no cast, so any widget type at these ids is
    // accepted.
    target.sytView1 = Utils.findRequiredView(source, R.id.syt_view1, "field 'sytView1'");
    target.sytView2 = Utils.findRequiredView(source, R.id.syt_view2, "field 'sytView2'");
    target.sytView3 = Utils.findRequiredView(source, R.id.syt_view3, "field 'sytView3'");
  }

  @Override
  public void unbind() {
    ShouYinTaiActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call sees the bindings as gone.
    this.target = null;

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
    target.sy_kiahu = null;
    target.syZhifu = null;
    target.pic = null;
    target.picTv = null;
    target.sytView1 = null;
    target.sytView2 = null;
    target.sytView3 = null;

    // Each anonymous listener holds the activity, so removing the listeners stops the views from
    // keeping the activity alive after unbind.
    syL1ClickView.setOnClickListener(null);
    syL1ClickView = null;
    syL2ClickView.setOnClickListener(null);
    syL2ClickView = null;
    syL3ClickView.setOnClickListener(null);
    syL3ClickView = null;
    syL4ClickView.setOnClickListener(null);
    syL4ClickView = null;
    syL5ClickView.setOnClickListener(null);
    syL5ClickView = null;
    syZhifuClickView.setOnClickListener(null);
    syZhifuClickView = null;

    // The parent's bindings are cleared last, which reverses the order of the constructor.
    super.unbind();
  }
}
