/*
 * Connects ProductPaiHangActivity's bound fields to the views found by id under a source view.
 * Clicks on the two date fields, the query button and the error view go to onViewClicked through
 * Butter Knife's DebouncingOnClickListener. The four clickable views are also kept in fields so
 * that unbind can detach their listeners. unbind then nulls every bound field in the activity and
 * clears the base bindings last.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class ProductPaiHangActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductPaiHangActivity target;

  /**
   * Held only so unbind can remove this view's click listener; cleared there.
   */
  private View yejiTime1Click;
  private View yejiTime2Click;
  private View yejiQueryClick;
  private View layoutErrorViewClick;

  @UiThread
  public ProductPaiHangActivity_ViewBinding(ProductPaiHangActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPaiHangActivity_ViewBinding(final ProductPaiHangActivity target, View source) {
    // The base binding runs first, before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the id is absent,
    // and castView does the same if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.yeji_time1, "field 'yejiTime1' and method 'onViewClicked'");
    target.yejiTime1 = Utils.castView(view, R.id.yeji_time1, "field 'yejiTime1'", TextView.class);
    yejiTime1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_time2, "field 'yejiTime2' and method 'onViewClicked'");
    target.yejiTime2 = Utils.castView(view, R.id.yeji_time2, "field 'yejiTime2'", TextView.class);
    yejiTime2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_query, "field 'yejiQuery' and method 'onViewClicked'");
    target.yejiQuery = Utils.castView(view, R.id.yeji_query, "field 'yejiQuery'", TextView.class);
    yejiQueryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the error text take no clicks, so they are looked up and cast in one call and
    // keep no listener reference.
    target.phLv = Utils.findRequiredViewAsType(source, R.id.ph_lv, "field 'phLv'", ListView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_error_view, "field 'layoutErrorView' and method 'onViewClicked'");
    target.layoutErrorView = Utils.castView(view, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    layoutErrorViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductPaiHangActivity target = this.target;
    // A second unbind on the same object throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yejiTime1 = null;
    target.yejiTime2 = null;
    target.yejiQuery = null;
    target.phLv = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;

    yejiTime1Click.setOnClickListener(null);
    yejiTime1Click = null;
    yejiTime2Click.setOnClickListener(null);
    yejiTime2Click = null;
    yejiQueryClick.setOnClickListener(null);
    yejiQueryClick = null;
    layoutErrorViewClick.setOnClickListener(null);
    layoutErrorViewClick = null;

    // Base bindings are released only after this class's fields and listeners are cleared.
    super.unbind();
  }
}
