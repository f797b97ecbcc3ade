/*
 * Finds each of DingdanActivity's annotated view fields by id in a source tree. It attaches click
 * listeners to fragment_car_total and fragment_car_commit, and both forward the clicked view to
 * onViewClicked. The one-argument constructor uses the activity window's decor view, while the
 * two-argument form accepts any root view. unbind clears target, nulls every field, removes both
 * listeners through the kept view references, and then lets the base binding clean up. A second
 * unbind throws IllegalStateException, because target is null by then.
 */
package com.tc.company.norvinix.view.activity;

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
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class DingdanActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeated call.
   */
  private DingdanActivity target;

  /**
   * Kept apart from target.fragmentCarTotal so its listener can still be removed after the field
   * is nulled in unbind.
   */
  private View boundFragmentCarTotalView;

  /**
   * Kept for the same reason as boundFragmentCarTotalView, for the pay button.
   */
  private View boundFragmentCarCommitView;

  @UiThread
  public DingdanActivity_ViewBinding(DingdanActivity target) {
    // The decor view is the window's root, so every id in the activity layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingdanActivity_ViewBinding(final DingdanActivity target, View source) {
    // The base binding runs first, with the same target and source.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, and the quoted description names the field.
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.commonBack = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'commonBack'", RelativeLayout.class);
    target.ivCommonTitle = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.iv_common_title, "field 'ivCommonTitle'", ImageView.class);
    target.commonRightImage = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.common_right_image, "field 'commonRightImage'", ImageView.class);
    // popDown is typed as a plain View, so only its presence is checked, not its class.
    target.popDown = Utils.findRequiredView(source, com.tc.company.norvinix.R.id.pop_down, "field 'popDown'");
    target.tvGoShoping = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.tv_go_shoping, "field 'tvGoShoping'", TextView.class);
    target.llGoodsExist = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.ll_goods_exist, "field 'llGoodsExist'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.dizhi, "field 'dizhi'", TextView.class);
    target.shoppingCarRec = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.shoppingCarRec, "field 'shoppingCarRec'", RecyclerView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.ddxq, "field 'ddxq'", TextView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.ddbh, "field 'ddbh'", TextView.class);
    target.ddsj = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.ddsj, "field 'ddsj'", TextView.class);
    target.psskfp = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.psskfp, "field 'psskfp'", TextView.class);
    target.ddzje = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.ddzje, "field 'ddzje'", TextView.class);
    target.zpzje = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.zpzje, "field 'zpzje'", TextView.class);
    target.sfje = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.sfje, "field 'sfje'", TextView.class);
    target.llTitleTips = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.ll_title_tips, "field 'llTitleTips'", LinearLayout.class);
    // A view that has both a field and a click handler is found once and then cast. The same
    // instance is stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.fragment_car_total, "field 'fragmentCarTotal' and method 'onViewClicked'");
    target.fragmentCarTotal = Utils.castView(view, R.id.fragment_car_total, "field 'fragmentCarTotal'", TextView.class);
    boundFragmentCarTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the cancel button; both listeners forward to the one handler.
    view = Utils.findRequiredView(source, R.id.fragment_car_commit, "field 'fragmentCarCommit' and method 'onViewClicked'");
    target.fragmentCarCommit = Utils.castView(view, R.id.fragment_car_commit, "field 'fragmentCarCommit'", TextView.class);
    boundFragmentCarCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, com.tc.company.norvinix.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DingdanActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above instead of nulling
    // again.
    this.target = null;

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

    // Listeners are detached after the fields are nulled, through the kept references.
    boundFragmentCarTotalView.setOnClickListener(null);
    boundFragmentCarTotalView = null;
    boundFragmentCarCommitView.setOnClickListener(null);
    boundFragmentCarCommitView = null;

    // Base cleanup runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
