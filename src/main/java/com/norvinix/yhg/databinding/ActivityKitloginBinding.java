/*
 * Declares the view-holding base type for the login layout. It exposes each bound view as a final
 * field, keeps the current LoginViewModel for subclasses, and offers static factories that either
 * inflate activity_kitlogin or bind a view already inflated from it. Each factory returns the
 * binding that data binding chooses for that layout, cast to this type. The concrete subclass
 * passes in the views through the constructor and implements setViewModel.
 */
package com.norvinix.yhg.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvinix.yhg.view.activity.LoginViewModel;

public abstract class ActivityKitloginBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout deletePassword;
    @NonNull
    public final RelativeLayout deleteUsername;
    @NonNull
    public final TextView forgetKaihu;
    @NonNull
    public final TextView forgetKefu;
    @NonNull
    public final TextView forgetPassTv;
    @NonNull
    public final ImageView loginBt;
    @NonNull
    public final Button loginBtWx;
    @NonNull
    public final TextView loginXieyi;
    @NonNull
    public final TextView loginZhengce;
    @NonNull
    public final TextInputEditText passWord;
    @NonNull
    public final CheckBox rb;
    @NonNull
    public final TextInputEditText userName;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the remaining arguments are the located views, stored as given.
     */
    protected ActivityKitloginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout deletePassword, RelativeLayout deleteUsername, TextView forgetKaihu
        , TextView forgetKefu, TextView forgetPassTv, ImageView loginBt, Button loginBtWx
        , TextView loginXieyi, TextView loginZhengce, TextInputEditText passWord, CheckBox rb
        , TextInputEditText userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deletePassword = deletePassword;
        this.deleteUsername = deleteUsername;
        this.forgetKaihu = forgetKaihu;
        this.forgetKefu = forgetKefu;
        this.forgetPassTv = forgetPassTv;
        this.loginBt = loginBt;
        this.loginBtWx = loginBtWx;
        this.loginXieyi = loginXieyi;
        this.loginZhengce = loginZhengce;
        this.passWord = passWord;
        this.rb = rb;
        this.userName = userName;
    }
    /**
     * In ActivityKitloginBindingImpl this stores the model, marks the view-model dirty bit and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the app-wide default DataBindingComponent. root and attachToRoot keep their
     * usual LayoutInflater meaning, so root also supplies layout params when given.
     */
    @NonNull
    public static ActivityKitloginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above, but with an explicitly supplied component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityKitloginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityKitloginBinding) ViewDataBinding.inflateInternal(inflater, com.norvinix.yhg.R.layout.activity_kitlogin, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is not attached and receives no parent layout
     * params.
     */
    @NonNull
    public static ActivityKitloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKitloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityKitloginBinding) ViewDataBinding.inflateInternal(inflater, com.norvinix.yhg.R.layout.activity_kitlogin, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated; the view must come from activity_kitlogin for the
     * cast to hold.
     */
    public static ActivityKitloginBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKitloginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityKitloginBinding)bind(bindingComponent, view, com.norvinix.yhg.R.layout.activity_kitlogin);
    }
}
