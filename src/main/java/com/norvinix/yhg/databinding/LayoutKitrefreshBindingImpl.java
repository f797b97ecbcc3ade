/*
 * Binds a screen made of a SmartRefreshLayout wrapping a RecyclerView, plus an included toolbar
 * binding and an included loading binding, to a KitProductZhiziViewModel and a RecyclerView
 * adapter. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and pushes just the affected values to the
 * views. The toolbar view model read from the page view model is handed to both included bindings,
 * and their bindings run at the end of each pass. The included layouts therefore follow this
 * binding's invalidation, pending state and lifecycle owner.
 */
package com.norvinix.yhg.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LayoutKitrefreshBindingImpl extends LayoutKitrefreshBinding {

    /**
     * Five binding slots: index 0 is the root LinearLayout, which includes layout_toolbar into
     * slot 3 and layout_kitloading into slot 4; slots 1 and 2 hold the refresh layout and the
     * list, as the constructor casts them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_kitloading"},
            new int[] {3, 4},
            new int[] {com.norvinix.yhg.R.layout.layout_toolbar, com.norvinix.yhg.R.layout.layout_kitloading});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.norvinix.yhg.databinding.LayoutKitloadingBinding mboundView01;

    /**
     * mapBindings walks the inflated tree and fills a five-element array by slot index, which the
     * private constructor then unpacks.
     */
    public LayoutKitrefreshBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots onFieldChange handles: item list,
     * toolbar include and showContent.
     */
    private LayoutKitrefreshBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.norvinix.yhg.databinding.LayoutToolbarBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.norvinix.yhg.databinding.LayoutKitloadingBinding) bindings[4];
        // The toolbar include is handed to the superclass constructor, but the loading include is
        // kept only in this class, so it is registered here as a contained binding.
        setContainedBinding(this.mboundView01);
        this.productListRc.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings (0x3d,
                // 0x39, 0x34, 0x30, 0x20), so the next pass re-reads every value and also runs the
                // one-time RecyclerView setup; overwriting instead of ORing loses nothing because
                // all earlier bits are covered.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated too, so a full rebind also reaches the toolbar and
        // loading layouts.
        include.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norvinix.yhg.view.activity.productZhizi.KitProductZhiziViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 0x8 is checked only by the 0x39 group, so a new adapter re-runs setAdapter on the
        // list without touching the toolbar or the visibility.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norvinix.yhg.view.activity.productZhizi.KitProductZhiziViewModel ViewModel) {
        // Bit 0x10 is in every view-model mask, so swapping the view model re-reads all its fields
        // and re-registers the observed list and showContent.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.norvinix.yhg.view.activity.productZhizi.KitProductItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.norvinix.yhg.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowContent((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.norvinix.yhg.view.activity.productZhizi.KitProductItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty; returning true tells the
        // caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.norvinix.yhg.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x4, so the next pass recomputes only the refresh layout's visibility.
     */
    private boolean onChangeViewModelShowContent(android.databinding.ObservableInt ViewModelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        android.databinding.ObservableInt viewModelShowContent = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.norvinix.yhg.view.activity.productZhizi.KitProductItemViewModel> viewModelItemBinding = null;
        int viewModelShowContentViewGONEViewVISIBLE = 0;
        com.norvinix.yhg.model.ToolbarViewModel viewModelToolbarViewModel = null;
        android.databinding.ObservableList<com.norvinix.yhg.view.activity.productZhizi.KitProductItemViewModel> viewModelObservableList = null;
        com.norvinix.yhg.view.activity.productZhizi.KitProductZhiziViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        int viewModelShowContentGet = 0;
        boolean viewModelShowContentInt1 = false;

        // Reads happen only for groups whose bits are set. Example: a showContent change sets 0x4;
        // 0x4 & 0x39 and 0x4 & 0x30 are 0 while 0x4 & 0x34 is 0x4, so only showContent is re-read
        // and only setVisibility on the refresh layout runs below.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x39 covers list change, adapter, view model and full refresh; with a null view
            // model both the list and the item binding stay null.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Slot 0 now points at the current list, so its changes arrive through
                    // onChangeViewModelObservableList.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContent = viewModel.showContent;
                    }
                    // Re-registering slot 2 keeps listening to whichever ObservableInt the current
                    // view model holds.
                    updateRegistration(2, viewModelShowContent);

                    if (viewModelShowContent != null) {
                        // read viewModel.showContent.get()
                        viewModelShowContentGet = viewModelShowContent.get();
                    }

                    // Only the value 1 shows content: 1 gives View.VISIBLE, and anything else,
                    // including 0 from a missing showContent, gives View.GONE.
                    viewModelShowContentInt1 = viewModelShowContentGet == 1;
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelShowContentInt1) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }

                    viewModelShowContentViewGONEViewVISIBLE = ((viewModelShowContentInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The toolbar model goes to both included bindings, and the refresh command is attached
        // with a null load-more command.
        if ((dirtyFlags & 0x30L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.norvinix.yhg.utils.ViewAdapter.onRefreshAndLoadMoreCommand(this.refresh, viewModelOnRefreshCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
        // The layout manager and line divider depend on no variable, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.productListRc, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.productListRc, LineManagers.horizontal());
        }
        // Item binding, list and adapter are passed together, so a change to any one of them
        // re-applies all three.
        if ((dirtyFlags & 0x39L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.productListRc, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.refresh.setVisibility(viewModelShowContentViewGONEViewVISIBLE);
        }
        // Included bindings run after this pass has handed them the new toolbar model, so they
        // bind it in this same pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.showContent
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showContent == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showContent == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
