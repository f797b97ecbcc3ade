/*
 * Connects DialiangActivity's bound fields to views found in a source view and wires the banner
 * tap to onViewClicked; unbind undoes all of it. The one-argument constructor uses the window's
 * decor view as the source. The base binding is constructed first and unbound last, around the
 * fields declared here.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DialiangActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DialiangActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View pinpaiimgClickView;

  @UiThread
  public DialiangActivity_ViewBinding(DialiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialiangActivity_ViewBinding(final DialiangActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The banner view is looked up once and used for both the field and the click listener. If the
    // view is missing, findRequiredView fails with the given description.
    view = Utils.findRequiredView(source, R.id.pinpaiimg, "field 'pinpaiimg' and method 'onViewClicked'");
    target.pinpaiimg = Utils.castView(view, R.id.pinpaiimg, "field 'pinpaiimg'", SimpleDraweeView.class);
    pinpaiimgClickView = view;
    // Clicks pass through DebouncingOnClickListener, which filters rapid repeats, before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'productListRc'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.allproductLl = Utils.findRequiredViewAsType(source, R.id.allproduct_ll, "field 'allproductLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialiangActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinpaiimg = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;
    target.productListRc = null;
    target.refresh = null;
    target.allproductLl = null;

    pinpaiimgClickView.setOnClickListener(null);
    pinpaiimgClickView = null;

    super.unbind();
  }
}
