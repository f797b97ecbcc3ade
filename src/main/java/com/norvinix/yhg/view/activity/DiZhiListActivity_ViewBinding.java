/*
 * Connects the address activity's list and add-address panel to their views, and sends clicks on
 * the panel to the activity's no-argument onViewClicked. unbind clears both fields and the panel's
 * listener, and throws if it is called a second time.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class DiZhiListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DiZhiListActivity target;

  private View view2131296525;

  @UiThread
  public DiZhiListActivity_ViewBinding(DiZhiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiZhiListActivity_ViewBinding(final DiZhiListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The list takes no clicks, so it is only looked up and cast, and no reference to it is kept
    // for unbinding.
    target.dzlistRv = Utils.findRequiredViewAsType(source, R.id.dzlist_rv, "field 'dzlistRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dz_addll, "field 'dzAddll' and method 'onViewClicked'");
    target.dzAddll = Utils.castView(view, R.id.dz_addll, "field 'dzAddll'", LinearLayout.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DiZhiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dzlistRv = null;
    target.dzAddll = null;

    // Detaching the listener drops the panel's reference back to the activity.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;

    super.unbind();
  }
}
