/*
 * Binds a ProductDetailViewModel to a LinearLayout with three TextViews. The first and third show
 * goods_name and kucunstr of the bean held in resultBeanObservableField, and the second shows the
 * baotuan string. Changes are tracked in a four-bit dirty mask: setViewModel, observable callbacks
 * and invalidateAll set bits and request a rebind, and executeBindings later consumes the mask and
 * refreshes only the views whose bits are set. Text typed into the TextViews flows back through
 * three InverseBindingListeners, installed on a full pass, which write it into the bean or into
 * baotuan.
 */
package com.norvinix.yhg.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityKitproductdetailBindingImpl extends ActivityKitproductdetailBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills the array only from the tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityKitproductdetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array indexed 0 to 3, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityKitproductdetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the slots 0 and 1 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate the views in mapBindings, so each is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Runs after the field initializers, so it overwrites the all-ones starting mask with 0x8;
        // the first executeBindings then refreshes every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because both the 0xd and 0xe masks
                // include it, so every text is recomputed, and only this bit installs the
                // watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a refresh is still owed, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts, the same id passed to
        // notifyPropertyChanged in setViewModel. A value of another type fails at the cast with
        // ClassCastException, and other ids return false so the caller can tell the variable was
        // not taken.
        if (3 == variableId) {
            setViewModel((com.norvinix.yhg.view.activity.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvinix.yhg.view.activity.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new model refreshes all three texts but,
            // unlike 0x8, does not reinstall the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for resultBeanObservableField
        // and 1 for baotuan; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultBeanObservableField((android.databinding.ObservableField<com.norvinix.yhg.net.bean.ProductDetailEntity.ResultBean>) object, fieldId);
            case 1 :
                return onChangeViewModelBaotuan((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultBeanObservableField(android.databinding.ObservableField<com.norvinix.yhg.net.bean.ProductDetailEntity.ResultBean> ViewModelResultBeanObservableField, int fieldId) {
        // Only a whole-value change of the field, signalled with BR._all, marks bit 0x1 and
        // returns true; other property ids return false, so no rebind follows.
        if (fieldId == com.norvinix.yhg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaotuan(android.databinding.ObservableField<java.lang.String> ViewModelBaotuan, int fieldId) {
        if (fieldId == com.norvinix.yhg.BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in 0xe, so a new baotuan value refreshes the second
                    // TextView and leaves the other two untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set by another thread while
            // views are updated survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBaotuanGet = null;
        java.lang.String viewModelResultBeanGetKucunstr = null;
        java.lang.String viewModelResultBeanGetGoods_name = null;
        java.lang.String androidTextViewboundView2ViewModelBaotuan = null;
        android.databinding.ObservableField<com.norvinix.yhg.net.bean.ProductDetailEntity.ResultBean> viewModelResultBean = null;
        com.norvinix.yhg.net.bean.ProductDetailEntity.ResultBean viewModelResultBeanGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBaotuan = null;
        // Read once into a local so every read below sees the same model, even if setViewModel
        // runs meanwhile.
        com.norvinix.yhg.view.activity.ProductDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines bits 0x1, 0x4 and 0x8: the bean field, the model and a full
            // invalidation. For example, a mask of 0x2 skips this block because 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultBeanObservableField
                        viewModelResultBean = viewModel.resultBeanObservableField;
                    }
                    // Registers a listener on slot 0 for the current field, or drops the old one
                    // when the model or field is null, so later set calls on it reach
                    // onFieldChange.
                    updateRegistration(0, viewModelResultBean);

                    if (viewModelResultBean != null) {
                        // read viewModel.resultBeanObservableField.get()
                        viewModelResultBeanGet = viewModelResultBean.get();
                    }


                    // A null model, field or bean leaves both strings null, so the first and third
                    // TextViews are cleared rather than keeping stale text.
                    if (viewModelResultBeanGet != null) {
                        // read viewModel.resultBeanObservableField.get().getGoods_name()
                        viewModelResultBeanGetGoods_name = viewModelResultBeanGet.getGoods_name();
                        // read viewModel.resultBeanObservableField.get().getKucunstr()
                        viewModelResultBeanGetKucunstr = viewModelResultBeanGet.getKucunstr();
                    }
                }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.baotuan
                        viewModelBaotuan = viewModel.baotuan;
                    }
                    // Same as slot 0 but for baotuan, whose changes arrive in onFieldChange under
                    // id 1.
                    updateRegistration(1, viewModelBaotuan);

                    if (viewModelBaotuan != null) {
                        // read viewModel.baotuan.get()
                        viewModelBaotuanGet = viewModelBaotuan.get();
                    }


                    androidTextViewboundView2ViewModelBaotuan = (java.lang.String) viewModelBaotuanGet;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelResultBeanGetGoods_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelResultBeanGetKucunstr);
        }
        // Only a full invalidation installs the watchers, so this happens on the first pass and
        // after any later invalidateAll. Each watcher gets only its inverse listener, which the
        // adapter calls as the text changes.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // 0xe covers bits 0x2, 0x4 and 0x8, so the second TextView is refreshed for a baotuan
        // change, a new model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextViewboundView2ViewModelBaotuan);
        }
    }
    /**
     * Copies the first TextView's text into the bean's goods_name. Each link in the chain of
     * model, field and bean is checked, and any null drops the edit without error.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resultBeanObservableField.get().goods_name
            //         is viewModel.resultBeanObservableField.get().setGoods_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.norvinix.yhg.net.bean.ProductDetailEntity.ResultBean viewModelResultBeanGet = null;
            com.norvinix.yhg.view.activity.ProductDetailViewModel viewModel = mViewModel;
            // viewModel.resultBeanObservableField != null
            boolean viewModelResultBeanJavaLangObjectNull = false;
            android.databinding.ObservableField<com.norvinix.yhg.net.bean.ProductDetailEntity.ResultBean> viewModelResultBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resultBeanObservableField.get() != null
            boolean viewModelResultBeanGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResultBean = viewModel.resultBeanObservableField;

                viewModelResultBeanJavaLangObjectNull = (viewModelResultBean) != (null);
                if (viewModelResultBeanJavaLangObjectNull) {




                    viewModelResultBeanGet = viewModelResultBean.get();

                    viewModelResultBeanGetJavaLangObjectNull = (viewModelResultBeanGet) != (null);
                    if (viewModelResultBeanGetJavaLangObjectNull) {




                        viewModelResultBeanGet.setGoods_name(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the second TextView's text into baotuan through set. When the value differs, that
     * notifies the slot 1 listener, which marks 0x2 and schedules a rebind of this view.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.baotuan
            //         is viewModel.baotuan.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.norvinix.yhg.view.activity.ProductDetailViewModel viewModel = mViewModel;
            // viewModel.baotuan != null
            boolean viewModelBaotuanJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.baotuan
            android.databinding.ObservableField<java.lang.String> viewModelBaotuan = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBaotuan = viewModel.baotuan;

                viewModelBaotuanJavaLangObjectNull = (viewModelBaotuan) != (null);
                if (viewModelBaotuanJavaLangObjectNull) {




                    viewModelBaotuan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the third TextView's text into the bean's kucunstr, using the same null chain as the
     * first listener, so a null anywhere drops the edit.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resultBeanObservableField.get().kucunstr
            //         is viewModel.resultBeanObservableField.get().setKucunstr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.norvinix.yhg.net.bean.ProductDetailEntity.ResultBean viewModelResultBeanGet = null;
            com.norvinix.yhg.view.activity.ProductDetailViewModel viewModel = mViewModel;
            // viewModel.resultBeanObservableField != null
            boolean viewModelResultBeanJavaLangObjectNull = false;
            android.databinding.ObservableField<com.norvinix.yhg.net.bean.ProductDetailEntity.ResultBean> viewModelResultBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resultBeanObservableField.get() != null
            boolean viewModelResultBeanGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResultBean = viewModel.resultBeanObservableField;

                viewModelResultBeanJavaLangObjectNull = (viewModelResultBean) != (null);
                if (viewModelResultBeanJavaLangObjectNull) {




                    viewModelResultBeanGet = viewModelResultBean.get();

                    viewModelResultBeanGetJavaLangObjectNull = (viewModelResultBeanGet) != (null);
                    if (viewModelResultBeanGetJavaLangObjectNull) {




                        viewModelResultBeanGet.setKucunstr(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resultBeanObservableField
        flag 1 (0x2L): viewModel.baotuan
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
