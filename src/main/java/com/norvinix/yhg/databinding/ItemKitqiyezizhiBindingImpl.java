/*
 * Binds one list item layout to a KitProductItemViewModel: a root LinearLayout, an image, a title
 * and a download view. Callers hand in the model through setViewModel, or through setVariable with
 * id 3, which marks a dirty bit and asks for a rebind. The binding runtime later calls
 * executeBindings, which reads the model's entity field and click command and pushes them into the
 * views. Reading the entity also registers a listener on that observable field, so a later change
 * comes back through onFieldChange and marks only the entity bit. Pending work lives in
 * mDirtyFlags, which each method here changes under the instance lock.
 */
package com.norvinix.yhg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvinix.yhg.net.bean.ProductZiZhiBean;
import com.norvinix.yhg.view.activity.productZhizi.KitProductItemViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemKitqiyezizhiBindingImpl extends ItemKitqiyezizhiBinding {

    /**
     * Both tables are null because the layout includes no other binding layout and has no views
     * that are looked up only by id, so mapBindings finds all four views through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemKitqiyezizhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 4 views, and the
        // private constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKitqiyezizhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can listen to; slot 0 is used for
        // viewModel.entity in executeBindings. The download view comes from slot 3, the image from
        // slot 1 and the title from slot 2.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags held the markers mapBindings used to find these views; clearing them leaves the
        // tags free once the views are kept in fields.
        this.itemQyzzDownload.setTag(null);
        this.itemQyzzImg.setTag(null);
        this.itemQyzzTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with everything dirty makes the first executeBindings fill all views, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks used in executeBindings, 0x6 and 0x7, so a full
                // invalidation rebinds the click command as well as the image and title.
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
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((KitProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KitProductItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model object itself as changed, which covers both the click
            // command and the entity.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of bindable property 3 that it changed, then requests a rebind that runs
        // executeBindings later rather than now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the entity field registered in executeBindings; changes reported
                // for any other slot are ignored.
                return onChangeViewModelEntity((ObservableField<ProductZiZhiBean.Result.Zip>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ProductZiZhiBean.Result.Zip> ViewModelEntity, int fieldId) {
        // Only a whole-value change of the observable (field id 0) counts; other field ids return
        // false and mark nothing.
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
        // Copying and clearing the flags together under the lock means a change arriving while
        // views are being set marks fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityName = null;
        String viewModelEntityUrl = null;
        KitProductItemViewModel viewModel = mViewModel;
        BindingCommand viewModelItemClickCommand = null;
        ProductZiZhiBean.Result.Zip viewModelEntityGet = null;
        ObservableField<ProductZiZhiBean.Result.Zip> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click command depends only on the view model, so an entity-only change skips it:
            // 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClickCommand = viewModel.itemClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-registers slot 0 on whichever entity field was just read, including null when
                // there is no view model, so later changes of the current field reach
                // onFieldChange.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no view model or an empty entity, name and url stay null, and the title and
                // image are then set from null.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().name
                    viewModelEntityName = viewModelEntityGet.getName();
                    // read viewModel.entity.get().url
                    viewModelEntityUrl = viewModelEntityGet.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.itemQyzzDownload, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after an entity-only change (dirty 0x1), 0x1 & 0x7 is nonzero, so the image
            // and title are refreshed while the click binding above is left as it was.
            com.norvinix.yhg.utils.ViewAdapter.setImageUri(this.itemQyzzImg, viewModelEntityUrl, 0);
            TextViewBindingAdapter.setText(this.itemQyzzTitle, viewModelEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
