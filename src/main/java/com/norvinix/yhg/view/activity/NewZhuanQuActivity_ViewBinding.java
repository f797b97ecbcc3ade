/*
 * Wires the brand section activity to its layout. After the base class binds its views, it finds
 * each required view by id, casts it to the field's type and stores it, and attaches a click
 * handler to the banner image that calls onViewClicked. unbind runs once, nulling every field and
 * detaching the banner listener before handing off to the base class; a second call throws.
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
import com.norvinix.yhg.utils.SideBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewZhuanQuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewZhuanQuActivity target;

  /**
   * The banner view is kept separately so that unbind can still remove its click listener after
   * the activity's field has been cleared.
   */
  private View pinpaiimgView;

  @UiThread
  public NewZhuanQuActivity_ViewBinding(NewZhuanQuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  @UiThread
  public NewZhuanQuActivity_ViewBinding(final NewZhuanQuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view makes the lookup throw with this description, so a layout without these ids
    // fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.pinpaiimg, "field 'pinpaiimg' and method 'onViewClicked'");
    target.pinpaiimg = Utils.castView(view, R.id.pinpaiimg, "field 'pinpaiimg'", SimpleDraweeView.class);
    pinpaiimgView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    target.allproductLl = Utils.findRequiredViewAsType(source, R.id.allproduct_ll, "field 'allproductLl'", LinearLayout.class);
    target.sideBarCityLetter = Utils.findRequiredViewAsType(source, R.id.sideBar_cityLetter, "field 'sideBarCityLetter'", SideBar.class);
    target.loadingicon = Utils.findRequiredViewAsType(source, R.id.loadingicon, "field 'loadingicon'", ImageView.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewZhuanQuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinpaiimg = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;
    target.productListRc = null;
    target.allproductLl = null;
    target.sideBarCityLetter = null;
    target.loadingicon = null;
    target.layoutLogin = null;
    target.refresh = null;

    pinpaiimgView.setOnClickListener(null);
    pinpaiimgView = null;

    super.unbind();
  }
}
