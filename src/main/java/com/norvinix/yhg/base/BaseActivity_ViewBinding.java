/*
 * Binds BaseActivity's annotated view fields by looking up each id under a source view, and clears
 * them in unbind. Each lookup fails if its view is missing or of another type. unbind may run only
 * once: a second call finds target already null and throws.
 */
package com.norvinix.yhg.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no source given, the window's decor view is searched, so the base layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.base_viewstub = Utils.findRequiredViewAsType(source, R.id.base_viewstub, "field 'base_viewstub'", ViewStub.class);
    target.base_viewsub = Utils.findRequiredViewAsType(source, R.id.base_errsub, "field 'base_viewsub'", ViewStub.class);
    target.titleview_bg = Utils.findRequiredView(source, R.id.title_view_bg, "field 'titleview_bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.home = null;
    target.base_viewstub = null;
    target.base_viewsub = null;
    target.titleview_bg = null;
  }
}
