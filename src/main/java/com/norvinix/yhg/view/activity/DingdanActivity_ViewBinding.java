/*
 * Binds the order screen's views to DingdanActivity fields and sends two of them to its click
 * handler. The constructor looks up each view by id in the source tree, stores it on the activity,
 * and attaches debounced listeners to the total and commit views. unbind undoes all of this and
 * may run only once, leaving the activity's fields null. The superclass binds its own views before
 * this work and releases them after it.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class DingdanActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, which sets it to null so that a second call can be detected.
   */
  private DingdanActivity target;

  /**
   * Kept only so unbind can detach the click listener from the total view; the field below does
   * the same for the commit view.
   */
  private View view2131296602;

  private View view2131296600;

  @UiThread
  public DingdanActivity_ViewBinding(DingdanActivity target) {
    // Uses the window's decor view as the root, so every id below may sit anywhere in the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingdanActivity_ViewBinding(final DingdanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so a layout mismatch fails here at creation instead of leaving a null
    // field.
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.commonBack = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'commonBack'", RelativeLayout.class);
    target.ivCommonTitle = Utils.findRequiredViewAsType(source, R.id.iv_common_title, "field 'ivCommonTitle'", ImageView.class);
    target.commonRightImage = Utils.findRequiredViewAsType(source, R.id.common_right_image, "field 'commonRightImage'", ImageView.class);
    // Bound as a plain View, so no type check is applied to it.
    target.popDown = Utils.findRequiredView(source, R.id.pop_down, "field 'popDown'");
    target.tvGoShoping = Utils.findRequiredViewAsType(source, R.id.tv_go_shoping, "field 'tvGoShoping'", TextView.class);
    target.llGoodsExist = Utils.findRequiredViewAsType(source, R.id.ll_goods_exist, "field 'llGoodsExist'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.shoppingCarRec = Utils.findRequiredViewAsType(source, R.id.shoppingCarRec, "field 'shoppingCarRec'", RecyclerView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.ddxq, "field 'ddxq'", TextView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.ddsj = Utils.findRequiredViewAsType(source, R.id.ddsj, "field 'ddsj'", TextView.class);
    target.psskfp = Utils.findRequiredViewAsType(source, R.id.psskfp, "field 'psskfp'", TextView.class);
    target.ddzje = Utils.findRequiredViewAsType(source, R.id.ddzje, "field 'ddzje'", TextView.class);
    target.zpzje = Utils.findRequiredViewAsType(source, R.id.zpzje, "field 'zpzje'", TextView.class);
    target.sfje = Utils.findRequiredViewAsType(source, R.id.sfje, "field 'sfje'", TextView.class);
    target.llTitleTips = Utils.findRequiredViewAsType(source, R.id.ll_title_tips, "field 'llTitleTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_car_total, "field 'fragmentCarTotal' and method 'onViewClicked'");
    target.fragmentCarTotal = Utils.castView(view, R.id.fragment_car_total, "field 'fragmentCarTotal'", TextView.class);
    view2131296602 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handed
    // off, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler, which has to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_car_commit, "field 'fragmentCarCommit' and method 'onViewClicked'");
    target.fragmentCarCommit = Utils.castView(view, R.id.fragment_car_commit, "field 'fragmentCarCommit'", TextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DingdanActivity target = this.target;
    // A second call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.tvCommonTitle = null;
    target.commonBack = null;
    target.ivCommonTitle = null;
    target.commonRightImage = null;
    target.popDown = null;
    target.tvGoShoping = null;
    target.llGoodsExist = null;
    target.address = null;
    target.name = null;
    target.dizhi = null;
    target.shoppingCarRec = null;
    target.ddxq = null;
    target.ddbh = null;
    target.ddsj = null;
    target.psskfp = null;
    target.ddzje = null;
    target.zpzje = null;
    target.sfje = null;
    target.llTitleTips = null;
    target.fragmentCarTotal = null;
    target.fragmentCarCommit = null;
    target.rlBottom = null;

    // Detaching the listener drops the view's reference to the activity, which the anonymous
    // listener holds.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
