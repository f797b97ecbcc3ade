/*
 * Connects SouSuoActivity's annotated fields to views in its layout and routes clicks on four of
 * those views to onViewClicked. The constructor finds each required view by id, casts it and
 * assigns it, then attaches a DebouncingOnClickListener to each clickable one. Those click views
 * are kept in fields so that unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.custom.vg.list.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SouSuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SouSuoActivity target;

  /**
   * Each of these view fields holds a clickable view so that unbind can remove its listener.
   */
  private View llBackView;

  private View baseTopSeekView;

  private View noTextView;

  private View seekCloseView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public SouSuoActivity_ViewBinding(SouSuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SouSuoActivity_ViewBinding(final SouSuoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.base_top_seek, "field 'baseTopSeek' and method 'onViewClicked'");
    target.baseTopSeek = Utils.castView(view, R.id.base_top_seek, "field 'baseTopSeek'", TextView.class);
    baseTopSeekView = view;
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
    noTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_close, "field 'seekClose' and method 'onViewClicked'");
    target.seekClose = Utils.castView(view, R.id.seek_close, "field 'seekClose'", TextView.class);
    seekCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws because target is cleared on the first. Fields are nulled before
   * listeners are detached, and super.unbind runs last so the base bindings are released after
   * this screen's bindings.
   */
  @Override
  public void unbind() {
    SouSuoActivity target = this.target;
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

    llBackView.setOnClickListener(null);
    llBackView = null;
    baseTopSeekView.setOnClickListener(null);
    baseTopSeekView = null;
    noTextView.setOnClickListener(null);
    noTextView = null;
    seekCloseView.setOnClickListener(null);
    seekCloseView = null;

    super.unbind();
  }
}
