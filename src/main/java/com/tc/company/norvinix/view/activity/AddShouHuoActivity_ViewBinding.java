/*
 * Ties the activity's bound fields and click handlers to views under a given root, and clears them
 * again on unbind. Each view is found by id and cast to its field's type; the description text
 * goes into the error raised when a required view is missing or of the wrong type. Four views get
 * a debouncing click listener calling the activity's onViewClicked. The address field calls the
 * no-argument overload, while the others pass the clicked view so the switch on its id can tell
 * them apart.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class AddShouHuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddShouHuoActivity target;

  private View xianshengLlClickView;

  private View nvshillClickView;

  private View shouhuodizhiClickView;

  private View baocunClickView;

  @UiThread
  public AddShouHuoActivity_ViewBinding(AddShouHuoActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShouHuoActivity_ViewBinding(final AddShouHuoActivity target, View source) {
    // The base binding handles views declared in the parent activity class before these fields are
    // set.
    super(target, source);

    this.target = target;

    View view;
    target.shouhuoren = Utils.findRequiredViewAsType(source, R.id.shouhuoren, "field 'shouhuoren'", EditText.class);
    target.xianshengImg = Utils.findRequiredViewAsType(source, R.id.xiansheng_img, "field 'xianshengImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xiansheng_ll, "field 'xianshengLl' and method 'onViewClicked'");
    target.xianshengLl = Utils.castView(view, R.id.xiansheng_ll, "field 'xianshengLl'", LinearLayout.class);
    // Kept so unbind can remove the listener from the same view.
    xianshengLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nvshiimg = Utils.findRequiredViewAsType(source, R.id.nvshiimg, "field 'nvshiimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nvshill, "field 'nvshill' and method 'onViewClicked'");
    target.nvshill = Utils.castView(view, R.id.nvshill, "field 'nvshill'", LinearLayout.class);
    nvshillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuodizhi, "field 'shouhuodizhi' and method 'onViewClicked'");
    target.shouhuodizhi = Utils.castView(view, R.id.shouhuodizhi, "field 'shouhuodizhi'", TextView.class);
    shouhuodizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The address field has its own handler with no view argument, unlike the other three
        // clickable views.
        target.onViewClicked();
      }
    });
    target.menpai = Utils.findRequiredViewAsType(source, R.id.menpai, "field 'menpai'", EditText.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onViewClicked'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", TextView.class);
    baocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shouhuosanji = Utils.findRequiredViewAsType(source, R.id.shouhuosanji, "field 'shouhuosanji'", TextView.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", EditText.class);
  }

  @Override
  public void unbind() {
    AddShouHuoActivity target = this.target;
    // A second unbind throws, since target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners removes the links between views and activity in both
    // directions.
    target.shouhuoren = null;
    target.xianshengImg = null;
    target.xianshengLl = null;
    target.nvshiimg = null;
    target.nvshill = null;
    target.shouhuodizhi = null;
    target.menpai = null;
    target.baocun = null;
    target.shouhuosanji = null;
    target.dianhua = null;

    xianshengLlClickView.setOnClickListener(null);
    xianshengLlClickView = null;
    nvshillClickView.setOnClickListener(null);
    nvshillClickView = null;
    shouhuodizhiClickView.setOnClickListener(null);
    shouhuodizhiClickView = null;
    baocunClickView.setOnClickListener(null);
    baocunClickView = null;

    // The base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
