/*
 * Keeps the fragment_kitmine views in step with a MineViewMode and a recycler adapter by tracking
 * what changed in a 64-bit dirty mask. Setters and the ten observable listeners only set bits
 * under the object lock and ask for a rebind. executeBindings later takes and clears the mask and
 * re-reads only the view-model values whose bits are set. It re-registers listeners on the
 * observables it read, then writes texts, visibilities, backgrounds and the list adapter for those
 * bits. Bit 11 (view model) and bit 12 (full refresh) sit in every group mask, so replacing the
 * view model or calling invalidateAll rewrites every view.
 */
package com.norvinix.yhg.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvinix.yhg.R;

/**
 * Observable slots 0 to 9 follow the same numbering as bits 0 to 9 of mDirtyFlags; for example
 * slot 5 and bit 5 both belong to tichengnianyueji.
 */
public class FragmentKitmineBindingImpl extends FragmentKitmineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives positions in the bindings array to views that have an id but no binding expression, so
     * mapBindings puts them at indices 14 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting, 14);
        sViewsWithIds.put(R.id.iv_user_head, 15);
        sViewsWithIds.put(R.id.kehuming, 16);
        sViewsWithIds.put(R.id.myfanli, 17);
        sViewsWithIds.put(R.id.mine1, 18);
        sViewsWithIds.put(R.id.mine2, 19);
        sViewsWithIds.put(R.id.mine3, 20);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the view tree and fills a 21-slot array, indices 0 to 20; views with
     * binding expressions are found by their tags, the rest through sViewsWithIds.
     */
    public FragmentKitmineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentKitmineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange. The casts
        // must follow the parent constructor's parameter order; for example index 11 becomes
        // alaccount and index 14 becomes setting.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views; views placed through
        // sViewsWithIds had no such tag and are left as they are.
        this.alaccount.setTag(null);
        this.alaccountTv.setTag(null);
        this.allAccount.setTag(null);
        this.allAccountTitle.setTag(null);
        // Index 0 is the layout root; it has no public field and is kept here only to clear its
        // tag.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mine1Tv1.setTag(null);
        this.mineBtnJi.setTag(null);
        this.mineBtnNian.setTag(null);
        this.mineBtnRi.setTag(null);
        this.mineBtnYue.setTag(null);
        this.mineRecyclerview.setTag(null);
        this.myFanliTitle.setTag(null);
        this.pendingAccount.setTag(null);
        this.pendingAccountTv.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Without this first full-refresh request the views would stay unbound until some variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 12 alone is enough because every group mask in
                // executeBindings includes 0x1000. It also replaces the all-ones starting value of
                // mDirtyFlags during construction.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a listener added since the last pass, means work is
            // waiting; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by numeric id to the typed setter and reports whether the id belongs
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the adapter variable and id 3 the view model, the same ids the setters pass to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norvinix.yhg.view.mine.MineViewMode) variable);
        }
        else {
            // Other ids are not handled here; for ids 2 and 3 the casts above throw
            // ClassCastException when given an object of the wrong type.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 10 appears only in the 0x1c40 group, so a new adapter reruns just the
            // RecyclerView adapter setup, reading the view model's item binding and list again.
            mDirtyFlags |= 0x400L;
        }
        // Tells property-change callbacks registered on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 11 is in every group mask, so a new or null view model makes the next pass re-read every
     * value and move each listener from the old view model's observables to the new ones.
     */
    public void setViewModel(@Nullable com.norvinix.yhg.view.mine.MineViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change; the slot picks the
     * handler, and a true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTichengBtnVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTichengnianyueji((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.norvinix.yhg.view.mine.MineItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitle1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPrice2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 9 are never registered by this class, so they cause no rebind.
        return false;
    }
    private boolean onChangeViewModelTichengBtnVisibility(android.databinding.ObservableInt ViewModelTichengBtnVisibility, int fieldId) {
        // Field id 0 is the catch-all id sent when an observable's whole value changes, so only
        // that notice marks bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle0(android.databinding.ObservableField<java.lang.String> ViewModelTitle0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice1(android.databinding.ObservableField<java.lang.String> ViewModelPrice1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(android.databinding.ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice3(android.databinding.ObservableField<java.lang.String> ViewModelPrice3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTichengnianyueji(android.databinding.ObservableInt ViewModelTichengnianyueji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 makes the next pass hand the list to BindingRecyclerViewAdapters.setAdapter again.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.norvinix.yhg.view.mine.MineItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle3(android.databinding.ObservableField<java.lang.String> ViewModelTitle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle1(android.databinding.ObservableField<java.lang.String> ViewModelTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice2(android.databinding.ObservableField<java.lang.String> ViewModelPrice2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that arrives mid-pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses one view model and one
        // adapter even if a setter runs meanwhile.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        java.lang.String viewModelPrice3 = null;
        com.norvinix.yhg.view.mine.MineViewMode viewModel = mViewModel;
        android.databinding.ObservableInt viewModelTichengnianyueji = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelObservableListItemBinding = null;
        boolean viewModelTichengnianyuejiInt1 = false;
        java.lang.String viewModelTitle0 = null;
        android.databinding.ObservableInt viewModelTichengBtnVisibility = null;
        java.lang.String viewModelTitle2 = null;
        int mine1Tv1Visibility = 0;
        android.graphics.drawable.Drawable viewModelLan = null;
        android.graphics.drawable.Drawable viewModelBai = null;
        java.lang.String viewModelTitle3 = null;
        java.lang.String viewModelTitle1 = null;
        boolean viewModelTichengnianyuejiInt4 = false;
        java.lang.String viewModelPrice1 = null;
        boolean viewModelTichengnianyuejiInt2 = false;
        java.lang.String viewModelPrice2 = null;
        boolean viewModelTichengnianyuejiInt3 = false;
        android.databinding.ObservableList<com.norvinix.yhg.view.mine.MineItemViewModel> viewModelObservableList = null;
        boolean viewModelTichengBtnVisibilityInt1 = false;
        int tichengBtnsVisibility = 0;


        // 0x1fff covers bits 0 to 12, every bit that can require reading from the view model.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is bit 0 plus bits 11 and 12: this group reruns when the visibility
            // observable changes, when the view model is replaced, or on a full refresh.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tichengBtnVisibility
                        viewModelTichengBtnVisibility = viewModel.tichengBtnVisibility;
                    }
                    // A null observable drops any old listener in slot 0; otherwise the listener
                    // moves to the current observable so later changes set bit 0.
                    updateRegistration(0, viewModelTichengBtnVisibility);


                    // read viewModel.tichengBtnVisibility == 1
                    viewModelTichengBtnVisibilityInt1 = ((viewModelTichengBtnVisibility != null ? viewModelTichengBtnVisibility.get() : 0) == 1);
                // Value 1 sets bits 14 and 24, and any other value sets bits 13 and 23; a null
                // observable reads as 0.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelTichengBtnVisibilityInt1) {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.tichengBtnVisibility == 1 ? View.GONE : View.VISIBLE
                    mine1Tv1Visibility = ((viewModelTichengBtnVisibilityInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.tichengBtnVisibility == 1 ? View.VISIBLE : View.GONE
                    tichengBtnsVisibility = ((viewModelTichengBtnVisibilityInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Every text group follows one pattern: its mask is its own bit plus 0x1800, it reads
            // the field, re-registers its slot, then reads the string, which stays null when the
            // view model or field is null.
            if ((dirtyFlags & 0x1802L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTitle0Field = null;

                    if (viewModel != null) {
                        // read viewModel.title0
                        viewModelTitle0Field = viewModel.title0;
                    }
                    // Registered even when null so that the field of a replaced view model stops
                    // notifying this binding.
                    updateRegistration(1, viewModelTitle0Field);

                    if (viewModelTitle0Field != null) {
                        viewModelTitle0 = viewModelTitle0Field.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelPrice1Field = null;

                    if (viewModel != null) {
                        // read viewModel.price1
                        viewModelPrice1Field = viewModel.price1;
                    }
                    updateRegistration(2, viewModelPrice1Field);

                    if (viewModelPrice1Field != null) {
                        viewModelPrice1 = viewModelPrice1Field.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTitle2Field = null;

                    if (viewModel != null) {
                        // read viewModel.title2
                        viewModelTitle2Field = viewModel.title2;
                    }
                    updateRegistration(3, viewModelTitle2Field);

                    if (viewModelTitle2Field != null) {
                        viewModelTitle2 = viewModelTitle2Field.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelPrice3Field = null;

                    if (viewModel != null) {
                        // read viewModel.price3
                        viewModelPrice3Field = viewModel.price3;
                    }
                    updateRegistration(4, viewModelPrice3Field);

                    if (viewModelPrice3Field != null) {
                        viewModelPrice3 = viewModelPrice3Field.get();
                    }
            }
            // 0x1c40 is bits 6, 10, 11 and 12, so a change of the list, the adapter or the view
            // model, or a full refresh, reaches this group.
            if ((dirtyFlags & 0x1c40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        ViewModelObservableListItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list is observed; itemBinding is read as a plain field, so
                    // replacing it on the view model takes effect only when this group runs again.
                    updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tichengnianyueji
                        viewModelTichengnianyueji = viewModel.tichengnianyueji;
                    }
                    // Slot 5 listens to the value compared against 1 to 4 below.
                    updateRegistration(5, viewModelTichengnianyueji);


                    // read viewModel.tichengnianyueji == 2
                    viewModelTichengnianyuejiInt1 = (viewModelTichengnianyueji != null ? viewModelTichengnianyueji.get() : 0) == 2;
                    // read viewModel.tichengnianyueji == 1
                    viewModelTichengnianyuejiInt2 = (viewModelTichengnianyueji != null ? viewModelTichengnianyueji.get() : 0) == 1;
                    // read viewModel.tichengnianyueji == 4
                    viewModelTichengnianyuejiInt3 = (viewModelTichengnianyueji != null ? viewModelTichengnianyueji.get() : 0) == 4;
                    // read viewModel.tichengnianyueji == 3
                    viewModelTichengnianyuejiInt4 = (viewModelTichengnianyueji != null ? viewModelTichengnianyueji.get() : 0) == 3;
                // Example: value 3 sets bits 15, 18, 19 and 21, meaning ==2 false, ==3 true, ==4
                // false and ==1 false.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelTichengnianyuejiInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelTichengnianyuejiInt2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelTichengnianyuejiInt3) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelTichengnianyuejiInt4) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTitle3Field = null;

                    if (viewModel != null) {
                        // read viewModel.title3
                        viewModelTitle3Field = viewModel.title3;
                    }
                    updateRegistration(7, viewModelTitle3Field);

                    if (viewModelTitle3Field != null) {
                        viewModelTitle3 = viewModelTitle3Field.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTitle1Field = null;

                    if (viewModel != null) {
                        // read viewModel.title1
                        viewModelTitle1Field = viewModel.title1;
                    }
                    updateRegistration(8, viewModelTitle1Field);

                    if (viewModelTitle1Field != null) {
                        viewModelTitle1 = viewModelTitle1Field.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelPrice2Field = null;

                    if (viewModel != null) {
                        // read viewModel.price2
                        viewModelPrice2Field = viewModel.price2;
                    }
                    updateRegistration(9, viewModelPrice2Field);

                    if (viewModelPrice2Field != null) {
                        viewModelPrice2 = viewModelPrice2Field.get();
                    }
            }
        }
            // 0x7f8000 covers flags 15 to 22. The tichengnianyueji block above always sets one bit
            // of each pair, so lan and bai are read only when that block ran and the view model
            // is non-null.
            if (((dirtyFlags & 0x7f8000L) != 0) && (viewModel != null)) {
                    // read viewModel.lan
                    viewModelLan = viewModel.lan;
                    // read viewModel.bai
                    viewModelBai = viewModel.bai;
            }



        // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.alaccount, viewModelPrice3);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.alaccountTv, viewModelTitle3);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.allAccount, viewModelPrice1);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.allAccountTitle, viewModelTitle1);
        }
        // Example: tichengBtnVisibility 1 hides mine1Tv1 and shows the four buttons; 0, any other
        // value or a null view model shows mine1Tv1 and hides the buttons.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mine1Tv1.setVisibility(mine1Tv1Visibility);
            this.mineBtnYue.setVisibility(tichengBtnsVisibility);
            this.mineBtnNian.setVisibility(tichengBtnsVisibility);
            this.mineBtnJi.setVisibility(tichengBtnsVisibility);
            this.mineBtnRi.setVisibility(tichengBtnsVisibility);
        }
        // Bit 12 is set only by invalidateAll, so the layout manager and line manager are
        // installed on the first pass and on any later invalidateAll, not on view-model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mineRecyclerview, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mineRecyclerview, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        // The button of the chosen period (1 month, 2 season, 3 year, 4 day) gets lan, the others
        // bai. A null viewModel leaves both null, and the backgrounds are set to null.
        if ((dirtyFlags & 0x1820L) != 0) {

            // Example: tichengnianyueji 3 makes only Int4 true, so mineBtnNian gets lan and Ji, Ri
            // and Yue get bai; values outside 1 to 4 give all four bai.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mineBtnJi, viewModelTichengnianyuejiInt1 ? viewModelLan : viewModelBai);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mineBtnNian, viewModelTichengnianyuejiInt4 ? viewModelLan : viewModelBai);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mineBtnRi, viewModelTichengnianyuejiInt3 ? viewModelLan : viewModelBai);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mineBtnYue, viewModelTichengnianyuejiInt2 ? viewModelLan : viewModelBai);
        }
        if ((dirtyFlags & 0x1c40L) != 0) {

            // Passes the view model's item binding and list together with the bound adapter; no
            // item ids or view holder factory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mineRecyclerview, ViewModelObservableListItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // This text and the two below use the same group masks as their reads above: 0x1802 for
        // title0, 0x1a00 for price2, 0x1808 for title2.
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myFanliTitle, viewModelTitle0);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pendingAccount, viewModelPrice2);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pendingAccountTv, viewModelTitle2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tichengBtnVisibility
        flag 1 (0x2L): viewModel.title0
        flag 2 (0x4L): viewModel.price1
        flag 3 (0x8L): viewModel.title2
        flag 4 (0x10L): viewModel.price3
        flag 5 (0x20L): viewModel.tichengnianyueji
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel.title3
        flag 8 (0x100L): viewModel.title1
        flag 9 (0x200L): viewModel.price2
        flag 10 (0x400L): adapter
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): initial binding
        flag 13 (0x2000L): viewModel.tichengBtnVisibility == 1 is false
        flag 14 (0x4000L): viewModel.tichengBtnVisibility == 1 is true
        flag 15 (0x8000L): viewModel.tichengnianyueji == 2 is false
        flag 16 (0x10000L): viewModel.tichengnianyueji == 2 is true
        flag 17 (0x20000L): viewModel.tichengnianyueji == 3 is false
        flag 18 (0x40000L): viewModel.tichengnianyueji == 3 is true
        flag 19 (0x80000L): viewModel.tichengnianyueji == 4 is false
        flag 20 (0x100000L): viewModel.tichengnianyueji == 4 is true
        flag 21 (0x200000L): viewModel.tichengnianyueji == 1 is false
        flag 22 (0x400000L): viewModel.tichengnianyueji == 1 is true
        flag 23 (0x800000L): viewModel.tichengBtnVisibility == 1 is false
        flag 24 (0x1000000L): viewModel.tichengBtnVisibility == 1 is true
    flag mapping end*/
}
