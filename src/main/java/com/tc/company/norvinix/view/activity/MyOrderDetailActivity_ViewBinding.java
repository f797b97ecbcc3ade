/*
 * Connects the order-detail screen's views to fields of MyOrderDetailActivity and later releases
 * them. The constructor looks up each id under one root view, casts it to the field's declared
 * type and stores it on the activity. unbind clears those same fields and then lets
 * BaseActivity_ViewBinding release its own. The binding must be built after the activity's layout
 * is in place, and unbind may run only once per instance.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;
import com.tc.company.norvinix.widget.MyListView;

import indi.liyi.viewer.ImageViewer;

/**
 * Holds no views of its own; every lookup result is written straight into package-visible fields
 * of the target activity.
 */
public class MyOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already released.
   */
  private MyOrderDetailActivity target;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found; if this runs before the layout is set, the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    // The base class binds its fields first, so the base and subclass fields are filled in that
    // order.
    super(target, source);

    // Kept so unbind can reach the same activity and detect a second call.
    this.target = target;

    // Each Utils.findRequiredViewAsType call throws IllegalStateException if the id is missing
    // under source or the view is not of the given class, and the quoted text names the field in
    // that message; so one missing or mistyped view stops the whole binding.
    target.odNickname = Utils.findRequiredViewAsType(source, R.id.od_nickname, "field 'odNickname'", TextView.class);
    target.odType = Utils.findRequiredViewAsType(source, R.id.od_type, "field 'odType'", TextView.class);
    target.odBianhao = Utils.findRequiredViewAsType(source, R.id.od_bianhao, "field 'odBianhao'", TextView.class);
    target.odXiadanshijian = Utils.findRequiredViewAsType(source, R.id.od_xiadanshijian, "field 'odXiadanshijian'", TextView.class);
    target.odTijiaorenyuan = Utils.findRequiredViewAsType(source, R.id.od_tijiaorenyuan, "field 'odTijiaorenyuan'", TextView.class);
    target.odKehutikuan = Utils.findRequiredViewAsType(source, R.id.od_kehutikuan, "field 'odKehutikuan'", TextView.class);
    target.odFapiao = Utils.findRequiredViewAsType(source, R.id.od_fapiao, "field 'odFapiao'", TextView.class);
    target.odQitazhiliao = Utils.findRequiredViewAsType(source, R.id.od_qitazhiliao, "field 'odQitazhiliao'", TextView.class);
    target.odLiuyan = Utils.findRequiredViewAsType(source, R.id.od_liuyan, "field 'odLiuyan'", TextView.class);
    target.odConsignee = Utils.findRequiredViewAsType(source, R.id.od_consignee, "field 'odConsignee'", TextView.class);
    target.odAddress = Utils.findRequiredViewAsType(source, R.id.od_address, "field 'odAddress'", TextView.class);
    target.odWuliuxinxi = Utils.findRequiredViewAsType(source, R.id.od_wuliuxinxi, "field 'odWuliuxinxi'", TextView.class);
    target.odChakanwuliu = Utils.findRequiredViewAsType(source, R.id.od_chakanwuliu, "field 'odChakanwuliu'", TextView.class);
    target.odPeisonggongs = Utils.findRequiredViewAsType(source, R.id.od_peisonggongs, "field 'odPeisonggongs'", TextView.class);
    target.odPeisongdanhao = Utils.findRequiredViewAsType(source, R.id.od_peisongdanhao, "field 'odPeisongdanhao'", TextView.class);
    target.orderZhifu = Utils.findRequiredViewAsType(source, R.id.order_zhifu, "field 'orderZhifu'", TextView.class);
    target.ordertuiHuo = Utils.findRequiredViewAsType(source, R.id.order_tuihuo, "field 'ordertuiHuo'", TextView.class);
    // MyListView is a project widget, so the layout must declare this id with that class or a
    // subclass of it.
    target.odListview = Utils.findRequiredViewAsType(source, R.id.od_listview, "field 'odListview'", MyListView.class);
    target.orderDetailScroview = Utils.findRequiredViewAsType(source, R.id.order_detail_scroview, "field 'orderDetailScroview'", NestedScrollView.class);
    target.odListtitle = Utils.findRequiredViewAsType(source, R.id.od_listtitle, "field 'odListtitle'", TextView.class);
    target.odShouhuodianhuo = Utils.findRequiredViewAsType(source, R.id.od_shouhuodianhuo, "field 'odShouhuodianhuo'", TextView.class);
    target.odZongjine = Utils.findRequiredViewAsType(source, R.id.od_zongjine, "field 'odZongjine'", TextView.class);
    target.odShijijine = Utils.findRequiredViewAsType(source, R.id.od_shijijine, "field 'odShijijine'", TextView.class);
    target.od_wuliurl = Utils.findRequiredViewAsType(source, R.id.od_wuliurl, "field 'od_wuliurl'", TextView.class);
    target.odFahuotype = Utils.findRequiredViewAsType(source, R.id.od_fahuotype, "field 'odFahuotype'", TextView.class);
    target.orderWuliull = Utils.findRequiredViewAsType(source, R.id.order_wuliull, "field 'orderWuliull'", RelativeLayout.class);
    target.odZengpinjine = Utils.findRequiredViewAsType(source, R.id.od_zengpinjine, "field 'odZengpinjine'", TextView.class);
    // The field name differs from the id: field pic is filled from R.id.order_pic, so a layout
    // edit must keep order_pic, not pic.
    target.pic = Utils.findRequiredViewAsType(source, R.id.order_pic, "field 'pic'", RecyclerView.class);
    target.odJiesuan = Utils.findRequiredViewAsType(source, R.id.od_jiesuan, "field 'odJiesuan'", TextView.class);
    target.od_Jiesuan_ll = Utils.findRequiredViewAsType(source, R.id.od_jiesuan_ll, "field 'od_Jiesuan_ll'", LinearLayout.class);
    target.od_Tijiaoren_ll = Utils.findRequiredViewAsType(source, R.id.od_tijiaoren_ll, "field 'od_Tijiaoren_ll'", RelativeLayout.class);
    target.odShenhebeizhu = Utils.findRequiredViewAsType(source, R.id.od_shenhebeizhu, "field 'odShenhebeizhu'", TextView.class);
    target.odBeizhuLl = Utils.findRequiredViewAsType(source, R.id.od_beizhu_ll, "field 'odBeizhuLl'", RelativeLayout.class);
    target.odTimeTv = Utils.findRequiredViewAsType(source, R.id.od_time_tv, "field 'odTimeTv'", TextView.class);
    target.odTimeLl = Utils.findRequiredViewAsType(source, R.id.od_time_ll, "field 'odTimeLl'", RelativeLayout.class);
    // Likewise imageViewer is filled from R.id.zoomimageview, and the view there must be an
    // ImageViewer.
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.zoomimageview, "field 'imageViewer'", ImageViewer.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.orderZailai = Utils.findRequiredViewAsType(source, R.id.order_zailai, "field 'orderZailai'", TextView.class);
    target.orderCexiao = Utils.findRequiredViewAsType(source, R.id.order_cexiao, "field 'orderCexiao'", TextView.class);
    // This id comes from com.norvinix.yhg.R rather than this package's R, so that resource must exist
    // in the merged resources with a matching TextView.
    target.odFanlijin = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.od_fanlijin, "field 'odFanlijin'", TextView.class);
    target.fanlijinLl = Utils.findRequiredViewAsType(source, R.id.fanlijin_ll, "field 'fanlijinLl'", LinearLayout.class);
    target.odLiuyanLl = Utils.findRequiredViewAsType(source, R.id.od_liuyan_ll, "field 'odLiuyanLl'", RelativeLayout.class);
    target.orderPicTv = Utils.findRequiredViewAsType(source, R.id.order_pic_tv, "field 'orderPicTv'", TextView.class);
    target.odFanlijindikouTv = Utils.findRequiredViewAsType(source, R.id.od_fanlijindikou_tv, "field 'odFanlijindikouTv'", TextView.class);
    target.odFanlijindikouLl = Utils.findRequiredViewAsType(source, R.id.od_fanlijindikou_ll, "field 'odFanlijindikouLl'", LinearLayout.class);
    target.diBu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'diBu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second unbind on the same instance fails here instead of silently clearing fields a new
    // binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance is marked released even if a later step throws.
    this.target = null;

    // Nulling every field drops the activity's references to the views; any code in the activity
    // that touches these fields after unbind will see null.
    target.odNickname = null;
    target.odType = null;
    target.odBianhao = null;
    target.odXiadanshijian = null;
    target.odTijiaorenyuan = null;
    target.odKehutikuan = null;
    target.odFapiao = null;
    target.odQitazhiliao = null;
    target.odLiuyan = null;
    target.odConsignee = null;
    target.odAddress = null;
    target.odWuliuxinxi = null;
    target.odChakanwuliu = null;
    target.odPeisonggongs = null;
    target.odPeisongdanhao = null;
    target.orderZhifu = null;
    target.ordertuiHuo = null;
    target.odListview = null;
    target.orderDetailScroview = null;
    target.odListtitle = null;
    target.odShouhuodianhuo = null;
    target.odZongjine = null;
    target.odShijijine = null;
    target.od_wuliurl = null;
    target.odFahuotype = null;
    target.orderWuliull = null;
    target.odZengpinjine = null;
    target.pic = null;
    target.odJiesuan = null;
    target.od_Jiesuan_ll = null;
    target.od_Tijiaoren_ll = null;
    target.odShenhebeizhu = null;
    target.odBeizhuLl = null;
    target.odTimeTv = null;
    target.odTimeLl = null;
    target.imageViewer = null;
    target.layoutLogin = null;
    target.orderZailai = null;
    target.orderCexiao = null;
    target.odFanlijin = null;
    target.fanlijinLl = null;
    target.odLiuyanLl = null;
    target.orderPicTv = null;
    target.odFanlijindikouTv = null;
    target.odFanlijindikouLl = null;
    target.diBu = null;

    // Base fields are released last, the reverse of the construction order.
    super.unbind();
  }
}
