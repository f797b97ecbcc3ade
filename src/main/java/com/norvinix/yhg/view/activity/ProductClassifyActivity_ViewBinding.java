/*
 * Binds ProductClassifyActivity's annotated view fields to the views with matching ids under a
 * source view and routes clicks on the search and search_gwc views to its onViewClicked. The
 * one-argument constructor uses the window's decor view as that source, and the base class binds
 * its own fields first. unbind reverses everything: it nulls each field, removes both click
 * listeners and then runs the base unbind.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductClassifyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; the null check there depends on it.
     */
    private ProductClassifyActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131297337;
    private View view2131297346;

    @UiThread
    public ProductClassifyActivity_ViewBinding(ProductClassifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductClassifyActivity_ViewBinding(final ProductClassifyActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
        // layout or the view is of another type.
        target.product_list_rc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'product_list_rc'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
        view2131297337 = view;
        // The debouncing listener drops a further click that arrives before its posted re-enable
        // runs on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_gwc, "field 'searchGwc' and method 'onViewClicked'");
        target.searchGwc = Utils.castView(view, R.id.search_gwc, "field 'searchGwc'", RelativeLayout.class);
        view2131297346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layoutlogin, "field 'layoutLogin'", RelativeLayout.class);
        target.searcjLl = Utils.findRequiredViewAsType(source, R.id.searcj_ll, "field 'searcjLl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProductClassifyActivity target = this.target;
        // A null target means unbind already ran; failing here stops the listener fields, nulled
        // below, from being dereferenced a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.product_list_rc = null;
        target.refresh = null;
        target.search = null;
        target.searchGwc = null;
        target.layoutLogin = null;
        target.searcjLl = null;

        view2131297337.setOnClickListener(null);
        view2131297337 = null;
        view2131297346.setOnClickListener(null);
        view2131297346 = null;

        super.unbind();
    }
}
