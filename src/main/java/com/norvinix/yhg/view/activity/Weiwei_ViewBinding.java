/*
 * Connects Weiwei to its layout. The constructor finds the required btn view, stores it in the
 * activity's field and attaches a click listener that calls onViewClicked. unbind undoes both
 * steps and may run only once per binding.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class Weiwei_ViewBinding extends BaseActivity_ViewBinding {
  private Weiwei target;

  private View viewBtn;

  @UiThread
  public Weiwei_ViewBinding(Weiwei target) {
    // Uses the window's decor view as the root to search, so the activity's content view must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Weiwei_ViewBinding(final Weiwei target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    viewBtn = view;
    // A debouncing listener ignores a second click that arrives before the first one has been
    // handled, so onViewClicked does not run twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Weiwei target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;

    viewBtn.setOnClickListener(null);
    viewBtn = null;

    super.unbind();
  }
}
