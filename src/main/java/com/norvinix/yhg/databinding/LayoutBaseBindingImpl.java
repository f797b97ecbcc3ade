/*
 * Drives the base page layout from a KitBaseViewModel so that at most one of three areas shows at
 * a time, picked by the model's showview number. setViewModel, or setVariable with id 3, stores
 * the model and schedules a rebind. executeBindings then reads showview, registers a listener on
 * it, and sets the loading, content and error views to VISIBLE or GONE. A later change of showview
 * arrives through onFieldChange, marks bit 0x1 and leads to the same pass, with pending work kept
 * in mDirtyFlags under the instance lock.
 */
package com.norvinix.yhg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.KitBaseViewModel;

public class LayoutBaseBindingImpl extends LayoutBaseBinding {

    /**
     * sIncludes is null since nothing is included; sViewsWithIds lists the four views that carry
     * ids but no binding expression, each paired with its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_viewstub, 2);
        sViewsWithIds.put(R.id.base_loading, 3);
        sViewsWithIds.put(R.id.base_errsub, 4);
        sViewsWithIds.put(R.id.title_view_bg, 5);
    }

    public LayoutBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 and 1 are the root and the content view, found by their binding
        // tags, and 2 through 5 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: errsub from slot 4, loading 3, viewstub 2,
        // content 1, home 0 and title background 5. The 1 is the single observable slot, used for
        // showview.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (View) bindings[5]
            );
        // Only the two views found by tag are cleared here; the four id-mapped views are left as
        // they are.
        this.contentView.setTag(null);
        this.home.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so a full invalidation recomputes all three
                // visibilities.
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
        // Variable id 3 is the view model; any other id returns false.
        if (3 == variableId) {
            setViewModel((KitBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KitBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model object, including null, marks bit 0x2. A null model ends up showing the
            // loading view because showview then reads as 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowview((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowview(ObservableField<Integer> ViewModelShowview, int fieldId) {
        // Only whole-value changes of showview (field id 0) mark the binding dirty.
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
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelShowview = null;
        Integer viewModelShowviewGet = null;
        int safeUnboxViewModelShowviewGet = 0;
        boolean viewModelShowviewInt0 = false;
        boolean viewModelShowviewInt1 = false;
        boolean viewModelShowviewInt2 = false;
        int viewModelShowviewInt0ViewVISIBLEViewGONE = 0;
        int viewModelShowviewInt1ViewVISIBLEViewGONE = 0;
        int viewModelShowviewInt2ViewVISIBLEViewGONE = 0;
        KitBaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showview
                    viewModelShowview = viewModel.showview;
                }
                // Slot 0 now listens to the current model's showview, or to nothing if there is no
                // model, so a replaced model's old field stops reaching onFieldChange.
                updateRegistration(0, viewModelShowview);


                // When the model or showview is missing, the value stays null, and safeUnbox turns
                // it into 0, which selects the loading view.
                if (viewModelShowview != null) {
                    // read viewModel.showview.get()
                    viewModelShowviewGet = viewModelShowview.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.showview.get())
                safeUnboxViewModelShowviewGet = ViewDataBinding.safeUnbox(viewModelShowviewGet);


                // 0 shows the loading view, 1 the content, 2 the error view
                viewModelShowviewInt0 = (safeUnboxViewModelShowviewGet) == (0);
                // The three comparisons exclude each other. Any value other than 0, 1 or 2, such
                // as 5, leaves all three false and all three areas GONE.
                viewModelShowviewInt1 = (safeUnboxViewModelShowviewGet) == (1);
                viewModelShowviewInt2 = (safeUnboxViewModelShowviewGet) == (2);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowviewInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowviewInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowviewInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: showview 2 gives GONE for loading, GONE for content and VISIBLE for
                // error, so the error view appears on its own.
                viewModelShowviewInt0ViewVISIBLEViewGONE = ((viewModelShowviewInt0) ? (View.VISIBLE) : (View.GONE));
                viewModelShowviewInt1ViewVISIBLEViewGONE = ((viewModelShowviewInt1) ? (View.VISIBLE) : (View.GONE));
                viewModelShowviewInt2ViewVISIBLEViewGONE = ((viewModelShowviewInt2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // baseViewstub, titleViewBg and home are never touched here; only these three
            // visibilities depend on the model.
            this.baseErrsub.setVisibility(viewModelShowviewInt2ViewVISIBLEViewGONE);
            this.baseLoading.setVisibility(viewModelShowviewInt0ViewVISIBLEViewGONE);
            this.contentView.setVisibility(viewModelShowviewInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showview
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): showview == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showview == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showview == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showview == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showview == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showview == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
