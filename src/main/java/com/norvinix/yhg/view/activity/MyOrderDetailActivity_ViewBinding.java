/*
 * Binds the order detail screen's views onto fields of a MyOrderDetailActivity and releases them
 * again. The one-argument constructor passes the activity's decor view to the two-argument one.
 * That constructor first lets BaseActivity_ViewBinding bind its share, then looks up each view by
 * resource id and stores it in the matching activity field. unbind reverses this: it clears the
 * stored activity, nulls every field the constructor assigned, then calls the parent's unbind. A
 * binding is created once after the layout is set and unbound once, because a second unbind
 * throws.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.norvinix.yhg.widget.MyListView;

import indi.liyi.viewer.ImageViewer;

public class MyOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private MyOrderDetailActivity target;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // The whole window's decor view is the search root, so the activity's content view must
    // already be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    // The parent binding runs first, and unbind calls the parent last, so the parent's views
    // outlive this class's bindings on both ends.
    super(target, source);

    this.target = target;

    // Every lookup is required. If the id is absent from source, or the view is not of the given
    // class, ButterKnife throws an IllegalStateException whose message uses the quoted field
    // description. A layout change that drops or retypes a view therefore fails here at bind time,
    // not later as a null field.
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
    // MyListView here and ImageViewer further down are custom widget classes. The cast only
    // succeeds if the layout declares that class or a subclass of it.
    target.odListview = Utils.findRequiredViewAsType(source, R.id.od_listview, "field 'odListview'", MyListView.class);
    target.orderDetailScroview = Utils.findRequiredViewAsType(source, R.id.order_detail_scroview, "field 'orderDetailScroview'", NestedScrollView.class);
    target.odListtitle = Utils.findRequiredViewAsType(source, R.id.od_listtitle, "field 'odListtitle'", TextView.class);
    target.odShouhuodianhuo = Utils.findRequiredViewAsType(source, R.id.od_shouhuodianhuo, "field 'odShouhuodianhuo'", TextView.class);
    target.odZongjine = Utils.findRequiredViewAsType(source, R.id.od_zongjine, "field 'odZongjine'", TextView.class);
    target.odShijijine = Utils.findRequiredViewAsType(source, R.id.od_shijijine, "field 'odShijijine'", TextView.class);
    // Field names do not follow one style (od_wuliurl, od_Jiesuan_ll, pic). The description string
    // repeats the activity's field name, not the resource id. For pic, an error would mention
    // 'pic' while the id is order_pic.
    target.od_wuliurl = Utils.findRequiredViewAsType(source, R.id.od_wuliurl, "field 'od_wuliurl'", TextView.class);
    target.odFahuotype = Utils.findRequiredViewAsType(source, R.id.od_fahuotype, "field 'odFahuotype'", TextView.class);
    target.orderWuliull = Utils.findRequiredViewAsType(source, R.id.order_wuliull, "field 'orderWuliull'", RelativeLayout.class);
    target.odZengpinjine = Utils.findRequiredViewAsType(source, R.id.od_zengpinjine, "field 'odZengpinjine'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.order_pic, "field 'pic'", RecyclerView.class);
    target.odJiesuan = Utils.findRequiredViewAsType(source, R.id.od_jiesuan, "field 'odJiesuan'", TextView.class);
    target.od_Jiesuan_ll = Utils.findRequiredViewAsType(source, R.id.od_jiesuan_ll, "field 'od_Jiesuan_ll'", LinearLayout.class);
    target.od_Tijiaoren_ll = Utils.findRequiredViewAsType(source, R.id.od_tijiaoren_ll, "field 'od_Tijiaoren_ll'", RelativeLayout.class);
    target.odShenhebeizhu = Utils.findRequiredViewAsType(source, R.id.od_shenhebeizhu, "field 'odShenhebeizhu'", TextView.class);
    target.odBeizhuLl = Utils.findRequiredViewAsType(source, R.id.od_beizhu_ll, "field 'odBeizhuLl'", RelativeLayout.class);
    target.odTimeTv = Utils.findRequiredViewAsType(source, R.id.od_time_tv, "field 'odTimeTv'", TextView.class);
    target.odTimeLl = Utils.findRequiredViewAsType(source, R.id.od_time_ll, "field 'odTimeLl'", RelativeLayout.class);
    // Another case where field and id differ: imageViewer is found under zoomimageview, so a
    // search by field name will not find the layout entry.
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.zoomimageview, "field 'imageViewer'", ImageViewer.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.orderZailai = Utils.findRequiredViewAsType(source, R.id.order_zailai, "field 'orderZailai'", TextView.class);
    target.orderCexiao = Utils.findRequiredViewAsType(source, R.id.order_cexiao, "field 'orderCexiao'", TextView.class);
    target.odFanlijin = Utils.findRequiredViewAsType(source, R.id.od_fanlijin, "field 'odFanlijin'", TextView.class);
    target.fanlijinLl = Utils.findRequiredViewAsType(source, R.id.fanlijin_ll, "field 'fanlijinLl'", LinearLayout.class);
    target.odLiuyanLl = Utils.findRequiredViewAsType(source, R.id.od_liuyan_ll, "field 'odLiuyanLl'", RelativeLayout.class);
    target.orderPicTv = Utils.findRequiredViewAsType(source, R.id.order_pic_tv, "field 'orderPicTv'", TextView.class);
    target.orderFapiao = Utils.findRequiredViewAsType(source, R.id.order_fapiao, "field 'orderFapiao'", TextView.class);
    target.odFanlijindikouTv = Utils.findRequiredViewAsType(source, R.id.od_fanlijindikou_tv, "field 'odFanlijindikouTv'", TextView.class);
    target.odFanlijindikouLl = Utils.findRequiredViewAsType(source, R.id.od_fanlijindikou_ll, "field 'odFanlijindikouLl'", LinearLayout.class);
    target.diBu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'diBu'", RelativeLayout.class);
    target.odYhqTv = Utils.findRequiredViewAsType(source, R.id.od_yhq_tv, "field 'odYhqTv'", TextView.class);
    target.odYhqLl = Utils.findRequiredViewAsType(source, R.id.od_yhq_ll, "field 'odYhqLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and this.target is cleared before anything else. A second
    // call then stops at the IllegalStateException check instead of nulling fields again.
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references into its view tree. Activity code
    // that touches these fields after unbinding will see null, so it must run before unbind or
    // check for null.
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
    target.orderFapiao = null;
    target.odFanlijindikouTv = null;
    target.odFanlijindikouLl = null;
    target.diBu = null;
    target.odYhqTv = null;
    target.odYhqLl = null;

    // The parent is unbound last, after this class's fields, which is the reverse of construction
    // order.
    super.unbind();
  }
}
