/*
 * Implements the aa_demo binding by recording changes in a three-bit dirty mask and handing the
 * view model's toolbarViewModel to two included layouts, the toolbar and the loading view. Setters
 * and invalidateAll set bits under the object lock and request a rebind. executeBindings takes and
 * clears the mask, passes the model on only when the view-model bit or the full-refresh bit is
 * set, and then runs both children's bindings.
 */
package com.norvinix.yhg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norvinix.yhg.R;
import com.norvinix.yhg.model.ToolbarViewModel;

public class AaDemoBindingImpl extends AaDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root LinearLayout at index 0 and the two includes inside it at
        // indices 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_kitloading"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_kitloading});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.norvinix.yhg.databinding.LayoutKitloadingBinding mboundView01;
    /**
     * Bits follow the flag mapping at the end of the class. invalidateAll in the constructor
     * replaces this all-ones starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AaDemoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AaDemoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the include binding observed as local id 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.norvinix.yhg.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag, which is only needed to find the view while mapping bindings.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.norvinix.yhg.databinding.LayoutKitloadingBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the full-refresh bit, and since 0x4 & 0x6 is
                // nonzero, the next pass hands the toolbar model on again.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is checked in this order: the own mask first, then each include, so
            // pending work in any child counts.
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
        // 3: viewModel variable id
        if (3 == variableId) {
            setViewModel((com.norvinix.yhg.model.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvinix.yhg.model.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so that bits already pending survive; for example, a pending 0x4 stays set next
            // to 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.norvinix.yhg.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.norvinix.yhg.databinding.LayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so returning true schedules a rebind pass
                    // without handing the toolbar model on again.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a change that arrives
            // during the pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvinix.yhg.model.ToolbarViewModel viewModelGetToolbarVi = null;
        com.norvinix.yhg.model.ToolbarViewModel viewModel = mViewModel;

        // Example: after setViewModel the mask is 0x2, and 0x2 & 0x6 = 2, so the model is read;
        // with only 0x1 set the result is 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null viewModel leaves the local null, and that null is still handed to both
                // includes below.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelGetToolbarVi = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelGetToolbarVi);
            this.mboundView01.setToolbarViewModel(viewModelGetToolbarVi);
        }
        // Each child runs its own pending bindings within this pass, after receiving the new
        // model.
        executeBindingsOn(include);
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
