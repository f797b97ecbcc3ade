/*
 * Connects ClientPaiHangActivity's annotated fields to the views in its layout. It routes clicks
 * on the two date labels, the query button and the error panel to onViewClicked. The constructor
 * looks up each view by id under the source view and stores it on the target. It also keeps the
 * clickable views so unbind can detach their listeners. unbind may run once; it clears the
 * target's fields and listeners before handing off to the base binding.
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

public class ClientPaiHangActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private ClientPaiHangActivity target;

  /**
   * Held only so unbind can remove the click listener from this view; the same holds for the three
   * view fields below.
   */
  private View view2131231919;

  private View view2131231920;

  private View view2131231918;

  private View view2131231244;

  @UiThread
  public ClientPaiHangActivity_ViewBinding(ClientPaiHangActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientPaiHangActivity_ViewBinding(final ClientPaiHangActivity target, View source) {
    // The base binding runs first, before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, and
    // castView throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.yeji_time1, "field 'yejiTime1' and method 'onViewClicked'");
    target.yejiTime1 = Utils.castView(view, R.id.yeji_time1, "field 'yejiTime1'", TextView.class);
    view2131231919 = view;
    // The debouncing listener ignores a click that arrives right after one already being handled,
    // so a quick double tap does not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_time2, "field 'yejiTime2' and method 'onViewClicked'");
    target.yejiTime2 = Utils.castView(view, R.id.yeji_time2, "field 'yejiTime2'", TextView.class);
    view2131231920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_query, "field 'yejiQuery' and method 'onViewClicked'");
    target.yejiQuery = Utils.castView(view, R.id.yeji_query, "field 'yejiQuery'", TextView.class);
    view2131231918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views get no click listener, so no field keeps them for unbind.
    target.cgLsitview = Utils.findRequiredViewAsType(source, R.id.cg_lsitview, "field 'cgLsitview'", ListView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_error_view, "field 'layoutErrorView' and method 'onViewClicked'");
    target.layoutErrorView = Utils.castView(view, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClientPaiHangActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yejiTime1 = null;
    target.yejiTime2 = null;
    target.yejiQuery = null;
    target.cgLsitview = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;

    view2131231919.setOnClickListener(null);
    view2131231919 = null;
    view2131231920.setOnClickListener(null);
    view2131231920 = null;
    view2131231918.setOnClickListener(null);
    view2131231918 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;

    // The base binding is cleared last, after this class has released its own views.
    super.unbind();
  }
}
