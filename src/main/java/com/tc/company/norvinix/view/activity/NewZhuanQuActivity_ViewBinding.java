/*
 * Connects NewZhuanQuActivity's annotated fields to views in a layout and wires the banner image's
 * click to onViewClicked. The one-argument constructor uses the window's decor view as the source.
 * unbind reverses the work and may run only once.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;
import com.tc.company.norvinix.utils.SideBar;

public class NewZhuanQuActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; null afterwards marks the binding as released.
     */
    private NewZhuanQuActivity target;

    /**
     * Kept so unbind can detach the click listener set on it.
     */
    private View pinpaiimgView;

    @UiThread
    public NewZhuanQuActivity_ViewBinding(NewZhuanQuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewZhuanQuActivity_ViewBinding(final NewZhuanQuActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id; the description names the field and
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.pinpaiimg, "field 'pinpaiimg' and method 'onViewClicked'");
        target.pinpaiimg = Utils.castView(view, R.id.pinpaiimg, "field 'pinpaiimg'", SimpleDraweeView.class);
        pinpaiimgView = view;
        // DebouncingOnClickListener drops clicks that follow too soon after one already handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
        target.layoutErrorView = Utils.findRequiredViewAsType(source, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
        target.productListRc = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'productListRc'", RecyclerView.class);
        target.allproductLl = Utils.findRequiredViewAsType(source, R.id.allproduct_ll, "field 'allproductLl'", LinearLayout.class);
        target.sideBarCityLetter = Utils.findRequiredViewAsType(source, R.id.sideBar_cityLetter, "field 'sideBarCityLetter'", SideBar.class);
    }

    @Override
    public void unbind() {
        NewZhuanQuActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the activity holding no references to the views after
        // unbinding.
        target.pinpaiimg = null;
        target.layoutErrorText = null;
        target.layoutErrorView = null;
        target.productListRc = null;
        target.allproductLl = null;
        target.sideBarCityLetter = null;

        pinpaiimgView.setOnClickListener(null);
        pinpaiimgView = null;


        // The base class unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}
