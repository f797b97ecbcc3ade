/*
 * Connects TuiHuoActivity to its layout. The constructor looks up every required view by id and
 * assigns it to the activity's matching field. Three clickable rows each get a debouncing listener
 * that forwards the clicked view to onViewClicked(View), so that method must switch on the view
 * id. unbind clears every field, detaches the three listeners and then calls the base unbind.
 */
package com.tc.company.norvinix.view.activity;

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

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;
import com.tc.company.norvinix.widget.MyListView;

import indi.liyi.viewer.ImageViewer;

public class TuiHuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuiHuoActivity target;

  private View viewThLl1;

  private View viewThLl2;

  private View viewThLl3;

  @UiThread
  public TuiHuoActivity_ViewBinding(TuiHuoActivity target) {
    // Searches from the decor view, so the activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiHuoActivity_ViewBinding(final TuiHuoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // ImageView; each line below follows the same rule, so a layout change that removes or retypes
    // a view fails here.
    target.thImg1 = Utils.findRequiredViewAsType(source, R.id.th_img1, "field 'thImg1'", ImageView.class);
    View view;
    // The single local view is reused for each clickable row. Each value is copied into its own
    // viewThLl field first, so that unbind can later detach the listener from the right view.
    view = Utils.findRequiredView(source, R.id.th_ll1, "field 'thLl1' and method 'onViewClicked'");
    target.thLl1 = Utils.castView(view, R.id.th_ll1, "field 'thLl1'", LinearLayout.class);
    viewThLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three rows share one handler; the clicked argument is how the handler tells th_ll1,
        // th_ll2 and th_ll3 apart.
        target.onViewClicked(clicked);
      }
    });
    target.thImg2 = Utils.findRequiredViewAsType(source, R.id.th_img2, "field 'thImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.th_ll2, "field 'thLl2' and method 'onViewClicked'");
    target.thLl2 = Utils.castView(view, R.id.th_ll2, "field 'thLl2'", LinearLayout.class);
    viewThLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thImg3 = Utils.findRequiredViewAsType(source, R.id.th_img3, "field 'thImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.th_ll3, "field 'thLl3' and method 'onViewClicked'");
    target.thLl3 = Utils.castView(view, R.id.th_ll3, "field 'thLl3'", LinearLayout.class);
    viewThLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.thRemark = Utils.findRequiredViewAsType(source, R.id.th_remark, "field 'thRemark'", EditText.class);
    // This id comes from the com.norvinix.yhg R class, not the com.tc.company.norvinix R imported
    // above, so the two packages' resources must share the same id value for the lookup to
    // succeed.
    target.pic = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.pic, "field 'pic'", RecyclerView.class);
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
    // target doubles as a one-shot flag: once it is null, any later unbind call throws instead of
    // clearing fields a second time.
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

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity.
    viewThLl1.setOnClickListener(null);
    viewThLl1 = null;
    viewThLl2.setOnClickListener(null);
    viewThLl2 = null;
    viewThLl3.setOnClickListener(null);
    viewThLl3 = null;

    // The base class clears its own bindings last, after this class has released its fields.
    super.unbind();
  }
}
