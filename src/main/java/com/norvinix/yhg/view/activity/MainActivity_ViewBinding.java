/*
 * Connects MainActivity's view fields to the views in its layout and sends clicks on both lingquan
 * images to the activity's onViewClicked. The clicked view is passed along, so the activity tells
 * the two images apart by id. The two clickable views are also kept in private fields so that
 * unbind can remove their listeners after the activity's fields are cleared. Binding must run
 * after the layout is inflated, because the required-view lookups fail when an id is missing.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.next.easynavigation.view.EasyNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewLingquantop;

  private View viewLingquanbottom;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, the window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.naviMain = Utils.findRequiredViewAsType(source, R.id.navi_main, "field 'naviMain'", EasyNavigationBar.class);
    view = Utils.findRequiredView(source, R.id.lingquantop, "field 'lingquantop' and method 'onViewClicked'");
    target.lingquantop = Utils.castView(view, R.id.lingquantop, "field 'lingquantop'", ImageView.class);
    viewLingquantop = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingquanbottom, "field 'lingquanbottom' and method 'onViewClicked'");
    target.lingquanbottom = Utils.castView(view, R.id.lingquanbottom, "field 'lingquanbottom'", ImageView.class);
    viewLingquanbottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lingquanLl = Utils.findRequiredViewAsType(source, R.id.lingquanll, "field 'lingquanLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.naviMain = null;
    target.lingquantop = null;
    target.lingquanbottom = null;
    target.lingquanLl = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    viewLingquantop.setOnClickListener(null);
    viewLingquantop = null;
    viewLingquanbottom.setOnClickListener(null);
    viewLingquanbottom = null;
  }
}
