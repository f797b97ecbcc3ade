/*
 * Holds the view bindings for ZiZhiWsFragment. The constructor looks up each annotated view in the
 * inflated layout and stores it in the fragment's field. unbind later clears those fields and the
 * held reference, so the binding no longer keeps the fragment or its views.
 */
package com.tc.company.norvinix.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc.company.norvinix.R;

public class ZiZhiWsFragment_ViewBinding implements Unbinder {
  private ZiZhiWsFragment target;

  @UiThread
  public ZiZhiWsFragment_ViewBinding(ZiZhiWsFragment target, View source) {
    this.target = target;

    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.keuleixing_tv = Utils.findRequiredViewAsType(source, R.id.keuleixing_tv, "field 'keuleixing_tv'", TextView.class);
    target.kehufenlei = Utils.findRequiredViewAsType(source, R.id.kehufenlei, "field 'kehufenlei'", FrameLayout.class);
    target.representative = Utils.findRequiredViewAsType(source, R.id.representative, "field 'representative'", TextView.class);
    target.zhucedizhi_tv = Utils.findRequiredViewAsType(source, R.id.zhucedizhi_tv, "field 'zhucedizhi_tv'", TextView.class);
    target.zhucesizhi = Utils.findRequiredViewAsType(source, R.id.zhucesizhi, "field 'zhucesizhi'", FrameLayout.class);
    target.address = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.address, "field 'address'", TextView.class);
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
    // A second unbind call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding never points at a
    // cleared fragment.
    this.target = null;

    // Nulling each bound field lets the fragment's views be released after onDestroyView.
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
