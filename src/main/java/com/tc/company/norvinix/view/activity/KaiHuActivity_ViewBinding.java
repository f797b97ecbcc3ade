/*
 * Binds the annotated fields of KaiHuActivity to the views with matching ids under the given root,
 * and routes clicks on the address label and the save button to onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls every field and removes both
 * click listeners. A second call to unbind throws, because the first call has already cleared
 * target.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

import indi.liyi.viewer.ImageViewer;

public class KaiHuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KaiHuActivity target;

  /**
   * Holds the address label so that unbind can remove its listener.
   */
  private View view2131231224;

  /**
   * Holds the save button so that unbind can remove its listener.
   */
  private View view2131230808;

  @UiThread
  public KaiHuActivity_ViewBinding(KaiHuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiHuActivity_ViewBinding(final KaiHuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws with the field's name when the id is missing or the view has a different
    // type.
    target.kiahuName = Utils.findRequiredViewAsType(source, R.id.kiahu_name, "field 'kiahuName'", EditText.class);
    target.kiahuLianxinren = Utils.findRequiredViewAsType(source, R.id.kiahu_lianxinren, "field 'kiahuLianxinren'", EditText.class);
    target.kiahuPhone = Utils.findRequiredViewAsType(source, R.id.kiahu_phone, "field 'kiahuPhone'", EditText.class);
    target.kiahuWeixin = Utils.findRequiredViewAsType(source, R.id.kiahu_weixin, "field 'kiahuWeixin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kiahu_address, "field 'kiahuAddress' and method 'onViewClicked'");
    target.kiahuAddress = Utils.castView(view, R.id.kiahu_address, "field 'kiahuAddress'", TextView.class);
    view2131231224 = view;
    // Passes a click on to onViewClicked, ignoring clicks that follow another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.kiahuAddressDetail = Utils.findRequiredViewAsType(source, R.id.kiahu_address_detail, "field 'kiahuAddressDetail'", EditText.class);
    target.kaihuRv = Utils.findRequiredViewAsType(source, R.id.kaihu_rv, "field 'kaihuRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onViewClicked'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", TextView.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.zoomimageview, "field 'imageViewer'", ImageViewer.class);
    target.kiahuRemark = Utils.findRequiredViewAsType(source, R.id.kiahu_remark, "field 'kiahuRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    KaiHuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kiahuName = null;
    target.kiahuLianxinren = null;
    target.kiahuPhone = null;
    target.kiahuWeixin = null;
    target.kiahuAddress = null;
    target.kiahuAddressDetail = null;
    target.kaihuRv = null;
    target.baocun = null;
    target.imageViewer = null;
    target.kiahuRemark = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;

    super.unbind();
  }
}
