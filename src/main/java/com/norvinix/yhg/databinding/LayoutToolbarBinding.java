/*
 * Declares the view references and the bindable toolbar model for the toolbar layout, leaving the
 * setter to the subclass. Static factories inflate layout_toolbar or bind an already inflated
 * view, using the default binding component unless one is given.
 */
package com.norvinix.yhg.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvinix.yhg.model.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    
    @NonNull
    public final ImageView ivRightIcon;
    
    @NonNull
    public final Toolbar toolbar;
    
    @NonNull
    public final TextView tvRightText;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Holds the current toolbar model; only subclass code assigns it, and the getter returns it as
     * is, possibly null.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivRightIcon
        , Toolbar toolbar
        , TextView tvRightText
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.norvinix.yhg.R.layout.layout_toolbar, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, as the component form with a null root and
     * false.
     */
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.norvinix.yhg.R.layout.layout_toolbar, null, false, component);
    }
    /**
     * Binds a view already inflated from layout_toolbar instead of inflating a new one.
     */
    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutToolbarBinding)bind(component, view, com.norvinix.yhg.R.layout.layout_toolbar);
    }
}
