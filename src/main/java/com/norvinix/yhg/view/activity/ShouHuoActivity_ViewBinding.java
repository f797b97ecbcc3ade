/*
 * Binds seven views of a ShouHuoActivity into its fields and sends clicks on kiahu_cangku,
 * kiahu_shouhuo and shouhuo_baocun to its onViewClicked. The three clickable views are also kept
 * in this object, so unbind can detach their listeners before dropping every reference. The base
 * binding is released last.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class ShouHuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShouHuoActivity target;

  /**
   * Kept so unbind can remove the listener set on kiahu_cangku. The two fields below do the same
   * for kiahu_shouhuo and shouhuo_baocun.
   */
  private View view2131296842;

  private View view2131296851;

  private View view2131297379;

  @UiThread
  public ShouHuoActivity_ViewBinding(ShouHuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHuoActivity_ViewBinding(final ShouHuoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.kiahuShuihao = Utils.findRequiredViewAsType(source, R.id.kiahu_shuihao, "field 'kiahuShuihao'", EditText.class);
    target.kiahuShouhuophone = Utils.findRequiredViewAsType(source, R.id.kiahu_shouhuophone, "field 'kiahuShouhuophone'", EditText.class);
    View view;
    // A clickable view is fetched as a plain View first and then cast, so the same reference can
    // also take the listener. The message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.kiahu_cangku, "field 'kiahuCangku' and method 'onViewClicked'");
    target.kiahuCangku = Utils.castView(view, R.id.kiahu_cangku, "field 'kiahuCangku'", TextView.class);
    view2131296842 = view;
    // The ButterKnife DebouncingOnClickListener ignores a click that comes too soon after the
    // previous one. It then passes the tapped view to onViewClicked, which switches on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kiahuCangkuDetail = Utils.findRequiredViewAsType(source, R.id.kiahu_cangku_detail, "field 'kiahuCangkuDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kiahu_shouhuo, "field 'kiahuShouhuo' and method 'onViewClicked'");
    target.kiahuShouhuo = Utils.castView(view, R.id.kiahu_shouhuo, "field 'kiahuShouhuo'", TextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kiahuShouhuoDetail = Utils.findRequiredViewAsType(source, R.id.kiahu_shouhuo_detail, "field 'kiahuShouhuoDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shouhuo_baocun, "field 'shouhuoBaocun' and method 'onViewClicked'");
    target.shouhuoBaocun = Utils.castView(view, R.id.shouhuo_baocun, "field 'shouhuoBaocun'", TextView.class);
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouHuoActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kiahuShuihao = null;
    target.kiahuShouhuophone = null;
    target.kiahuCangku = null;
    target.kiahuCangkuDetail = null;
    target.kiahuShouhuo = null;
    target.kiahuShouhuoDetail = null;
    target.shouhuoBaocun = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;

    super.unbind();
  }
}
