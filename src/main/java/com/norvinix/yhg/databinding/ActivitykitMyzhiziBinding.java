/*
 * Declares the binding type for the activitykit_myzhizi layout. As final fields it exposes an
 * included toolbar binding, nine TextViews and a RecyclerView. It also holds two bindable
 * variables, a MyZhiZiViewModel and a BindingRecyclerViewAdapter, whose setters a concrete
 * subclass supplies. The static inflate and bind factories resolve to ViewDataBinding with that
 * layout id, and they fill in DataBindingUtil's default component when none is given.
 */
package com.norvinix.yhg.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.model.MyZhiZiViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitykitMyzhiziBinding extends android.databinding.ViewDataBinding {

    /**
     * Held apart from mViewModel with its own abstract setter, so each variable can be set on its
     * own; both may be null.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected MyZhiZiViewModel mViewModel;
    /**
     * Binding of the included toolbar layout; its views are reached through this object rather
     * than through fields of this class.
     */
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TextView zzAddress;
    @NonNull
    public final TextView zzJingyingfanwei;
    @NonNull
    public final TextView zzKehuaddress;
    @NonNull
    public final TextView zzKehuname;
    @NonNull
    public final TextView zzKehutype;
    @NonNull
    public final TextView zzName;
    @NonNull
    public final TextView zzPhone;
    @NonNull
    public final RecyclerView zzRc;
    @NonNull
    public final TextView zzSsname;
    @NonNull
    public final TextView zzZanwu;

    /**
     * The views arrive already looked up by the concrete subclass; here each is only stored in its
     * field, in parameter order.
     */
    protected ActivitykitMyzhiziBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, TextView zzAddress, TextView zzJingyingfanwei, TextView zzKehuaddress, TextView zzKehuname, TextView zzKehutype, TextView zzName, TextView zzPhone, RecyclerView zzRc, TextView zzSsname, TextView zzZanwu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Marks the toolbar binding as contained in this one, so that running this binding's
        // pending bindings also runs those of the included layout.
        setContainedBinding(this.include);
        this.zzAddress = zzAddress;
        this.zzJingyingfanwei = zzJingyingfanwei;
        this.zzKehuaddress = zzKehuaddress;
        this.zzKehuname = zzKehuname;
        this.zzKehutype = zzKehutype;
        this.zzName = zzName;
        this.zzPhone = zzPhone;
        this.zzRc = zzRc;
        this.zzSsname = zzSsname;
        this.zzZanwu = zzZanwu;
    }

    public abstract void setViewModel(@Nullable MyZhiZiViewModel viewModel);

    @Nullable
    public MyZhiZiViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivitykitMyzhiziBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitykitMyzhiziBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters;
        // the cast holds because the layout id maps to this binding type.
        return (ActivitykitMyzhiziBinding)android.databinding.ViewDataBinding.<ActivitykitMyzhiziBinding>inflateInternal(inflater, R.layout.activitykit_myzhizi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitykitMyzhiziBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitykitMyzhiziBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root has no container layout parameters until it is
        // added to a parent.
        return (ActivitykitMyzhiziBinding)android.databinding.ViewDataBinding.<ActivitykitMyzhiziBinding>inflateInternal(inflater, R.layout.activitykit_myzhizi, null, false, bindingComponent);
    }
    public static ActivitykitMyzhiziBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitykitMyzhiziBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activitykit_myzhizi for the lookup by layout id to produce this
        // class.
        return (ActivitykitMyzhiziBinding)bind(bindingComponent, view, R.layout.activitykit_myzhizi);
    }
}
