/*
 * Binds a screen layout to a MyZhiZiViewModel and a list adapter: a toolbar include, a loading
 * include, eight text views, a scroll container, a RecyclerView and an empty hint. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads the view model, and rewrites only the views
 * whose mask overlaps the taken bits. Each observable it reads is registered under a slot number,
 * and onFieldChange maps that slot back to its dirty bit. Six text views push edits back into the
 * bean held by resutlBeanObservableField through inverse listeners, which are attached only on a
 * full invalidation.
 */
package com.norvinix.yhg.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvinix.yhg.R;

/**
 * Dirty bits are 0x1 ywy, 0x2 toolbar include, 0x4 showContent, 0x8 resutlBeanObservableField,
 * 0x10 observableList, 0x20 isshowzz, 0x40 adapter, 0x80 viewModel and 0x100 full invalidation.
 * Every mask tested in executeBindings contains 0x180, so setting a view model or invalidating
 * reruns every block.
 */
public class ActivitykitMyzhiziBindingImpl extends ActivitykitMyzhiziBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots. The root at index 0 includes layout_toolbar into slot 12 and
        // layout_kitloading into slot 13, and the constructor casts those two slots to the include
        // bindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_kitloading"},
            new int[] {12, 13},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_kitloading});
        // Null means no view is looked up by id alone, so all fourteen slots come from the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The loading include from slot 13. It is handed the same toolbar view model as the toolbar
     * include and is executed after this binding's own writes.
     */
    @Nullable
    private final com.norvinix.yhg.databinding.LayoutKitloadingBinding mboundView01;
    /**
     * Slot 1, whose visibility follows viewModel.showContent in the 0x184 block.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the already inflated root and fills a 14-element array by slot, using
     * sIncludes to place the two include bindings.
     */
    public ActivitykitMyzhiziBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitykitMyzhiziBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) shared by updateRegistration and
        // onFieldChange. The cast order must match the superclass constructor: slot 12 is the
        // toolbar include, slots 2 to 10 are text views and slot 11 is the RecyclerView.
        super(bindingComponent, root, 6
            , (com.norvinix.yhg.databinding.LayoutToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root LinearLayout from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that located the view during mapping leaves the tag free once binding
        // is done.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.norvinix.yhg.databinding.LayoutKitloadingBinding) bindings[13];
        // Registers the loading include as contained in this binding, alongside the explicit
        // invalidate, pending and execute calls made on it below.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // These views are fields of the superclass, filled by the super call above. Their tags are
        // cleared for the same reason as the root's.
        this.zzAddress.setTag(null);
        this.zzJingyingfanwei.setTag(null);
        this.zzKehuaddress.setTag(null);
        this.zzKehuname.setTag(null);
        this.zzKehutype.setTag(null);
        this.zzName.setTag(null);
        this.zzPhone.setTag(null);
        this.zzRc.setTag(null);
        this.zzSsname.setTag(null);
        this.zzZanwu.setTag(null);
        // Links the root view back to this binding so a lookup from the view finds it.
        setRootTag(root);
        // This must come last: invalidateAll dereferences include and mboundView01 and schedules
        // the first full pass with bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending bits are replaced. Nothing is
                // lost because 0x100 is in every mask; for example, pending 0x40 becomes 0x100 and
                // the adapter block (mask 0x1d0) still runs.
                mDirtyFlags = 0x100L;
        }
        // The two includes are invalidated too, so their views refresh in the same pass through
        // executeBindingsOn.
        include.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first. The result is true if this binding or
            // either include still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the adapter and id 3 is the view model. Any other id returns false so
        // the caller learns this layout has no such variable; a value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norvinix.yhg.model.MyZhiZiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 0x40 appears only in mask 0x1d0, so a new adapter reruns just the RecyclerView
        // setAdapter call, passing the current itemBinding and list.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property id 2 changed. The rebind itself happens
        // later, on the scheduled pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norvinix.yhg.model.MyZhiZiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new view model (or null) reruns every block. That
            // re-reads each observable and moves each registration slot onto the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to both includes so all three bindings observe under
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is ywy, 1 is the toolbar
        // include, 2 is showContent, 3 is the bean field, 4 is the list and 5 is isshowzz. A true
        // result makes the base class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYwy((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.norvinix.yhg.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowContent((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelResutlBeanObservableField((android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.norvinix.yhg.model.MyZhiZiItemModel>) object, fieldId);
            case 5 :
                return onChangeViewModelIsshowzz((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks anything. It sets 0x1 so the next pass reruns mask 0x181 and rewrites
     * zzSsname. Other field ids return false and cause no rebind.
     */
    private boolean onChangeViewModelYwy(android.databinding.ObservableField<java.lang.String> ViewModelYwy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2. No block in executeBindings tests that bit, so the resulting pass writes none of
     * this binding's own views and only runs the includes.
     */
    private boolean onChangeInclude(com.norvinix.yhg.databinding.LayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns mask 0x184: the scroll container's visibility is recomputed from
     * showContent.
     */
    private boolean onChangeViewModelShowContent(android.databinding.ObservableInt ViewModelShowContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which reruns mask 0x188: all seven bean-backed text views are re-read from the
     * field's current bean.
     */
    private boolean onChangeViewModelResutlBeanObservableField(android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean> ViewModelResutlBeanObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, which reruns mask 0x1d0: the list is handed to the RecyclerView again along with
     * the item binding and the adapter.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.norvinix.yhg.model.MyZhiZiItemModel> ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20, which reruns mask 0x1a0: the visibility of the list and of the empty hint are
     * recomputed.
     */
    private boolean onChangeViewModelIsshowzz(android.databinding.ObservableField<java.lang.Integer> ViewModelIsshowzz, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change arriving mid-pass then
        // sets fresh bits and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local defaults to null or 0. A null view model, field or bean therefore writes null
        // text or the 0-derived visibility, and a local is only written to a view under the same
        // mask that filled it.
        java.lang.String viewModelResutlBeanObservableFieldNicknameGet = null;
        android.databinding.ObservableList<com.norvinix.yhg.model.MyZhiZiItemModel> viewModelObservableList = null;
        android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean> viewModelResutlBeanObservableField = null;
        com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean viewModelResutlBeanObservableFieldGet = null;
        java.lang.String viewModelResutlBeanObservableFieldSheng1Get = null;
        int viewModelShowContentGetValue = 0;
        com.norvinix.yhg.model.ToolbarViewModel viewModelToolbarViewModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelYwy = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsshowzz = null;
        java.lang.String viewModelYwyGet = null;
        android.databinding.ObservableInt viewModelShowContent = null;
        java.lang.String viewModelResutlBeanObservableFieldShouhuomanGet = null;
        int viewModelIsshowzzGetValue = 0;
        // The adapter and the view model are read once, so a setter call during the pass cannot
        // mix old and new objects within one pass.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelShowContentGet = 0;
        java.lang.String viewModelResutlBeanObservableFieldLevelNameGet = null;
        java.lang.String viewModelResutlBeanObservableFieldShoutelGet = null;
        com.norvinix.yhg.model.MyZhiZiViewModel viewModel = mViewModel;
        java.lang.String viewModelResutlBeanObservableFieldShengGet = null;
        int isshowzzGetValueMBoolean1 = 0;
        int isshowzzGetValueMBoolean = 0;
        java.lang.String viewModelResutlBeanObservableFieldFwIdsGet = null;
        java.lang.Integer isshowzzGet = null;

        // toolbarViewModel is a plain field, not observable, so it is only re-read when the view
        // model changes or on a full pass.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ywy
                    viewModelYwy = viewModel.ywy;
                }
                // Registering slot 0 on the current field moves the listener off any previous one.
                // A null field leaves slot 0 with nothing to observe.
                updateRegistration(0, viewModelYwy);


                // A null field leaves viewModelYwyGet null, so zzSsname is cleared.
                if (viewModelYwy != null) {
                    // read viewModel.ywy.get()
                    viewModelYwyGet = viewModelYwy.get();
                }
        }
        // Mask 0x1d0 means the view model, the adapter, the list or a full pass. itemBinding is
        // not observed, so a changed itemBinding is only picked up under one of these bits.
        if ((dirtyFlags & 0x1d0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Slot 4 makes list change events reach onChangeViewModelObservableList, which
                // sets 0x10.
                updateRegistration(4, viewModelObservableList);
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showContent
                    viewModelShowContent = viewModel.showContent;
                }
                // Slot 2 ties this ObservableInt to onChangeViewModelShowContent, which sets 0x4.
                updateRegistration(2, viewModelShowContent);


                // A null showContent leaves the value 0, which maps to GONE below.
                if (viewModelShowContent != null) {
                    // read viewModel.showContent.get()
                    viewModelShowContentGet = viewModelShowContent.get();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    // Only the value 1 shows the content. For example, get() returning 1 gives
                    // VISIBLE, while 0 or 2 gives GONE.
                    if(viewModelShowContentGet==1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (viewModel.showContent.get()) == (1) ? View.VISIBLE : View.GONE
                viewModelShowContentGetValue = ((viewModelShowContentGet) == (1)) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x188L) != 0) {



                // The field is registered before its bean is read, so a later set on the field
                // triggers 0x8 even if the bean is null now.
                if (viewModel != null) {
                    // read viewModel.resutlBeanObservableField
                    viewModelResutlBeanObservableField = viewModel.resutlBeanObservableField;
                }
                updateRegistration(3, viewModelResutlBeanObservableField);


                if (viewModelResutlBeanObservableField != null) {
                    // read viewModel.resutlBeanObservableField.get()
                    viewModelResutlBeanObservableFieldGet = viewModelResutlBeanObservableField.get();
                }

                // With a null bean all seven strings stay null, and every bean-backed text view is
                // cleared in the 0x188 write block.
                if (viewModelResutlBeanObservableFieldGet != null) {
                    // read viewModel.resutlBeanObservableField.get().level_name
                    viewModelResutlBeanObservableFieldLevelNameGet = viewModelResutlBeanObservableFieldGet.getLevel_name();
                    // read viewModel.resutlBeanObservableField.get().nickname
                    viewModelResutlBeanObservableFieldNicknameGet = viewModelResutlBeanObservableFieldGet.getNickname();
                    // read viewModel.resutlBeanObservableField.get().shoutel
                    viewModelResutlBeanObservableFieldShoutelGet = viewModelResutlBeanObservableFieldGet.getShoutel();
                    // read viewModel.resutlBeanObservableField.get().shouhuoman
                    viewModelResutlBeanObservableFieldShouhuomanGet = viewModelResutlBeanObservableFieldGet.getShouhuoman();
                    // read viewModel.resutlBeanObservableField.get().sheng1
                    viewModelResutlBeanObservableFieldSheng1Get = viewModelResutlBeanObservableFieldGet.getSheng1();
                    // read viewModel.resutlBeanObservableField.get().sheng
                    viewModelResutlBeanObservableFieldShengGet = viewModelResutlBeanObservableFieldGet.getSheng();
                    // read viewModel.resutlBeanObservableField.get().fw_ids
                    viewModelResutlBeanObservableFieldFwIdsGet = viewModelResutlBeanObservableFieldGet.getFw_ids();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isshowzz
                    viewModelIsshowzz = viewModel.isshowzz;
                }
                // Slot 5 ties isshowzz to onChangeViewModelIsshowzz, which sets 0x20.
                updateRegistration(5, viewModelIsshowzz);


                // A null field leaves isshowzzGet null, which unboxes to 0 just below.
                if (viewModelIsshowzz != null) {
                    // read viewModel.isshowzz.get()
                    isshowzzGet = viewModelIsshowzz.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isshowzz.get())
                isshowzzGetValueMBoolean = ViewDataBinding.safeUnbox(isshowzzGet);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(isshowzzGetValueMBoolean==0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(isshowzzGetValueMBoolean==1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // isshowzz == 0 hides the list, isshowzz == 1 hides the empty hint
            viewModelIsshowzzGetValue = ((isshowzzGetValueMBoolean) == (0)) ? View.GONE : View.VISIBLE;
            // The empty hint is GONE only when the value is 1. For example, 2 shows both the list
            // and the hint, while null unboxes to 0 and shows only the hint.
            isshowzzGetValueMBoolean1 = ((isshowzzGetValueMBoolean) == (1)) ? View.GONE : View.VISIBLE;
        }
        // Writes start here, after all reads. The toolbar view model goes to both includes so each
        // renders from the same object.
        if ((dirtyFlags & 0x180L) != 0) {

            include.setToolbarViewModel(viewModelToolbarViewModel);
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The visibility computed from showContent in the 0x184 block.
            this.mboundView1.setVisibility(viewModelShowContentGetValue);
        }
        // Six of these seven views also get inverse watchers below. zzJingyingfanwei has none, so
        // edits to it are not pushed back into fw_ids.
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.zzAddress, viewModelResutlBeanObservableFieldSheng1Get);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zzJingyingfanwei, viewModelResutlBeanObservableFieldFwIdsGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zzKehuaddress, viewModelResutlBeanObservableFieldShengGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zzKehuname, viewModelResutlBeanObservableFieldNicknameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zzKehutype, viewModelResutlBeanObservableFieldLevelNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zzName, viewModelResutlBeanObservableFieldShouhuomanGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zzPhone, viewModelResutlBeanObservableFieldShoutelGet);
        }
        // This block runs only on a full invalidation (0x100 alone). Watchers, the layout manager
        // and the line manager are attached once, and setting a new view model does not reattach
        // them.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the after-change slot carries a listener. It fires the matching inverse
            // listener, which writes the text back into the bean.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zzAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zzAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zzKehuaddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zzKehuaddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zzKehuname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zzKehunameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zzKehutype, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zzKehutypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zzName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zzNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zzPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zzPhoneandroidTextAttrChanged);
            // The layout manager is set before the adapter block runs later in the same full pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.zzRc, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.zzRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Both visibilities come from the one isshowzz value computed in the 0x1a0 block, so
            // they always change together.
            this.zzRc.setVisibility(viewModelIsshowzzGetValue);
            this.zzZanwu.setVisibility(isshowzzGetValueMBoolean1);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // The item binding, the list and the adapter are passed together. A change to any one
            // of them resubmits all three, with null item ids and a null view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.zzRc, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // One-way text from ywy, with no watcher attached.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zzSsname, viewModelYwyGet);
        }
        // The includes execute after this binding's writes, so they see the toolbar view model set
        // in this same pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
    /**
     * Runs on each text change in zzAddress and copies the text into sheng1 of the current bean.
     * It stops silently if the view model, the field or the bean is null. It changes the bean in
     * place without calling set on the field, so this path does not itself trigger the slot 3
     * callback.
     */
    private android.databinding.InverseBindingListener zzAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resutlBeanObservableField.get().sheng1
            //         is viewModel.resutlBeanObservableField.get().setSheng1((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zzAddress);
            // localize variables for thread safety
            // viewModel
            com.norvinix.yhg.model.MyZhiZiViewModel viewModel = mViewModel;
            // viewModel.resutlBeanObservableField
            android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean> viewModelResutlBeanObservableField = null;
            // viewModel.resutlBeanObservableField.get()
            com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean viewModelResutlBeanObservableFieldGet = null;



            // mViewModel is read into a local, so a concurrent setViewModel cannot swap objects
            // between the null checks.
            if (viewModel != null) {


                viewModelResutlBeanObservableField = viewModel.resutlBeanObservableField;
                if (viewModelResutlBeanObservableField != null) {


                    viewModelResutlBeanObservableFieldGet = viewModelResutlBeanObservableField.get();
                    if (viewModelResutlBeanObservableFieldGet != null) {

                        // The bean is re-read at change time, so edits go to whichever bean the
                        // field holds now, not the one shown at the last pass.
                        viewModelResutlBeanObservableFieldGet.setSheng1(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the zzAddress listener, copying zzKehuaddress text into sheng of the current
     * bean.
     */
    private android.databinding.InverseBindingListener zzKehuaddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resutlBeanObservableField.get().sheng
            //         is viewModel.resutlBeanObservableField.get().setSheng((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zzKehuaddress);
            // localize variables for thread safety
            // viewModel
            com.norvinix.yhg.model.MyZhiZiViewModel viewModel = mViewModel;
            // viewModel.resutlBeanObservableField
            android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean> viewModelResutlBeanObservableField = null;
            // viewModel.resutlBeanObservableField.get()
            com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean viewModelResutlBeanObservableFieldGet = null;



            if (viewModel != null) {


                viewModelResutlBeanObservableField = viewModel.resutlBeanObservableField;
                if (viewModelResutlBeanObservableField != null) {


                    viewModelResutlBeanObservableFieldGet = viewModelResutlBeanObservableField.get();
                    if (viewModelResutlBeanObservableFieldGet != null) {

                        // A null bean drops the edit, and nothing retries it.
                        viewModelResutlBeanObservableFieldGet.setSheng(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern, copying zzKehuname text into nickname of the current bean.
     */
    private android.databinding.InverseBindingListener zzKehunameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resutlBeanObservableField.get().nickname
            //         is viewModel.resutlBeanObservableField.get().setNickname((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zzKehuname);
            // localize variables for thread safety
            // viewModel
            com.norvinix.yhg.model.MyZhiZiViewModel viewModel = mViewModel;
            // viewModel.resutlBeanObservableField
            android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean> viewModelResutlBeanObservableField = null;
            // viewModel.resutlBeanObservableField.get()
            com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean viewModelResutlBeanObservableFieldGet = null;



            if (viewModel != null) {


                viewModelResutlBeanObservableField = viewModel.resutlBeanObservableField;
                if (viewModelResutlBeanObservableField != null) {


                    viewModelResutlBeanObservableFieldGet = viewModelResutlBeanObservableField.get();
                    if (viewModelResutlBeanObservableFieldGet != null) {

                        viewModelResutlBeanObservableFieldGet.setNickname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern, copying zzKehutype text into level_name of the current bean.
     */
    private android.databinding.InverseBindingListener zzKehutypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resutlBeanObservableField.get().level_name
            //         is viewModel.resutlBeanObservableField.get().setLevel_name((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zzKehutype);
            // localize variables for thread safety
            // viewModel
            com.norvinix.yhg.model.MyZhiZiViewModel viewModel = mViewModel;
            // viewModel.resutlBeanObservableField
            android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean> viewModelResutlBeanObservableField = null;
            // viewModel.resutlBeanObservableField.get()
            com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean viewModelResutlBeanObservableFieldGet = null;



            if (viewModel != null) {


                viewModelResutlBeanObservableField = viewModel.resutlBeanObservableField;
                if (viewModelResutlBeanObservableField != null) {


                    viewModelResutlBeanObservableFieldGet = viewModelResutlBeanObservableField.get();
                    if (viewModelResutlBeanObservableFieldGet != null) {

                        viewModelResutlBeanObservableFieldGet.setLevel_name(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern, copying zzName text into shouhuoman of the current bean.
     */
    private android.databinding.InverseBindingListener zzNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resutlBeanObservableField.get().shouhuoman
            //         is viewModel.resutlBeanObservableField.get().setShouhuoman((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zzName);
            // localize variables for thread safety
            // viewModel
            com.norvinix.yhg.model.MyZhiZiViewModel viewModel = mViewModel;
            // viewModel.resutlBeanObservableField
            android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean> viewModelResutlBeanObservableField = null;
            // viewModel.resutlBeanObservableField.get()
            com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean viewModelResutlBeanObservableFieldGet = null;



            if (viewModel != null) {


                viewModelResutlBeanObservableField = viewModel.resutlBeanObservableField;
                if (viewModelResutlBeanObservableField != null) {


                    viewModelResutlBeanObservableFieldGet = viewModelResutlBeanObservableField.get();
                    if (viewModelResutlBeanObservableFieldGet != null) {

                        viewModelResutlBeanObservableFieldGet.setShouhuoman(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern, copying zzPhone text into shoutel of the current bean. Each of these six
     * listeners is referenced only by the watchers attached in the 0x100 block.
     */
    private android.databinding.InverseBindingListener zzPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resutlBeanObservableField.get().shoutel
            //         is viewModel.resutlBeanObservableField.get().setShoutel((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zzPhone);
            // localize variables for thread safety
            // viewModel
            com.norvinix.yhg.model.MyZhiZiViewModel viewModel = mViewModel;
            // viewModel.resutlBeanObservableField
            android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean> viewModelResutlBeanObservableField = null;
            // viewModel.resutlBeanObservableField.get()
            com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.BasicBean viewModelResutlBeanObservableFieldGet = null;



            if (viewModel != null) {


                viewModelResutlBeanObservableField = viewModel.resutlBeanObservableField;
                if (viewModelResutlBeanObservableField != null) {


                    viewModelResutlBeanObservableFieldGet = viewModelResutlBeanObservableField.get();
                    if (viewModelResutlBeanObservableFieldGet != null) {

                        viewModelResutlBeanObservableFieldGet.setShoutel(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
}
