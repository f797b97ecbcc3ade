/*
 * Binds the shopping-list layout to its list view model and to an optional RecyclerView adapter: a
 * root LinearLayout, a refresh layout, a RecyclerView and two included layouts (toolbar and
 * loading) whose bindings it owns and drives. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and reapplies only
 * the groups of view properties whose mask overlaps them. Three observed slots feed it: the
 * toolbar include (0), the view model's showContent (1) and its observableList (2). invalidateAll,
 * called from the constructor, sets the one bit that every group tests, so the first pass applies
 * everything, including the one-time RecyclerView setup.
 */
package com.norvinix.yhg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityKbshopinglistBindingImpl extends ActivityKbshopinglistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root layout at index 0 includes the toolbar layout into binding slot 3 and the
        // loading layout into slot 4; the table is sized for the five slots that mapBindings
        // fills.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_kitloading"},
            new int[] {3, 4},
            new int[] {com.norvinix.yhg.R.layout.layout_toolbar, com.norvinix.yhg.R.layout.layout_kitloading});
        // No extra id-to-slot entries are listed: all five slots come from bound views and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Loading-layout binding, kept in this class; the constructor registers it with
     * setContainedBinding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it alongside the toolbar include.
     */
    @Nullable
    private final com.norvinix.yhg.databinding.LayoutKitloadingBinding mboundView01;

    /**
     * mapBindings walks the inflated root and returns a five-slot array (0 root, 1 refresh layout,
     * 2 RecyclerView, 3 toolbar binding, 4 loading binding), which the private constructor
     * unpacks.
     */
    public ActivityKbshopinglistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityKbshopinglistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange; the casts fix which slot feeds which inherited field.
        super(bindingComponent, root, 3
            , (com.norvinix.yhg.databinding.LayoutToolbarBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags left over from the mapping are cleared on the bound views, and setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.norvinix.yhg.databinding.LayoutKitloadingBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.productListRc.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some setter or observable change ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x20 lies in every mask tested
                // in executeBindings, so the next pass redoes all groups.
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated as well, so their own views refresh on the same pass.
        include.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this object's own flags are read under the lock; the includes then answer for
        // themselves, and pending work in either one counts.
        synchronized(this) {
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

    /**
     * Dispatches by variable id: 2 goes to setAdapter and 3 to setViewModel. Any other id returns
     * false, telling the caller the variable does not belong to this layout; a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norvinix.yhg.view.activity.business.KitBusinessShopingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 lies only in mask 0x3c, so a new adapter re-runs just the RecyclerView adapter
            // setup and leaves the toolbar, the commands and the visibility untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norvinix.yhg.view.activity.business.KitBusinessShopingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x3c, 0x32 and 0x30, so a new view model reloads the list, the
            // visibility, the toolbar and the refresh commands together, but not the one-time 0x20
            // setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object registered through updateRegistration changes. localFieldId is its
        // registration slot (0 toolbar include, 1 showContent, 2 observableList) and picks the
        // handler; a true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.norvinix.yhg.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowContent((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.norvinix.yhg.view.activity.business.KitbusinessShopingListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.norvinix.yhg.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(android.databinding.ObservableInt ViewModelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0x32, so a showContent change recomputes the refresh
                    // layout's visibility and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.norvinix.yhg.view.activity.business.KitbusinessShopingListItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x3c, so any list change event re-runs the adapter
                    // setup with the current list.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; bits set by changes that arrive while
        // this pass runs stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowContentViewVISIBLEViewGONE = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.norvinix.yhg.view.activity.business.KitbusinessShopingListItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableList<com.norvinix.yhg.view.activity.business.KitbusinessShopingListItemViewModel> viewModelObservableList = null;
        int viewModelShowContentViewVISIBLEViewGONEInt0 = 0;
        int viewModelShowContentViewVISIBLEViewGONEInt1 = 0;
        android.databinding.ObservableInt viewModelShowContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        // Both fields are read once so the whole pass works on one adapter and view-model pair,
        // even if a setter runs meanwhile.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.norvinix.yhg.view.activity.business.KitBusinessShopingListViewModel viewModel = mViewModel;
        com.norvinix.yhg.model.ToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0x3c covers list, adapter, view model and full invalidate. With a null viewModel
        // both values stay null, and slot 2 is re-registered with null.
        if ((dirtyFlags & 0x3cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(2, viewModelObservableList);
        }
        // Mask 0x32 covers showContent, view model and full invalidate. For example,
        // showContent.get() returning 1 gives View.VISIBLE; any other value, such as 0 or 2, gives
        // View.GONE, and so does a null viewModel, because the int then stays 0.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showContent
                    viewModelShowContent = viewModel.showContent;
                }
                updateRegistration(1, viewModelShowContent);


                if (viewModelShowContent != null) {
                    // read viewModel.showContent.get()
                    viewModelShowContentViewVISIBLEViewGONEInt1 = viewModelShowContent.get();
                }


                // read (viewModel.showContent.get()) == (1)
                viewModelShowContentViewVISIBLEViewGONE = ((viewModelShowContentViewVISIBLEViewGONEInt1) == (1)) ? true : false;
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelShowContentViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (viewModel.showContent.get()) == (1) ? View.VISIBLE : View.GONE
                viewModelShowContentViewVISIBLEViewGONEInt0 = ((viewModelShowContentViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 means the view model was replaced or everything was invalidated. These three
        // fields are read only then, so reassigning them inside the current view model takes
        // effect only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // Both includes receive the same toolbar view model, and the refresh and load-more
            // commands go to the refresh layout through the app's ViewAdapter helper.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.norvinix.yhg.utils.ViewAdapter.onRefreshAndLoadMoreCommand(this.refresh, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // 0x20 is set only by invalidateAll, so the linear layout manager and the horizontal line
        // manager are installed on the first pass and on later full invalidations only.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.productListRc, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.productListRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        // Comes after the layout-manager block, so on the first pass the RecyclerView already has
        // its layout manager when the item binding, list and adapter are applied.
        if ((dirtyFlags & 0x3cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.productListRc, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only the refresh layout's visibility follows showContent here.
            this.refresh.setVisibility(viewModelShowContentViewVISIBLEViewGONEInt0);
        }
        // Runs the includes' pending bindings within this same pass, after their toolbar view
        // models were set above.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.showContent
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showContent.get() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showContent.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
