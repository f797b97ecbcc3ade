/*
 * Declares the typed binding for the loading layout, holding the RelativeLayout root and the
 * loading icon along with a bindable ToolbarViewModel. Static inflate and bind methods create or
 * attach instances for R.layout.layout_kitloading. The concrete subclass implements
 * setToolbarViewModel and the visibility logic.
 */
package com.norvinix.yhg.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvinix.yhg.R;
import com.norvinix.yhg.model.ToolbarViewModel;

public abstract class LayoutKitloadingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutLogin;
    @NonNull
    public final ImageView loadingicon;
    /**
     * The subclass setter stores the model here; getToolbarViewModel returns it, or null until one
     * is set.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * Only stores the view references the subclass constructor located; the local field count
     * tells the base class how many observables it can watch.
     */
    protected LayoutKitloadingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutLogin, ImageView loadingicon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLogin = layoutLogin;
        this.loadingicon = loadingicon;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static LayoutKitloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the new views stay detached while still taking layout
        // parameters from root when one is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKitloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutKitloadingBinding>inflateInternal(inflater, R.layout.layout_kitloading, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKitloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKitloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<LayoutKitloadingBinding>inflateInternal(inflater, R.layout.layout_kitloading, null, false, component);
    }

    public static LayoutKitloadingBinding bind(@NonNull View view) {
        // bind wraps a view that was already inflated from layout_kitloading, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKitloadingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind of the data binding runtime here (9.5.0) returns ViewDataBinding, not T
        return (LayoutKitloadingBinding) bind(component, view, R.layout.layout_kitloading);
    }
}
