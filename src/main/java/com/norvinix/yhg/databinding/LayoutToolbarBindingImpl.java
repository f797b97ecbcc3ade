/*
 * Connects a ToolbarViewModel to the toolbar layout's back icon, title, right icon and right text.
 * The model's title text, right text and two visibility ints are observables registered as local
 * fields, and each change callback sets one dirty bit. Replacing the model or invalidating sets
 * bits that every group includes. executeBindings then snapshots the bits, re-reads only the
 * groups they select, and applies text, visibility, drawable and click commands to the views.
 */
package com.norvinix.yhg.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvinix.yhg.model.ToolbarViewModel;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    /**
     * Nothing is included; the Toolbar is placed through the id map into slot 5, and the other
     * views fill slots 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvinix.yhg.R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Six slots are mapped, matching the indexes 0 to 5 read below.
     */
    public LayoutToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: title text 0, right icon visibility 1, right text visibility 2,
        // right text 3; the Toolbar, placed by id, is the one view whose tag is not cleared.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so the next pass re-applies all
                // views; this layout has no nested bindings to invalidate.
                mDirtyFlags = 0x20L;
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
        // Bit 0x10 is in every mask, so a new model, or null, re-reads and re-registers all four
        // observables and re-applies the commands and the drawable.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightIconVisibleObservable((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(android.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1 for the title group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(android.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(android.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(android.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes made during the pass queue
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightIconOnClick = null;
        com.norvinix.yhg.model.ToolbarViewModel viewModel = mToolbarViewModel;
        int viewModelRightTextVisibleObservableGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightTextOnClick = null;
        android.databinding.ObservableInt viewModelRightTextVisibleObservable = null;
        int viewModelRightIconVisibleObservableGet = 0;
        java.lang.String viewModelRightTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        android.graphics.drawable.Drawable viewModelRightdrawable = null;
        android.databinding.ObservableInt viewModelRightIconVisibleObservable = null;

        // 0x38 is right text (0x8) plus the model and full-refresh bits. Example: setting
        // rightText's value sets 0x8, and of the masks 0x38, 0x31, 0x30, 0x34 and 0x32 only 0x38
        // matches, so only tvRightText's text is reset.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightText
                    viewModelRightText = viewModel.rightText;
                }
                updateRegistration(3, viewModelRightText);


                if (viewModelRightText != null) {
                    // read viewModel.rightText.get()
                    viewModelRightTextGet = viewModelRightText.get();
                }
        }
        // Title group: with no model the title stays null and tvTitle gets null text.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // Click commands and the drawable are plain fields, not observables, so they are refreshed
        // only when the model is replaced or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.rightTextOnClick
                    viewModelRightTextOnClick = viewModel.rightTextOnClick;
                    // read viewModel.rightdrawable
                    viewModelRightdrawable = viewModel.rightdrawable;
                    // read viewModel.rightIconOnClick
                    viewModelRightIconOnClick = viewModel.rightIconOnClick;
                }
        }
        // Right text visibility group; slot 2 is re-registered to the current model's
        // ObservableInt.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightTextVisibleObservable
                    viewModelRightTextVisibleObservable = viewModel.rightTextVisibleObservable;
                }
                updateRegistration(2, viewModelRightTextVisibleObservable);


                if (viewModelRightTextVisibleObservable != null) {
                    // read viewModel.rightTextVisibleObservable.get()
                    viewModelRightTextVisibleObservableGet = viewModelRightTextVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightIconVisibleObservable
                    viewModelRightIconVisibleObservable = viewModel.rightIconVisibleObservable;
                }
                updateRegistration(1, viewModelRightIconVisibleObservable);


                if (viewModelRightIconVisibleObservable != null) {
                    // read viewModel.rightIconVisibleObservable.get()
                    viewModelRightIconVisibleObservableGet = viewModelRightIconVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model every command and the drawable are null, so the right icon's image
            // is cleared.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRightIcon, viewModelRightdrawable);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, viewModelRightIconOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, viewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The int is passed straight to setVisibility, so it must hold a View visibility
            // constant; a missing observable yields 0, which is View.VISIBLE.
            this.ivRightIcon.setVisibility(viewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvRightText.setVisibility(viewModelRightTextVisibleObservableGet);
        }
        // Runs only when title-group bits are set, so other changes leave tvTitle untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.rightIconVisibleObservable
        flag 2 (0x4L): viewModel.rightTextVisibleObservable
        flag 3 (0x8L): viewModel.rightText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
