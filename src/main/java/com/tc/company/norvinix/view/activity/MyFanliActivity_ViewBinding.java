/*
 * Binds the views of MyFanliActivity's layout onto its fields after the base binding has run, and
 * clears them again on unbind. A binding keeps its target until unbind, which may be called only
 * once.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MyFanliActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyFanliActivity target;

    @UiThread
    public MyFanliActivity_ViewBinding(MyFanliActivity target) {
        // Using the window's decor view as the root means every id is searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFanliActivity_ViewBinding(MyFanliActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from source or the view has a different type; the
        // quoted text names the field in that error.
        target.myFanliM1 = Utils.findRequiredViewAsType(source, R.id.my_fanli_m1, "field 'myFanliM1'", TextView.class);
        target.myFanliM2 = Utils.findRequiredViewAsType(source, R.id.my_fanli_m2, "field 'myFanliM2'", TextView.class);
        target.myFanliM3 = Utils.findRequiredViewAsType(source, R.id.my_fanli_m3, "field 'myFanliM3'", TextView.class);
        target.myFanliM4 = Utils.findRequiredViewAsType(source, R.id.my_fanli_m4, "field 'myFanliM4'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyFanliActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice. The target reference is
        // dropped before the fields, so the binding no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myFanliM1 = null;
        target.myFanliM2 = null;
        target.myFanliM3 = null;
        target.myFanliM4 = null;
        target.tablayout = null;
        target.layoutLogin = null;
        target.viewpager = null;

        // The base binding clears its own views after this class's fields.
        super.unbind();
    }
}
