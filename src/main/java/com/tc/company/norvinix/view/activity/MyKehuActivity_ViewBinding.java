/*
 * Binds MyKehuActivity's loading, error, list and refresh views onto its fields after the base
 * binding, and nulls them on unbind, which may run only once.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class MyKehuActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyKehuActivity target;

    @UiThread
    public MyKehuActivity_ViewBinding(MyKehuActivity target) {
        // The decor view root makes the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyKehuActivity_ViewBinding(MyKehuActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
        target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
        target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
        target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
        // This id comes from the com.norvinix.yhg R class rather than this package's R, matching the
        // field's annotation.
        target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyKehuActivity target = this.target;
        // A repeated unbind throws here. The target is dropped first, so this binding stops
        // referencing the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutLogin = null;
        target.layoutErrorText = null;
        target.layoutErrorView = null;
        target.productListRc = null;
        target.refresh = null;

        // Base views are released after this class's own fields.
        super.unbind();
    }
}
