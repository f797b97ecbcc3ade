/*
 * Finds DialiangActivity's annotated view fields by id in a source tree, routes taps on pinpaiimg
 * to onViewClicked, and undoes both in unbind. The one-argument constructor uses the window's
 * decor view as the source. unbind nulls the fields and the listener before running the base
 * cleanup, and a second call throws because target is already null.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class DialiangActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DialiangActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after target.pinpaiimg has been
   * nulled.
   */
  private View boundPinpaiimgView;

  @UiThread
  public DialiangActivity_ViewBinding(DialiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialiangActivity_ViewBinding(final DialiangActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.pinpaiimg, "field 'pinpaiimg' and method 'onViewClicked'");
    target.pinpaiimg = Utils.castView(view, R.id.pinpaiimg, "field 'pinpaiimg'", SimpleDraweeView.class);
    boundPinpaiimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
    // This id comes from com.norvinix.yhg.R, matching the activity's annotation for refresh.
    target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.allproductLl = Utils.findRequiredViewAsType(source, R.id.allproduct_ll, "field 'allproductLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialiangActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinpaiimg = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;
    target.productListRc = null;
    target.refresh = null;
    target.allproductLl = null;

    boundPinpaiimgView.setOnClickListener(null);
    boundPinpaiimgView = null;

    // Base cleanup runs last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
