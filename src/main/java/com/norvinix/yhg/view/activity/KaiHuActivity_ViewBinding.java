/*
 * Looks up each view of a KaiHuActivity by resource id, stores it in the activity's fields, and
 * routes clicks on six of them to the activity's onViewClicked(View). The constructor must run
 * after the activity's layout is in place, because every lookup is required and Butter Knife's
 * Utils throws when an id is missing or the view has another type. unbind reverses the work once:
 * it clears every field, detaches the six listeners and then lets the base binding release its own
 * part.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

import indi.liyi.viewer.ImageViewer;

public class KaiHuActivity_ViewBinding  extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; the first unbind sets it to null, which is how a second
   * call is detected.
   */
  private KaiHuActivity target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener later;
   * nothing else reads them.
   */
  private View view2131296840;

  private View view2131296347;

  private View view2131296834;

  private View view2131296845;

  private View view2131296846;

  private View view2131296851;

  @UiThread
  public KaiHuActivity_ViewBinding(KaiHuActivity target) {
    // Uses the window's decor view as the lookup root, so views are found only after the content
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiHuActivity_ViewBinding(final KaiHuActivity target, View source) {
    // The base binding runs first and binds whatever BaseActivity declares, before this class
    // touches the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // The string argument only feeds the exception message thrown when the id is absent or the
    // view is not an EditText.
    target.kiahuName = Utils.findRequiredViewAsType(source, R.id.kiahu_name, "field 'kiahuName'", EditText.class);
    target.kiahuLianxinren = Utils.findRequiredViewAsType(source, R.id.kiahu_lianxinren, "field 'kiahuLianxinren'", EditText.class);
    target.kiahuPhone = Utils.findRequiredViewAsType(source, R.id.kiahu_phone, "field 'kiahuPhone'", EditText.class);
    target.kiahuWeixin = Utils.findRequiredViewAsType(source, R.id.kiahu_weixin, "field 'kiahuWeixin'", EditText.class);
    // Clickable views are fetched as a plain View first so the same object can be cast into the
    // field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.kiahu_address, "field 'kiahuAddress' and method 'onViewClicked'");
    target.kiahuAddress = Utils.castView(view, R.id.kiahu_address, "field 'kiahuAddress'", TextView.class);
    view2131296840 = view;
    // DebouncingOnClickListener drops clicks that arrive before the next main-thread frame after
    // an accepted one, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so a single handler serves all six views and must tell
        // them apart itself.
        target.onViewClicked(p0);
      }
    });
    target.kiahuAddressDetail = Utils.findRequiredViewAsType(source, R.id.kiahu_address_detail, "field 'kiahuAddressDetail'", EditText.class);
    target.kaihuRv = Utils.findRequiredViewAsType(source, R.id.kaihu_rv, "field 'kaihuRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onViewClicked'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", TextView.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name imageViewer does not follow the id zoomimageview, so searching by id will not
    // lead to this field; a wrong view type for that id throws here.
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.zoomimageview, "field 'imageViewer'", ImageViewer.class);
    target.kiahuRemark = Utils.findRequiredViewAsType(source, R.id.kiahu_remark, "field 'kiahuRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kh_kxname, "field 'khKxName' and method 'onViewClicked'");
    target.khKxName = Utils.castView(view, R.id.kh_kxname, "field 'khKxName'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kiahu_fapiao, "field 'kiahuFapiao' and method 'onViewClicked'");
    target.kiahuFapiao = Utils.castView(view, R.id.kiahu_fapiao, "field 'kiahuFapiao'", TextView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // khKxll is a LinearLayout and pic and picBg are RecyclerViews; each cast is checked, so a
    // type change in the layout fails at bind time rather than later.
    target.khKxll = Utils.findRequiredViewAsType(source, R.id.kh_kxll, "field 'khKxll'", LinearLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RecyclerView.class);
    target.picBg = Utils.findRequiredViewAsType(source, R.id.pic_bg, "field 'picBg'", RecyclerView.class);
    target.kiahuEmail = Utils.findRequiredViewAsType(source, R.id.kiahu_email, "field 'kiahuEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kiahu_leixing, "field 'kiahuLeixing' and method 'onViewClicked'");
    target.kiahuLeixing = Utils.castView(view, R.id.kiahu_leixing, "field 'kiahuLeixing'", TextView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kiahuZlfuzeren = Utils.findRequiredViewAsType(source, R.id.kiahu_zlfuzeren, "field 'kiahuZlfuzeren'", EditText.class);
    target.kiahuShuihao = Utils.findRequiredViewAsType(source, R.id.kiahu_shuihao, "field 'kiahuShuihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kiahu_shouhuo, "field 'kiahuShouhuo' and method 'onViewClicked'");
    target.kiahuShouhuo = Utils.castView(view, R.id.kiahu_shouhuo, "field 'kiahuShouhuo'", TextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kiahuTv_s2 = Utils.findRequiredViewAsType(source, R.id.kiahu_tv_s2, "field 'kiahuTv_s2'", TextView.class);
    target.kiahuTv_s1 = Utils.findRequiredViewAsType(source, R.id.kiahu_tv_s1, "field 'kiahuTv_s1'", TextView.class);
    target.kiahuTv_s0 = Utils.findRequiredViewAsType(source, R.id.kiahu_tv_s0, "field 'kiahuTv_s0'", TextView.class);
    target.picNdtv = Utils.findRequiredViewAsType(source, R.id.pic_nd_tv, "field 'picNdtv'", TextView.class);
    target.picNd = Utils.findRequiredViewAsType(source, R.id.pic_nd, "field 'picNd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KaiHuActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected and makes use after unbind fail with a
    // NullPointerException instead of touching stale views.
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
    target.khKxName = null;
    target.kiahuFapiao = null;
    target.khKxll = null;
    target.pic = null;
    target.picBg = null;
    target.kiahuEmail = null;
    target.kiahuLeixing = null;
    target.kiahuZlfuzeren = null;
    target.kiahuShuihao = null;
    target.kiahuShouhuo = null;
    target.kiahuTv_s2 = null;
    target.kiahuTv_s1 = null;
    target.kiahuTv_s0 = null;
    target.picNdtv = null;
    target.picNd = null;

    // Listeners are removed through the kept references because the activity fields were already
    // cleared above; this also drops the anonymous listeners that capture target.
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;

    // The base part is released last, after this class has cleared everything it set.
    super.unbind();
  }
}
