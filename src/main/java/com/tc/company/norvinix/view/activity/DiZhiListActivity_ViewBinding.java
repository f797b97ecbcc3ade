/*
 * Binds DiZhiListActivity's RecyclerView and empty-address panel from its layout and forwards
 * debounced taps on the panel to onViewClicked. unbind may run once; it clears both fields and the
 * panel's listener before clearing the base binding.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class DiZhiListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DiZhiListActivity target;

  /**
   * Kept only so unbind can detach the panel's click listener.
   */
  private View view2131230968;

  @UiThread
  public DiZhiListActivity_ViewBinding(DiZhiListActivity target) {
    // The decor view is the lookup root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiZhiListActivity_ViewBinding(final DiZhiListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.dzlistRv = Utils.findRequiredViewAsType(source, R.id.dzlist_rv, "field 'dzlistRv'", RecyclerView.class);
    // Throws with the given description if the panel id is missing or the view found is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.dz_addll, "field 'dzAddll' and method 'onViewClicked'");
    target.dzAddll = Utils.castView(view, R.id.dz_addll, "field 'dzAddll'", LinearLayout.class);
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DiZhiListActivity target = this.target;
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dzlistRv = null;
    target.dzAddll = null;

    view2131230968.setOnClickListener(null);
    view2131230968 = null;

    super.unbind();
  }
}
