/*
 * Finds the views of a KaiHuScuesse by id, fills its eight fields, and hooks the kh_queding view
 * to the activity's no-argument onViewClicked. Every lookup is required, so a missing id or a
 * wrong view type throws while binding. unbind undoes the fields and the listener once and then
 * releases the base part.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class KaiHuScuesse_ViewBinding  extends BaseActivity_ViewBinding {
  private KaiHuScuesse target;

  /**
   * Keeps the one clickable view so unbind can take its listener off after khQueding has been
   * cleared.
   */
  private View view2131296838;

  @UiThread
  public KaiHuScuesse_ViewBinding(KaiHuScuesse target) {
    // Looks up from the window's decor view, so it works only after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiHuScuesse_ViewBinding(final KaiHuScuesse target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.khName = Utils.findRequiredViewAsType(source, R.id.kh_name, "field 'khName'", TextView.class);
    target.khLianxiren = Utils.findRequiredViewAsType(source, R.id.kh_lianxiren, "field 'khLianxiren'", TextView.class);
    target.khPhone = Utils.findRequiredViewAsType(source, R.id.kh_phone, "field 'khPhone'", TextView.class);
    target.khWeixin = Utils.findRequiredViewAsType(source, R.id.kh_weixin, "field 'khWeixin'", TextView.class);
    target.khAddress = Utils.findRequiredViewAsType(source, R.id.kh_address, "field 'khAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kh_queding, "field 'khQueding' and method 'onViewClicked'");
    target.khQueding = Utils.castView(view, R.id.kh_queding, "field 'khQueding'", TextView.class);
    view2131296838 = view;
    // The debouncing listener ignores a click arriving before the next frame after an accepted
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.khBz = Utils.findRequiredViewAsType(source, R.id.kh_bz, "field 'khBz'", TextView.class);
    target.khBzLl = Utils.findRequiredViewAsType(source, R.id.kh_bz_ll, "field 'khBzLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KaiHuScuesse target = this.target;
    // A second unbind throws here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.khName = null;
    target.khLianxiren = null;
    target.khPhone = null;
    target.khWeixin = null;
    target.khAddress = null;
    target.khQueding = null;
    target.khBz = null;
    target.khBzLl = null;

    view2131296838.setOnClickListener(null);
    view2131296838 = null;

    super.unbind();
  }
}
