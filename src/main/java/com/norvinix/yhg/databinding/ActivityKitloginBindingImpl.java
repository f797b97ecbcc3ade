/*
 * Connects the login layout to a LoginViewModel in both directions. executeBindings pushes the
 * user name and password strings into the two text fields and attaches the view model's click
 * commands to eight views. Two text-change listeners write typed text back into the same
 * observable fields. Changes reach the pass as bits in mDirtyFlags: setViewModel, the two observed
 * fields (slots 0 and 1) and invalidateAll each set their own bit, and each group of view updates
 * runs only when its mask overlaps the snapshot. The text listeners are attached only on a
 * full-invalidate pass, such as the one the constructor triggers.
 */
package com.norvinix.yhg.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norvinix.yhg.R;
import com.norvinix.yhg.view.activity.LoginViewModel;

public class ActivityKitloginBindingImpl extends ActivityKitloginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views that have ids but no binding expressions are placed by id: delete_username goes
        // into slot 11 and rb into slot 12 of the 13-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_username, 11);
        sViewsWithIds.put(R.id.rb, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener passWordandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for the password field: on each text change it copies the field's current
        // text into viewModel.password. If viewModel or its password field is null, the typed text
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passWord);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password.set((java.lang.String) callbackArg_0)
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // set notifies observers, which returns through onFieldChange slot 1 and bit
                    // 0x2; the next pass hands the same text back to setText, which skips text
                    // that is unchanged.
                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the user-name field and viewModel.userName; the resulting change
        // returns through slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName.set((java.lang.String) callbackArg_0)
            boolean viewModelUserNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings fills 13 slots: 0 root, 1 userName, 2 passWord, 3 to 10 the clickable views, and
     * 11 and 12 the views found by id.
     */
    public ActivityKitloginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityKitloginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for userName and slot 1 for password, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.widget.CheckBox) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            );
        // Mapping tags are cleared on the tagged views; the two views found by id (slots 11 and
        // 12) are not among them.
        this.deletePassword.setTag(null);
        this.forgetKaihu.setTag(null);
        this.forgetKefu.setTag(null);
        this.forgetPassTv.setTag(null);
        this.loginBt.setTag(null);
        this.loginBtWx.setTag(null);
        this.loginXieyi.setTag(null);
        this.loginZhengce.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passWord.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every mask in executeBindings contains, so the next pass
                // redoes everything, including the text-listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings here, so only this object's own flags decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is known here and routes to setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xf, 0xd, 0xe and 0xc, so a new view model rebinds both texts and
            // all eight click commands. It does not reattach the text listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration (0 userName, 1 password);
        // a true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only fieldId 0 counts as a change. The bit 0x1 lies only in masks 0xf and 0xd, so a
        // user-name change resets that text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // 0x2 lies only in masks 0xf and 0xe, so only the password text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; changes that arrive during the pass stay
        // flagged for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelKiaHuOnClickCommand = null;
        LoginViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelYinsiOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelPwdOnClickCommand = null;
        java.lang.String viewModelPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelXieyiOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdatePwdOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWeChatOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelKefuOnClickCommand = null;

        // All eight commands are read whenever any bit is set, but they are applied to views only
        // under mask 0xc.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.kefuOnClickCommand
                    viewModelKefuOnClickCommand = viewModel.kefuOnClickCommand;
                    // read viewModel.yinsiOnClickCommand
                    viewModelYinsiOnClickCommand = viewModel.yinsiOnClickCommand;
                    // read viewModel.kiaHuOnClickCommand
                    viewModelKiaHuOnClickCommand = viewModel.kiaHuOnClickCommand;
                    // read viewModel.updatePwdOnClickCommand
                    viewModelUpdatePwdOnClickCommand = viewModel.updatePwdOnClickCommand;
                    // read viewModel.loginOnClickCommand
                    viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                    // read viewModel.delPwdOnClickCommand
                    viewModelDelPwdOnClickCommand = viewModel.delPwdOnClickCommand;
                    // read viewModel.xieyiOnClickCommand
                    viewModelXieyiOnClickCommand = viewModel.xieyiOnClickCommand;
                    // read viewModel.weChatOnClickCommand
                    viewModelWeChatOnClickCommand = viewModel.weChatOnClickCommand;
                }
            // Mask 0xd covers userName, view model and full invalidate. Example: after the user
            // types "abc", the listener sets the field and onFieldChange sets 0x1. This pass reads
            // "abc" and calls setText; since 0x1 & 0xe and 0x1 & 0xc are both 0, the password and
            // the click handlers are left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                        // read viewModel != null
                        if (viewModel != null) {

                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        // Re-registers slot 0 on the current userName field so later set calls
                        // reach onChangeViewModelUserName; with a null viewModel, null is
                        // registered.
                        updateRegistration(0, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
            }
            // Mask 0xe covers password, view model and full invalidate, and mirrors the user-name
            // block using slot 1.
            if ((dirtyFlags & 0xeL) != 0) {


                        // read viewModel != null
                        if (viewModel != null) {

                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        updateRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
            }
        }

        // Clicks are rebound only when the view model changes or on a full invalidate; with a null
        // viewModel every view is given a null command.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletePassword, viewModelDelPwdOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.forgetKaihu, viewModelKiaHuOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.forgetKefu, viewModelKefuOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.forgetPassTv, viewModelUpdatePwdOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginBt, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginBtWx, viewModelWeChatOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginXieyi, viewModelXieyiOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginZhengce, viewModelYinsiOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passWord, viewModelPasswordGet);
        }
        // 0x8 comes only from invalidateAll, so each inverse listener is attached on full passes
        // only; the null arguments leave the before, on and after text-change hooks unset.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passWord, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passWordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
