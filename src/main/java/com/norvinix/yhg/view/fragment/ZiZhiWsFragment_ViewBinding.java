/*
 * Connects the fragment's view fields to its layout and later releases them. The constructor finds
 * thirteen views in source by id and assigns each to its fragment field, with a required lookup
 * that throws if a view is missing or of another type. unbind sets the same thirteen fields back
 * to null.
 */
package com.norvinix.yhg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;

public class ZiZhiWsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ZiZhiWsFragment target;

  @UiThread
  public ZiZhiWsFragment_ViewBinding(ZiZhiWsFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when this view is absent or has the wrong
    // type.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.keuleixing_tv = Utils.findRequiredViewAsType(source, R.id.keuleixing_tv, "field 'keuleixing_tv'", TextView.class);
    target.kehufenlei = Utils.findRequiredViewAsType(source, R.id.kehufenlei, "field 'kehufenlei'", FrameLayout.class);
    target.representative = Utils.findRequiredViewAsType(source, R.id.representative, "field 'representative'", TextView.class);
    target.zhucedizhi_tv = Utils.findRequiredViewAsType(source, R.id.zhucedizhi_tv, "field 'zhucedizhi_tv'", TextView.class);
    target.zhucesizhi = Utils.findRequiredViewAsType(source, R.id.zhucesizhi, "field 'zhucesizhi'", FrameLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.shouhuoman = Utils.findRequiredViewAsType(source, R.id.shouhuoman, "field 'shouhuoman'", TextView.class);
    target.shoutel = Utils.findRequiredViewAsType(source, R.id.shoutel, "field 'shoutel'", TextView.class);
    target.cangkudizhi_tv = Utils.findRequiredViewAsType(source, R.id.cangkudizhi_tv, "field 'cangkudizhi_tv'", TextView.class);
    target.cangkudizhi = Utils.findRequiredViewAsType(source, R.id.cangkudizhi, "field 'cangkudizhi'", FrameLayout.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiZhiWsFragment target = this.target;
    // The first unbind nulls target, so a second call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so no later call can reuse this binding.
    this.target = null;

    target.nickname = null;
    target.keuleixing_tv = null;
    target.kehufenlei = null;
    target.representative = null;
    target.zhucedizhi_tv = null;
    target.zhucesizhi = null;
    target.address = null;
    target.shouhuoman = null;
    target.shoutel = null;
    target.cangkudizhi_tv = null;
    target.cangkudizhi = null;
    target.address1 = null;
    target.commit = null;
  }
}
