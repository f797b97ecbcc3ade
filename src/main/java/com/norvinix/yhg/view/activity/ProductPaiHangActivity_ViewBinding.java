/*
 * Connects ProductPaiHangActivity's annotated fields to views found in the layout and routes
 * clicks on four of them to onViewClicked. The constructor looks up each view by id, casts it to
 * the field's type and keeps the clickable ones in fields. unbind later uses those fields to
 * detach the listeners and clear the activity's references. The base binding is set up first and
 * torn down last.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ProductPaiHangActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductPaiHangActivity target;

  private View yejiTime1View;
  private View yejiTime2View;
  private View yejiQueryView;
  private View layoutErrorViewView;

  @UiThread
  public ProductPaiHangActivity_ViewBinding(ProductPaiHangActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPaiHangActivity_ViewBinding(final ProductPaiHangActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Looks up the view once, then uses it both to fill the field and to attach the click
    // listener. A missing id makes the lookup throw with this description rather than leave the
    // field null.
    view = Utils.findRequiredView(source, R.id.yeji_time1, "field 'yejiTime1' and method 'onViewClicked'");
    target.yejiTime1 = Utils.castView(view, R.id.yeji_time1, "field 'yejiTime1'", TextView.class);
    yejiTime1View = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_time2, "field 'yejiTime2' and method 'onViewClicked'");
    target.yejiTime2 = Utils.castView(view, R.id.yeji_time2, "field 'yejiTime2'", TextView.class);
    yejiTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_query, "field 'yejiQuery' and method 'onViewClicked'");
    target.yejiQuery = Utils.castView(view, R.id.yeji_query, "field 'yejiQuery'", TextView.class);
    yejiQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no click handling, so they are bound straight to their fields without
    // being kept here.
    target.phLv = Utils.findRequiredViewAsType(source, R.id.ph_lv, "field 'phLv'", ListView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_error_view, "field 'layoutErrorView' and method 'onViewClicked'");
    target.layoutErrorView = Utils.castView(view, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    layoutErrorViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductPaiHangActivity target = this.target;
    // Clears the target first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yejiTime1 = null;
    target.yejiTime2 = null;
    target.yejiQuery = null;
    target.phLv = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;

    // Listeners are removed from the kept view references, since the activity's fields were
    // already nulled above.
    yejiTime1View.setOnClickListener(null);
    yejiTime1View = null;
    yejiTime2View.setOnClickListener(null);
    yejiTime2View = null;
    yejiQueryView.setOnClickListener(null);
    yejiQueryView = null;
    layoutErrorViewView.setOnClickListener(null);
    layoutErrorViewView = null;

    super.unbind();
  }
}
