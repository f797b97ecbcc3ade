/*
 * Declares the typed binding for a refreshable list page: a nested toolbar binding, a RecyclerView
 * and a SmartRefreshLayout. It also holds two bindable variables, a BindingRecyclerViewAdapter and
 * a KitProductZhiziViewModel. Static inflate and bind methods create or attach instances for
 * R.layout.layout_kitrefresh. The subclass supplies the setters that store the variables and
 * schedule rebinding.
 */
package com.norvinix.yhg.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvinix.yhg.R;
import com.norvinix.yhg.view.activity.productZhizi.KitProductZhiziViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class LayoutKitrefreshBinding extends ViewDataBinding {
    /**
     * The toolbar comes from an included layout, so this field is a whole binding of its own
     * rather than a single view.
     */
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final RecyclerView productListRc;
    @NonNull
    public final SmartRefreshLayout refresh;
    /**
     * Both variables start null, and the getters return whatever the subclass setters last stored.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected KitProductZhiziViewModel mViewModel;

    protected LayoutKitrefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, RecyclerView productListRc, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the toolbar binding to this one, so its rebind requests are handled through this
        // parent binding.
        setContainedBinding(this.include);
        this.productListRc = productListRc;
        this.refresh = refresh;
    }

    /**
     * getAdapter reads mAdapter, so it reflects only what the subclass's implementation of this
     * setter stores.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(@Nullable KitProductZhiziViewModel viewModel);

    @Nullable
    public KitProductZhiziViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static LayoutKitrefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated tree stays detached while still using root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKitrefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutKitrefreshBinding>inflateInternal(inflater, R.layout.layout_kitrefresh, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKitrefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKitrefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<LayoutKitrefreshBinding>inflateInternal(inflater, R.layout.layout_kitrefresh, null, false, component);
    }

    public static LayoutKitrefreshBinding bind(@NonNull View view) {
        // bind wraps an already inflated layout_kitrefresh view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKitrefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind of the data binding runtime here (9.5.0) returns ViewDataBinding, not T
        return (LayoutKitrefreshBinding) bind(component, view, R.layout.layout_kitrefresh);
    }
}
