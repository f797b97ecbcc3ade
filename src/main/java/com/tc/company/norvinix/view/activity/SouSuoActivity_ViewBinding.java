/*
 * Binds SouSuoActivity's views for ButterKnife. The constructor finds each required view in the
 * source, casts it and stores it in the activity's field. Four of these views also get debounced
 * click listeners that forward to onViewClicked. The single-argument constructor uses the window's
 * decor view as the source. unbind clears the activity fields, detaches those listeners through
 * the saved views and then lets the base class clear its own bindings; a second call throws.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.custom.vg.list.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class SouSuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, and that is how a repeat unbind is detected.
   */
  private SouSuoActivity target;

  /**
   * The four saved clickable views are ll_back, base_top_seek, no_text and seek_close, in
   * declaration order. They are kept so unbind can remove their listeners.
   */
  private View view2131231267;

  private View view2131230814;

  private View view2131231350;

  private View view2131231599;

  @UiThread
  public SouSuoActivity_ViewBinding(SouSuoActivity target) {
    // The decor view is the root in which every required id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SouSuoActivity_ViewBinding(final SouSuoActivity target, View source) {
    // The base class binds its own views first, before this class fills in the activity's fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    view2131231267 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.base_top_seek, "field 'baseTopSeek' and method 'onViewClicked'");
    target.baseTopSeek = Utils.castView(view, R.id.base_top_seek, "field 'baseTopSeek'", TextView.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekSvCustomlv1 = Utils.findRequiredViewAsType(source, R.id.seek_sv_customlv1, "field 'seekSvCustomlv1'", CustomListView.class);
    target.seekSvCustomlv2 = Utils.findRequiredViewAsType(source, R.id.seek_sv_customlv2, "field 'seekSvCustomlv2'", CustomListView.class);
    target.seekSvLinearlayout = Utils.findRequiredViewAsType(source, R.id.seek_sv_linearlayout, "field 'seekSvLinearlayout'", LinearLayout.class);
    target.message_ll = Utils.findRequiredViewAsType(source, R.id.message, "field 'message_ll'", LinearLayout.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.my_list_view, "field 'myListView'", RecyclerView.class);
    target.seekSvHistory = Utils.findRequiredViewAsType(source, R.id.seek_sv_history, "field 'seekSvHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.no_text, "field 'noText' and method 'onViewClicked'");
    target.noText = Utils.castView(view, R.id.no_text, "field 'noText'", TextView.class);
    view2131231350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_close, "field 'seekClose' and method 'onViewClicked'");
    target.seekClose = Utils.castView(view, R.id.seek_close, "field 'seekClose'", TextView.class);
    view2131231599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up through a different R class than the other views, matching the activity's BindView
    // id.
    target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SouSuoActivity target = this.target;
    // Unbinding twice is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.etSearch = null;
    target.baseTopSeek = null;
    target.seekSvCustomlv1 = null;
    target.seekSvCustomlv2 = null;
    target.seekSvLinearlayout = null;
    target.message_ll = null;
    target.myListView = null;
    target.seekSvHistory = null;
    target.noText = null;
    target.seekClose = null;
    target.refresh = null;

    // Each saved view has its listener removed before its reference is dropped.
    view2131231267.setOnClickListener(null);
    view2131231267 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231350.setOnClickListener(null);
    view2131231350 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
