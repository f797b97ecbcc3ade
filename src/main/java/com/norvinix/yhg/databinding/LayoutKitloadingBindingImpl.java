/*
 * Shows or hides the loading layout's root according to a ToolbarViewModel's showContent number.
 * setToolbarViewModel, or setVariable with id 1, stores the model, sets bit 0x2 and requests a
 * rebind. executeBindings then reads showContent, listens to it through observable slot 0, and
 * makes layoutLogin VISIBLE only when the value is 0. Changes of showContent come back through
 * onFieldChange as bit 0x1, and the loading icon is located but never changed here.
 */
package com.norvinix.yhg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvinix.yhg.R;
import com.norvinix.yhg.model.ToolbarViewModel;

public class LayoutKitloadingBindingImpl extends LayoutKitloadingBinding {

    /**
     * No layouts are included. Only the loading icon is mapped by id, to slot 1, while the root at
     * slot 0 is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingicon, 1);
    }

    public LayoutKitloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the RelativeLayout root and 1 is the loading icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutKitloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Only the root, which was found by tag, has its tag cleared.
        this.layoutLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, which forces the visibility to be recomputed
                // on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 1 is the toolbar view model; this binding has no variable 3, so any other id
        // returns false.
        if (1 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of bindable property 1 and schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelShowContent((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelShowContent(ObservableInt ToolbarViewModelShowContent, int fieldId) {
        // Only field id 0, the whole int changing, counts; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together, so a change that arrives mid-pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean toolbarViewModelShowContentInt0 = false;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        int toolbarViewModelShowContentGet = 0;
        ObservableInt toolbarViewModelShowContent = null;
        int toolbarViewModelShowContentInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.showContent
                    toolbarViewModelShowContent = toolbarViewModel.showContent;
                }
                // Registers slot 0 on the current showContent, or clears the slot when there is no
                // model, so later set calls on that ObservableInt mark bit 0x1.
                updateRegistration(0, toolbarViewModelShowContent);


                // With no model the value stays 0 and the layout is shown; a model is needed for
                // the layout ever to hide.
                if (toolbarViewModelShowContent != null) {
                    // read toolbarViewModel.showContent.get()
                    toolbarViewModelShowContentGet = toolbarViewModelShowContent.get();
                }


                // read toolbarViewModel.showContent.get() == 0
                toolbarViewModelShowContentInt0 = (toolbarViewModelShowContentGet) == (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (toolbarViewModelShowContentInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: showContent 0 gives VISIBLE, while 1 or any other value gives GONE.
                toolbarViewModelShowContentInt0ViewVISIBLEViewGONE = ((toolbarViewModelShowContentInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutLogin.setVisibility(toolbarViewModelShowContentInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.showContent
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): showContent == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showContent == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
