/*
 * Keeps the item_kitminell views in step with a MineItemViewModel. It tracks which inputs changed
 * as bits in mDirtyFlags and rewrites only the affected views in executeBindings. Three routes set
 * those bits: setViewModel marks the whole model, onFieldChange marks one of two observed
 * ObservableFields, and invalidateAll marks everything. Each route ends in requestRebind, which
 * schedules executeBindings. That pass takes the bits under the lock, reads the model,
 * re-registers the observables it read, and then writes the title, icon, click command, right text
 * and its visibility.
 */
package com.norvinix.yhg.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norvinix.yhg.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemKitminellBindingImpl extends ItemKitminellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // weidu is located by its id rather than by a binding tag, and this entry puts it at index
        // 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weidu, 4);
    }

    public ItemKitminellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots, one per bound view, in the
        // index order the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemKitminellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 holds viewModel.entity and slot 1 holds
        // viewModel.righttext, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these four views.
        this.allOrder.setTag(null);
        this.itemMinetitle.setTag(null);
        this.itemMinicon.setTag(null);
        this.itemRighttext.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills every view, replacing the all-ones
        // value of the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask executeBindings
                // tests (0xf, 0xd, 0xc and 0xe).
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 is accepted. Any other id returns false and changes no state, so a
        // caller can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.norvinix.yhg.view.mine.MineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvinix.yhg.view.mine.MineItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes each of the masks 0xd, 0xc and 0xe, so a new model rereads every group of
            // views.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners registered on this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. The return value says
        // whether a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.norvinix.yhg.net.bean.MineBean>) object, fieldId);
            case 1 :
                return onChangeViewModelRighttext((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.norvinix.yhg.net.bean.MineBean> ViewModelEntity, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set, marks the
        // title dirty. Other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRighttext(android.databinding.ObservableField<java.lang.String> ViewModelRighttext, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityTitle = null;
        BindingCommand viewModelItemClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelRighttext = null;
        android.databinding.ObservableField<com.norvinix.yhg.net.bean.MineBean> viewModelEntity = null;
        java.lang.String viewModelRighttextGet = null;
        com.norvinix.yhg.view.mine.MineItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;
        int viewModelRighttextVisibleJavaLangString08View = 0;
        com.norvinix.yhg.net.bean.MineBean viewModelEntityGet = null;
        boolean viewModelRighttextEmpty = false;

        // The masks work out as follows. 0xd is entity, model or all, and feeds the title. 0xc is
        // model or all, and feeds the icon and click. 0xe is righttext, model or all, and feeds
        // the right text. Example: righttext.set("x") leaves only 0x2, which passes only 0xe, so
        // only itemRighttext is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Runs even when viewModelEntity is null. Passing null clears slot 0, so the
                    // field of a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().title
                        viewModelEntityTitle = viewModelEntityGet.getTitle();
                    }
            }
            // With a null model nothing is read here, so the icon and click command are bound as
            // null.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.righttext
                        viewModelRighttext = viewModel.righttext;
                    }
                    // Slot 1 follows the same replace-or-clear rule as slot 0.
                    updateRegistration(1, viewModelRighttext);


                    if (viewModelRighttext != null) {
                        // read viewModel.righttext.get()
                        viewModelRighttextGet = viewModelRighttext.get();
                    }


                    // read StringUtils.isEmpty(viewModel.righttext.get())
                    viewModelRighttextEmpty = StringUtils.isEmpty(viewModelRighttextGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRighttextEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.righttext.get()) ? View.GONE : View.VISIBLE
                    viewModelRighttextVisibleJavaLangString08View = ((viewModelRighttextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Because click and icon are rewritten only under 0xc, a change to entity or righttext
            // alone never rebinds them.
            ViewAdapter.onClickCommand(this.allOrder, viewModelItemClick, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemMinicon, viewModelIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemMinetitle, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRighttext, viewModelRighttextGet);
            // Visibility follows the same text just bound: text that StringUtils.isEmpty reports
            // empty hides the view with GONE, and anything else shows it with VISIBLE.
            this.itemRighttext.setVisibility(viewModelRighttextVisibleJavaLangString08View);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.entity
        0x2L: viewModel.righttext
        0x4L: viewModel
        0x8L: invalidate all
        0x10L: viewModel.righttext not empty (View.VISIBLE)
        0x20L: viewModel.righttext empty (View.GONE)
    */
}
