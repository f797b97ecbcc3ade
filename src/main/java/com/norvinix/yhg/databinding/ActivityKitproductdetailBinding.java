/*
 * Declares the binding type for the activity_kitproductdetail layout. It holds one bindable
 * ProductDetailViewModel and leaves the setter to a concrete subclass, which pushes the model's
 * values into the views. Every static inflate and bind factory resolves to ViewDataBinding with
 * that layout id. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.norvinix.yhg.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.norvinix.yhg.view.activity.ProductDetailViewModel;

public abstract class ActivityKitproductdetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Read by getViewModel and written only through the subclass's setViewModel, which must also
     * mark the bindings dirty; null is allowed and leaves the views empty.
     */
    @Bindable
    protected ProductDetailViewModel mViewModel;

    protected ActivityKitproductdetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityKitproductdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKitproductdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters;
        // the cast holds because the layout id maps to this binding type.
        return (ActivityKitproductdetailBinding)android.databinding.ViewDataBinding.<ActivityKitproductdetailBinding>inflateInternal(inflater, com.norvinix.yhg.R.layout.activity_kitproductdetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKitproductdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKitproductdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root gets no layout parameters from a container
        // until it is added to one.
        return (ActivityKitproductdetailBinding)android.databinding.ViewDataBinding.<ActivityKitproductdetailBinding>inflateInternal(inflater, com.norvinix.yhg.R.layout.activity_kitproductdetail, null, false, bindingComponent);
    }
    public static ActivityKitproductdetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKitproductdetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_kitproductdetail for the lookup by layout id to produce
        // this class.
        return (ActivityKitproductdetailBinding)bind(bindingComponent, view, com.norvinix.yhg.R.layout.activity_kitproductdetail);
    }
}
