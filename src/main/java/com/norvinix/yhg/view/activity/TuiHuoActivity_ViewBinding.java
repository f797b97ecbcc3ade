/*
 * Binds TuiHuoActivity's fields to views found by id in a source view and sends clicks on the
 * three reason rows to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the source. unbind clears every bound field, detaches the three row listeners and
 * then calls the base unbind; calling it a second time throws because target was cleared the first
 * time.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.norvinix.yhg.widget.MyListView;

import indi.liyi.viewer.ImageViewer;

public class TuiHuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private TuiHuoActivity target;

  /**
   * The row views are kept here so their listeners can still be removed after the matching fields
   * on target have been set to null.
   */
  private View viewThLl1;
  private View viewThLl2;
  private View viewThLl3;

  @UiThread
  public TuiHuoActivity_ViewBinding(TuiHuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiHuoActivity_ViewBinding(final TuiHuoActivity target, View source) {
    // The base class binds its own views first, before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    target.thImg1 = Utils.findRequiredViewAsType(source, R.id.th_img1, "field 'thImg1'", ImageView.class);
    View view;
    // findRequiredView fails when the id is absent; the description names both the field and the
    // click method for that error message.
    view = Utils.findRequiredView(source, R.id.th_ll1, "field 'thLl1' and method 'onViewClicked'");
    target.thLl1 = Utils.castView(view, R.id.th_ll1, "field 'thLl1'", LinearLayout.class);
    viewThLl1 = view;
    // The debouncing listener filters rapid repeat clicks before it forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thImg2 = Utils.findRequiredViewAsType(source, R.id.th_img2, "field 'thImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.th_ll2, "field 'thLl2' and method 'onViewClicked'");
    target.thLl2 = Utils.castView(view, R.id.th_ll2, "field 'thLl2'", LinearLayout.class);
    viewThLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thImg3 = Utils.findRequiredViewAsType(source, R.id.th_img3, "field 'thImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.th_ll3, "field 'thLl3' and method 'onViewClicked'");
    target.thLl3 = Utils.castView(view, R.id.th_ll3, "field 'thLl3'", LinearLayout.class);
    viewThLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thRemark = Utils.findRequiredViewAsType(source, R.id.th_remark, "field 'thRemark'", EditText.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RecyclerView.class);
    target.zoomimageview = Utils.findRequiredViewAsType(source, R.id.zoomimageview, "field 'zoomimageview'", ImageViewer.class);
    target.thBianhao = Utils.findRequiredViewAsType(source, R.id.th_bianhao, "field 'thBianhao'", TextView.class);
    target.thXiadanshijian = Utils.findRequiredViewAsType(source, R.id.th_xiadanshijian, "field 'thXiadanshijian'", TextView.class);
    target.thShijijine = Utils.findRequiredViewAsType(source, R.id.th_shijijine, "field 'thShijijine'", TextView.class);
    target.thListview = Utils.findRequiredViewAsType(source, R.id.th_listview, "field 'thListview'", MyListView.class);
    target.orderDetailScroview = Utils.findRequiredViewAsType(source, R.id.order_detail_scroview, "field 'orderDetailScroview'", NestedScrollView.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.th_phone, "field 'phone'", EditText.class);
  }

  @Override
  public void unbind() {
    TuiHuoActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thImg1 = null;
    target.thLl1 = null;
    target.thImg2 = null;
    target.thLl2 = null;
    target.thImg3 = null;
    target.thLl3 = null;
    target.thRemark = null;
    target.pic = null;
    target.zoomimageview = null;
    target.thBianhao = null;
    target.thXiadanshijian = null;
    target.thShijijine = null;
    target.thListview = null;
    target.orderDetailScroview = null;
    target.layoutLogin = null;
    target.phone = null;

    // Listeners are removed through the kept references, because the fields on target are already
    // null at this point.
    viewThLl1.setOnClickListener(null);
    viewThLl1 = null;
    viewThLl2.setOnClickListener(null);
    viewThLl2 = null;
    viewThLl3.setOnClickListener(null);
    viewThLl3 = null;

    // The base unbind runs last, after this class has released its own bindings.
    super.unbind();
  }
}
