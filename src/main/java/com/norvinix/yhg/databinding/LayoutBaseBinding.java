/*
 * Declares the typed binding for the base page layout: it holds final references to the loading,
 * error, stub, title background, content and home views, plus the bindable KitBaseViewModel.
 * Static inflate and bind methods create or attach an instance for R.layout.layout_base. The
 * concrete subclass supplies setViewModel and the rebinding logic.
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
import android.widget.LinearLayout;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.KitBaseViewModel;

public abstract class LayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final View baseErrsub;
    @NonNull
    public final View baseLoading;
    @NonNull
    public final View baseViewstub;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final LinearLayout home;
    @NonNull
    public final View titleViewBg;
    @Bindable
    protected KitBaseViewModel mViewModel;

    /**
     * The subclass constructor has already located the views, so this constructor only stores
     * them; the local field count tells the base class how many observables it may track.
     */
    protected LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View baseErrsub, View baseLoading, View baseViewstub, LinearLayout contentView, LinearLayout home, View titleViewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseErrsub = baseErrsub;
        this.baseLoading = baseLoading;
        this.baseViewstub = baseViewstub;
        this.contentView = contentView;
        this.home = home;
        this.titleViewBg = titleViewBg;
    }

    /**
     * The subclass implements this by storing the model, marking it dirty and scheduling a rebind;
     * getViewModel returns whatever was last stored, or null before any set.
     */
    public abstract void setViewModel(@Nullable KitBaseViewModel viewModel);

    @Nullable
    public KitBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root supplies only
        // layout parameters and the new views stay detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBaseBinding>inflateInternal(inflater, R.layout.layout_base, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated root gets no layout parameters from a container and is
        // not attached anywhere.
        return ViewDataBinding.<LayoutBaseBinding>inflateInternal(inflater, R.layout.layout_base, null, false, component);
    }

    public static LayoutBaseBinding bind(@NonNull View view) {
        // bind wraps a view that was already inflated from layout_base instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind of the data binding runtime here (9.5.0) returns ViewDataBinding, not T
        return (LayoutBaseBinding) bind(component, view, R.layout.layout_base);
    }
}
