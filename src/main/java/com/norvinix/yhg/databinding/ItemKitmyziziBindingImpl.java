/*
 * Keeps the item_kitmyzizi views in step with a MyZhiZiItemModel and also feeds edits of
 * itemzzUpdate back into the model. Three ObservableFields (entity, downloadbtn and zztime) are
 * watched, each in its own slot. Their change callbacks, setViewModel and invalidateAll set bits
 * in mDirtyFlags and then lead to requestRebind. executeBindings then reads only the groups whose
 * bits are set and writes text, image, visibility, background and click commands. The text watcher
 * that carries edits back is installed only on a full invalidate, which the constructor triggers.
 */
package com.norvinix.yhg.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norvinix.yhg.model.MyZhiZiItemModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemKitmyziziBindingImpl extends ItemKitmyziziBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all seven come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemzzUpdateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.downloadbtn
            String textString = TextViewBindingAdapter.getTextString(itemzzUpdate);
            MyZhiZiItemModel viewModel = mViewModel;
            // With no model, or no downloadbtn field, the edit stays only in the view.
            if (viewModel != null) {
                ObservableField<String> viewModelDownloadbtn = viewModel.downloadbtn;
                if (viewModelDownloadbtn != null) {
                    viewModelDownloadbtn.set(textString);
                }
            }
        }
    };

    public ItemKitmyziziBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: index 0 is the root, 1 is the image, and 2 to 6 are the five
        // TextViews, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemKitmyziziBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots (0 entity, 1 downloadbtn, 2 zztime), matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.itemzzCode.setTag(null);
        this.itemzzDownload.setTag(null);
        this.itemzzImage.setTag(null);
        this.itemzzName.setTag(null);
        this.itemzzTime.setTag(null);
        this.itemzzUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is cleared like the other views, so no view keeps the tag mapBindings used to
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x10 is the only bit that installs the text watcher, so this first pass both fills every
        // view and wires up two-way editing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask in
                // executeBindings: 0x1f, 0x19, 0x18, 0x1a, 0x1c and 0x10.
                mDirtyFlags = 0x10L;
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
        // Only id 3 is taken; other ids return false and change nothing.
        if (3 == variableId) {
            setViewModel((com.norvinix.yhg.model.MyZhiZiItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvinix.yhg.model.MyZhiZiItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 passes 0x19, 0x18, 0x1a and 0x1c, so every group is reread. It does not pass
            // 0x10, so the text watcher is not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits: slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4. Each handler returns
        // true only for fieldId 0, so only a whole-value change requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.ZzBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadbtn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelZztime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.ZzBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadbtn(android.databinding.ObservableField<java.lang.String> ViewModelDownloadbtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZztime(android.databinding.ObservableField<java.lang.String> ViewModelZztime, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped and cleared under the lock, so changes made during the pass
            // land in mDirtyFlags for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityZzCode = null;
        java.lang.String viewModelZztimeGet = null;
        int viewModelEntityZzImgEmpty1View = 0;
        com.norvinix.yhg.model.MyZhiZiItemModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        java.lang.String viewModelEntityZzName = null;
        java.lang.String viewModelDownloadbtnGet = null;
        com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.ZzBean viewModelEntityGet = null;
        android.databinding.ObservableField<com.norvinix.yhg.net.bean.ZiZhiBean.ResutlBean.ZzBean> viewModelEntity = null;
        android.databinding.ObservableField<java.lang.String> viewModelDownloadbtn = null;
        boolean viewModelEntityZzImgEmpty1 = false;
        java.lang.String viewModelEntityZzImg = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelItemUpdateClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelZztime = null;

        // The masks work out as follows: 0x19 is entity, model or all; 0x18 is model or all; 0x1a
        // is downloadbtn, model or all; 0x1c is zztime, model or all. Example: zztime.set("t")
        // leaves only 0x4, which passes only 0x1c, so only itemzzTime is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Passing a null field clears slot 0, so the entity of a replaced model no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // With no entity value the three strings stay null. Code and name then show no
                    // text, and zz_img counts as empty.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().zz_code
                        viewModelEntityZzCode = viewModelEntityGet.getZz_code();
                        // read viewModel.entity.get().zz_name
                        viewModelEntityZzName = viewModelEntityGet.getZz_name();
                        // read viewModel.entity.get().zz_img
                        viewModelEntityZzImg = viewModelEntityGet.getZz_img();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.entity.get().zz_img)
                    viewModelEntityZzImgEmpty1 = android.text.TextUtils.isEmpty(viewModelEntityZzImg);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEntityZzImgEmpty1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.entity.get().zz_img) ? View.GONE : View.VISIBLE
                    viewModelEntityZzImgEmpty1View = ((viewModelEntityZzImgEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // drawableImg and the two commands are plain fields with no registration, so they are
            // picked up only when the model is set or everything is invalidated.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.itemUpdateClick
                    viewModelItemUpdateClick = viewModel.itemUpdateClick;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadbtn
                        viewModelDownloadbtn = viewModel.downloadbtn;
                    }
                    // Slot 1 follows the same replace-or-clear rule as slot 0.
                    updateRegistration(1, viewModelDownloadbtn);


                    if (viewModelDownloadbtn != null) {
                        // read viewModel.downloadbtn.get()
                        viewModelDownloadbtnGet = viewModelDownloadbtn.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zztime
                        viewModelZztime = viewModel.zztime;
                    }
                    // Slot 2 follows the same replace-or-clear rule as slots 0 and 1.
                    updateRegistration(2, viewModelZztime);


                    if (viewModelZztime != null) {
                        // read viewModel.zztime.get()
                        viewModelZztimeGet = viewModelZztime.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemzzCode, viewModelEntityZzCode);
            // Example: a zz_img of null or "" makes TextUtils.isEmpty true, so itemzzDownload
            // becomes GONE; any other value leaves it VISIBLE.
            this.itemzzDownload.setVisibility(viewModelEntityZzImgEmpty1View);
            // The same zz_img string drives the image view, through the project's
            // ViewAdapter.setImageUri.
            com.norvinix.yhg.utils.ViewAdapter.setImageUri(this.itemzzImage, viewModelEntityZzImg, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemzzName, viewModelEntityZzName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // itemzzDownload runs itemClick and itemzzUpdate runs itemUpdateClick. With a null
            // model both get null commands and itemzzUpdate gets a null background.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemzzDownload, viewModelItemClick, false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemzzUpdate, viewModelDrawableImg);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemzzUpdate, viewModelItemUpdateClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemzzTime, viewModelZztimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Rewritten for downloadbtn changes, including the ones the inverse listener itself
            // causes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemzzUpdate, viewModelDownloadbtnGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // With null before, on and after callbacks, only the inverse listener hears text
            // changes on itemzzUpdate.
            TextViewBindingAdapter.setTextWatcher(this.itemzzUpdate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, itemzzUpdateandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.entity
        0x2L: viewModel.downloadbtn
        0x4L: viewModel.zztime
        0x8L: viewModel
        0x10L: invalidate all
        0x20L: viewModel.entity.get().zz_img not empty (View.VISIBLE)
        0x40L: viewModel.entity.get().zz_img empty (View.GONE)
    */
}
