/*
 * Connects the ranking activity's annotated fields and click handler to the views in its layout,
 * and later disconnects them. The constructor finds each required view by id, casts it into the
 * activity field, and attaches a debouncing listener that forwards to onViewClicked. The four
 * clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once; a second call throws.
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

public class ClientPaiHangActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClientPaiHangActivity target;

  private View view2131297697;

  private View view2131297698;

  private View view2131297696;

  private View view2131296906;

  @UiThread
  public ClientPaiHangActivity_ViewBinding(ClientPaiHangActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientPaiHangActivity_ViewBinding(final ClientPaiHangActivity target, View source) {
    // The base binding runs first and binds the fields declared in BaseActivity.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yeji_time1, "field 'yejiTime1' and method 'onViewClicked'");
    target.yejiTime1 = Utils.castView(view, R.id.yeji_time1, "field 'yejiTime1'", TextView.class);
    view2131297697 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked, which
    // receives the clicked view so it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_time2, "field 'yejiTime2' and method 'onViewClicked'");
    target.yejiTime2 = Utils.castView(view, R.id.yeji_time2, "field 'yejiTime2'", TextView.class);
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji_query, "field 'yejiQuery' and method 'onViewClicked'");
    target.yejiQuery = Utils.castView(view, R.id.yeji_query, "field 'yejiQuery'", TextView.class);
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the error text take no clicks, so they are only cast into fields and not kept
    // for unbinding.
    target.cgLsitview = Utils.findRequiredViewAsType(source, R.id.cg_lsitview, "field 'cgLsitview'", ListView.class);
    target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_error_view, "field 'layoutErrorView' and method 'onViewClicked'");
    target.layoutErrorView = Utils.castView(view, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClientPaiHangActivity target = this.target;
    // A null target means unbind has already run; calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yejiTime1 = null;
    target.yejiTime2 = null;
    target.yejiQuery = null;
    target.cgLsitview = null;
    target.layoutErrorText = null;
    target.layoutErrorView = null;

    // Clearing each listener drops the views' references to the activity through the forwarding
    // callbacks.
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;

    // The base class unbinds its own fields after this class's fields are cleared.
    super.unbind();
  }
}
