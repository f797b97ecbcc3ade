/*
 * Binds the invoice detail screen's views to FaPiaoDetailActivity fields and sends both order
 * buttons to its onViewClicked. The constructor looks up each view by id in the source tree and
 * attaches a debounced listener to each of the two buttons. It keeps those two views so unbind can
 * later detach their listeners. unbind clears every field and may run only once. The base binding
 * handles its own views before and after this class's work.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class FaPiaoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaPiaoDetailActivity target;

  private View view2131296881;

  private View view2131296882;

  @UiThread
  public FaPiaoDetailActivity_ViewBinding(FaPiaoDetailActivity target) {
    // Rooting the lookup at the decor view lets the ids sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaPiaoDetailActivity_ViewBinding(final FaPiaoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw IllegalStateException
    // naming the field, so a layout mismatch fails here instead of leaving a null or mistyped
    // field.
    target.kpStatus = Utils.findRequiredViewAsType(source, R.id.kp_status, "field 'kpStatus'", TextView.class);
    target.kpPriceTitle = Utils.findRequiredViewAsType(source, R.id.kp_price_title, "field 'kpPriceTitle'", TextView.class);
    target.kpTv1 = Utils.findRequiredViewAsType(source, R.id.kp_tv1, "field 'kpTv1'", TextView.class);
    target.kpTv2 = Utils.findRequiredViewAsType(source, R.id.kp_tv2, "field 'kpTv2'", TextView.class);
    target.kpTv3 = Utils.findRequiredViewAsType(source, R.id.kp_tv3, "field 'kpTv3'", TextView.class);
    target.kpTv4 = Utils.findRequiredViewAsType(source, R.id.kp_tv4, "field 'kpTv4'", TextView.class);
    target.kpTv5 = Utils.findRequiredViewAsType(source, R.id.kp_tv5, "field 'kpTv5'", TextView.class);
    target.kpTv6 = Utils.findRequiredViewAsType(source, R.id.kp_tv6, "field 'kpTv6'", TextView.class);
    target.kpIcon = Utils.findRequiredViewAsType(source, R.id.kp_icon, "field 'kpIcon'", SimpleDraweeView.class);
    target.kpIconNum = Utils.findRequiredViewAsType(source, R.id.kp_icon_num, "field 'kpIconNum'", TextView.class);
    target.kp_cencerTitle = Utils.findRequiredViewAsType(source, R.id.kp_cencer_title, "field 'kp_cencerTitle'", TextView.class);
    target.kpOrderOrdersn = Utils.findRequiredViewAsType(source, R.id.kp_order_ordersn, "field 'kpOrderOrdersn'", TextView.class);
    target.kpOrderType = Utils.findRequiredViewAsType(source, R.id.kp_order_type, "field 'kpOrderType'", TextView.class);
    target.kpOrderProductname = Utils.findRequiredViewAsType(source, R.id.kp_order_productname, "field 'kpOrderProductname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kp_order_btn1, "field 'kpOrderBtn1' and method 'onViewClicked'");
    target.kpOrderBtn1 = Utils.castView(view, R.id.kp_order_btn1, "field 'kpOrderBtn1'", TextView.class);
    // Stored only for unbind, which needs it to remove the listener.
    view2131296881 = view;
    // Both button listeners call the same method, which tells the buttons apart by the clicked
    // view's id. Debouncing drops a second click that arrives before the first has been handed
    // off.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kp_order_btn2, "field 'kpOrderBtn2' and method 'onViewClicked'");
    target.kpOrderBtn2 = Utils.castView(view, R.id.kp_order_btn2, "field 'kpOrderBtn2'", TextView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view has to be a MarqueeView, matching the activity field's declared type, or the cast
    // check throws.
    target.kpOrderRv = Utils.findRequiredViewAsType(source, R.id.kp_order_rv, "field 'kpOrderRv'", MarqueeView.class);
    target.kpOrderMoney = Utils.findRequiredViewAsType(source, R.id.kp_order_money, "field 'kpOrderMoney'", TextView.class);
    target.kpOrderTime = Utils.findRequiredViewAsType(source, R.id.kp_order_time, "field 'kpOrderTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FaPiaoDetailActivity target = this.target;
    // Catches a second unbind, since the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.kpStatus = null;
    target.kpPriceTitle = null;
    target.kpTv1 = null;
    target.kpTv2 = null;
    target.kpTv3 = null;
    target.kpTv4 = null;
    target.kpTv5 = null;
    target.kpTv6 = null;
    target.kpIcon = null;
    target.kpIconNum = null;
    target.kp_cencerTitle = null;
    target.kpOrderOrdersn = null;
    target.kpOrderType = null;
    target.kpOrderProductname = null;
    target.kpOrderBtn1 = null;
    target.kpOrderBtn2 = null;
    target.kpOrderRv = null;
    target.kpOrderMoney = null;
    target.kpOrderTime = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;

    // The base binding's views are released last.
    super.unbind();
  }
}
