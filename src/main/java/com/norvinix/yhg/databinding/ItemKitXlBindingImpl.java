/*
 * Binds one shopping-list item row to a view model whose observable fields and product entity
 * decide the row's texts, images and visibilities. The constructor maps the inflated tree into 26
 * view slots, hands them to the superclass, clears their tags and marks everything dirty so the
 * first pass fills every view. setViewModel and the thirteen observable listeners only set bits in
 * a shared dirty mask under the object lock and ask for a rebind. executeBindings later takes and
 * clears that mask, re-reads only the sources whose bits are set, re-registers listeners on them
 * and writes the results to the views. Bit 13 (new view model) and bit 14 (invalidate all) are
 * part of every section's test, so either one refreshes the whole row.
 */
package com.norvinix.yhg.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norvinix.yhg.R;
import com.norvinix.yhg.utils.PublicStatics;

/**
 * Holds no view fields of its own apart from mboundView0; the typed view fields and mViewModel it
 * assigns come from the ItemKitXlBinding superclass.
 */
public class ItemKitXlBindingImpl extends ItemKitXlBinding  {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by their resource id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is looked up by id; every other slot in the bindings array is filled from
        // tags during mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Puts the pv_ll view into slot 25, which the private constructor passes to the superclass
        // as the last LinearLayout argument.
        sViewsWithIds.put(R.id.pv_ll, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root view tree and returns a 26-element array, so slots 0 to 25 are
     * valid and each cast below reads one of them.
     */
    public ItemKitXlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the bindings array exists before the superclass constructor runs and can
        // receive the view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemKitXlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding can listen to, matching
        // localFieldId 0 to 12 in onFieldChange and the first argument of each updateRegistration
        // call. The arguments must follow the superclass parameter order, and each cast throws
        // ClassCastException if the layout's view type for that slot changes.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Each bound view's tag is reset to null once mapBindings has located it, so the tag is
        // left empty for the running app.
        this.changjia.setTag(null);
        this.fanliTv.setTag(null);
        this.g1.setTag(null);
        this.g2.setTag(null);
        this.gowuche.setTag(null);
        this.guige.setTag(null);
        this.ivTopImg.setTag(null);
        this.ivTopNokucun.setTag(null);
        this.ivZcBiao0.setTag(null);
        this.ivZcBiao1.setTag(null);
        this.ivZcBiao2.setTag(null);
        this.ivZcBiao3.setTag(null);
        this.ivZcBiao4.setTag(null);
        this.jiage.setTag(null);
        this.kucun.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept only in this class, so it is assigned
        // here among the tag resets rather than passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.miaoshaPrice.setTag(null);
        this.miaoshaTv.setTag(null);
        this.miaoshaYuanjia.setTag(null);
        this.priceRl1.setTag(null);
        this.priceRl2.setTag(null);
        this.qidingliang.setTag(null);
        this.title.setTag(null);
        this.xiaoshoujia.setTag(null);
        this.yuanjia.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because it schedules executeBindings, which reads every view field assigned
        // above.
        invalidateAll();
    }

    /**
     * Forces a full refresh of every view on the next binding pass.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock as every other writer of mDirtyFlags so no pending bit is torn or
        // lost.
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by flag 14 alone, which
                // is enough because every section test in executeBindings includes 0x4000. In the
                // constructor this also replaces the all-ones field initializer.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes can fold into
        // one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so it sees the bits written by setViewModel and the change
        // handlers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a layout variable by numeric id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and routed to setViewModel; a value of the wrong type throws
        // ClassCastException from the cast.
        if (3 == variableId) {
            setViewModel((com.norvinix.yhg.view.activity.business.KitbusinessShopingListItemViewModel) variable);
        }
        else {
            // Any other id returns false so the caller can tell the variable was not consumed by
            // this binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the row's view model; null is allowed and makes every observable read below fall
     * back to null or 0.
     */
    @Override
    public void setViewModel(@Nullable com.norvinix.yhg.view.activity.business.KitbusinessShopingListItemViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so a pass triggered by that bit
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every section mask, so a new model makes executeBindings re-read
            // every field and move all thirteen listener registrations onto it.
            mDirtyFlags |= 0x2000L;
        }
        // Tells anyone observing this binding that variable 3 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(3);
        // Schedules the pass that applies the new model to the views.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; returning true makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the observable was registered under with
        // updateRegistration in executeBindings, so each case casts to the type stored in that
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGwcVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNokucunVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFanlitv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMiaoprice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMiaoshayuanjia((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.norvinix.yhg.net.bean.ProductDateBean>) object, fieldId);
            case 7 :
                return onChangeViewModelMiaoshatv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFanliVisibility((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelQidingliang((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelRl1Visibility((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelRl2Visibility((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelQidingliangVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots change nothing and return false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableInt or ObservableField reports
     * when its value is set, and sets the bit 1 shifted by its slot number; here slot 0 gives 0x1.
     * Other field ids are ignored and return false.
     */
    private boolean onChangeViewModelGwcVisibility(android.databinding.ObservableInt ViewModelGwcVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which re-reads price and rewrites jiage only.
     */
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which recomputes the out-of-stock visibility.
     */
    private boolean onChangeViewModelNokucunVisibility(android.databinding.ObservableInt ViewModelNokucunVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which rewrites the text of fanliTv.
     */
    private boolean onChangeViewModelFanlitv(android.databinding.ObservableField<java.lang.String> ViewModelFanlitv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which rewrites miaoshaPrice.
     */
    private boolean onChangeViewModelMiaoprice(android.databinding.ObservableField<java.lang.String> ViewModelMiaoprice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which rewrites miaoshaYuanjia.
     */
    private boolean onChangeViewModelMiaoshayuanjia(android.databinding.ObservableField<java.lang.String> ViewModelMiaoshayuanjia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, the widest section: it re-reads the whole product entity and rewrites
     * seven texts or images and eight visibilities.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.norvinix.yhg.net.bean.ProductDateBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which rewrites miaoshaTv's text.
     */
    private boolean onChangeViewModelMiaoshatv(android.databinding.ObservableField<java.lang.String> ViewModelMiaoshatv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which recomputes fanliTv's visibility.
     */
    private boolean onChangeViewModelFanliVisibility(android.databinding.ObservableInt ViewModelFanliVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which rewrites qidingliang's text.
     */
    private boolean onChangeViewModelQidingliang(android.databinding.ObservableField<java.lang.String> ViewModelQidingliang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which recomputes priceRl1's visibility.
     */
    private boolean onChangeViewModelRl1Visibility(android.databinding.ObservableInt ViewModelRl1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which recomputes priceRl2's visibility.
     */
    private boolean onChangeViewModelRl2Visibility(android.databinding.ObservableInt ViewModelRl2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which is tested with mask 0x7000 and sets qidingliang's visibility.
     */
    private boolean onChangeViewModelQidingliangVisibility(android.databinding.ObservableInt ViewModelQidingliangVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does one binding pass: takes the pending dirty bits, recomputes the values of the sections
     * they select, then writes those values to the matching views.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy of the mask; bits ORed into it further down stay local and never
        // reach mDirtyFlags.
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving during this pass sets a fresh bit
        // and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a concurrent setViewModel cannot mix values from two models in
        // one pass.
        com.norvinix.yhg.view.activity.business.KitbusinessShopingListItemViewModel ViewModel = mViewModel;
        android.databinding.ObservableInt ViewModelGwcVisibility = null;
        int ViewModelGwcVisibilityI = 0;
        int viewModelGwcVisibility = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelPrice = null;
        java.lang.String ViewModelPriceGet = null;
        android.databinding.ObservableInt ViewModelNokucunVisibility = null;
        int ViewModelNokucunVisibilityI = 0;
        int viewModelNokucunVisibility = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelFanlitv = null;
        java.lang.String ViewModelFanlitvGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.widget.TextView> ViewModelTitleTextView = null;
        android.graphics.drawable.Drawable ViewModelDrawableImg = null;
        android.graphics.drawable.Drawable ViewModelDrawablekx = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMiaoprice = null;
        java.lang.String ViewModelMiaopriceGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMiaoshayuanjia = null;
        java.lang.String ViewModelMiaoshayuanjiaGet = null;
        android.databinding.ObservableField<com.norvinix.yhg.net.bean.ProductDateBean> ViewModelEntity = null;
        com.norvinix.yhg.net.bean.ProductDateBean ViewModelEntityGet = null;
        java.lang.String goodsName = null;
        java.lang.String changjia = null;
        java.lang.String lingshouPrice = null;
        com.norvinix.yhg.net.bean.TejiaBean tejia = null;
        java.lang.String stoptime = null;
        java.lang.String picurl = null;
        java.lang.String guige = null;
        int kxzq = 0;
        int isfl = 0;
        java.util.List<com.norvinix.yhg.net.bean.ProductDateBean.ActivityBean> ViewModelEntityActivity = null;
        java.util.List<com.norvinix.yhg.net.bean.ProductDateBean.FullgiftBean> ViewModelEntityFullgift = null;
        java.lang.String xiaoshoujiaText = null;
        int viewModelEntityTejiaVisibility = 0;
        int viewModelEntityKxzqVisibility = 0;
        int viewModelEntityIsflVisibility = 0;
        int viewModelEntityActivityVisibility = 0;
        int viewModelEntityFullgiftVisibility = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelMiaoshatv = null;
        java.lang.String ViewModelMiaoshatvGet = null;
        android.databinding.ObservableInt ViewModelFanliVisibility = null;
        int ViewModelFanliVisibilityI = 0;
        int viewModelFanliVisibility = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelQidingliang = null;
        java.lang.String ViewModelQidingliangGet = null;
        android.databinding.ObservableInt ViewModelRl1Visibility = null;
        int ViewModelRl1VisibilityI = 0;
        int viewModelRl1Visibility = 0;
        android.databinding.ObservableInt ViewModelRl2Visibility = null;
        int ViewModelRl2VisibilityI = 0;
        int viewModelRl2Visibility = 0;
        android.databinding.ObservableInt ViewModelQidingliangVisibility = null;
        int ViewModelQidingliangVisibilityI = 0;

        // 0x7fff covers bits 0 to 14; with none of them set, no source needs re-reading.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each section mask is its own bit plus 0x6000. For example, pending bits 0x1 give 0x1
            // & 0x6001 != 0, so this block runs, while a pending 0x2 alone skips it.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // A null model leaves the observable null, so updateRegistration drops slot
                    // 0's listener and the count falls back to 0.
                    if (ViewModel != null) {
                        // read ViewModel.gwcVisibility
                        ViewModelGwcVisibility = ViewModel.gwcVisibility;
                    }
                    // Moves slot 0's listener to the current observable and off any earlier one,
                    // so later sets on it reach onFieldChange.
                    updateRegistration(0, ViewModelGwcVisibility);
                    // A null observable reads as 0.
                    ViewModelGwcVisibilityI = ViewModelGwcVisibility!=null?ViewModelGwcVisibility.get():0;


                    if((dirtyFlags & 0x6001L) != 0) {
                        // Only exactly 1 shows the cart view: 1 gives VISIBLE, while 0 or 2 give
                        // GONE.
                        if(ViewModelGwcVisibilityI==1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read ViewModelGwcVisibilityI==1 ? View.VISIBLE : View.GONE
                        viewModelGwcVisibility = ((ViewModelGwcVisibilityI) == (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Price text comes straight from the observable; a null model or null field leaves
            // jiage with null text.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.price
                        ViewModelPrice = ViewModel.price;
                    }
                    updateRegistration(1, ViewModelPrice);


                    if (ViewModelPrice != null) {
                        // read ViewModel.price.get()
                        ViewModelPriceGet = ViewModelPrice.get();
                    }
            }
            // Section for the out-of-stock marker's visibility.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.nokucunVisibility
                        ViewModelNokucunVisibility = ViewModel.nokucunVisibility;
                    }
                    updateRegistration(2, ViewModelNokucunVisibility);
                    // A null observable reads as 0.
                    ViewModelNokucunVisibilityI = ViewModelNokucunVisibility!=null?ViewModelNokucunVisibility.get():0;


                    if((dirtyFlags & 0x6004L) != 0) {
                        // Unlike the ==1 rule used for the other visibility ints, any positive
                        // value shows the marker: 3 gives VISIBLE, while 0 or -1 give GONE.
                        if(ViewModelNokucunVisibilityI>0) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                        // read ViewModelNokucunVisibilityI>0?View.VISIBLE:View.GONE
                        viewModelNokucunVisibility = ((ViewModelNokucunVisibilityI)>(0)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Text for fanliTv; its visibility comes from slot 8 in a separate section.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.fanlitv
                        ViewModelFanlitv = ViewModel.fanlitv;
                    }
                    updateRegistration(3, ViewModelFanlitv);


                    if (ViewModelFanlitv != null) {
                        // read ViewModel.fanlitv.get()
                        ViewModelFanlitvGet = ViewModelFanlitv.get();
                    }
            }
            // These three are plain fields with no listener, read only when the model is replaced
            // or everything is invalidated; reassigning them on the same model does not reach the
            // views until one of those happens.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.titleTextView
                        ViewModelTitleTextView = ViewModel.titleTextView;
                        // read ViewModel.drawableImg
                        ViewModelDrawableImg = ViewModel.drawableImg;
                        // read ViewModel.drawablekx
                        ViewModelDrawablekx = ViewModel.drawablekx;
                    }
            }
            // Flash-sale price text for miaoshaPrice.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.miaoprice
                        ViewModelMiaoprice = ViewModel.miaoprice;
                    }
                    updateRegistration(4, ViewModelMiaoprice);


                    if (ViewModelMiaoprice != null) {
                        // read ViewModel.miaoprice.get()
                        ViewModelMiaopriceGet = ViewModelMiaoprice.get();
                    }
            }
            // Flash-sale original price text for miaoshaYuanjia.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.miaoshayuanjia
                        ViewModelMiaoshayuanjia = ViewModel.miaoshayuanjia;
                    }
                    updateRegistration(5, ViewModelMiaoshayuanjia);


                    if (ViewModelMiaoshayuanjia != null) {
                        // read ViewModel.miaoshayuanjia.get()
                        ViewModelMiaoshayuanjiaGet = ViewModelMiaoshayuanjia.get();
                    }
            }
            // Entity section: one observable bean supplies most of the row.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.entity
                        ViewModelEntity = ViewModel.entity;
                    }
                    // Registers slot 6 on the entity holder itself, so replacing the bean with set
                    // triggers this section; edits inside the bean are not observed.
                    updateRegistration(6, ViewModelEntity);


                    if (ViewModelEntity != null) {
                        // read ViewModel.entity.get()
                        ViewModelEntityGet = ViewModelEntity.get();
                    }


                    // A null bean leaves every string, list and tejia null and kxzq and isfl 0, so
                    // the tejia, kxzq and isfl visibilities become GONE and the text views receive
                    // null.
                    if (ViewModelEntityGet != null) {
                        goodsName = ViewModelEntityGet.getGoods_name();
                        changjia = ViewModelEntityGet.getChangjia();
                        lingshouPrice = ViewModelEntityGet.getLingshou_price();
                        tejia = ViewModelEntityGet.getTejia();
                        stoptime = ViewModelEntityGet.getStoptime();
                        picurl = ViewModelEntityGet.getPicurl();
                        guige = ViewModelEntityGet.getGuige();
                        kxzq = ViewModelEntityGet.getIs_kxzq();
                        isfl = ViewModelEntityGet.getIsfl();
                        ViewModelEntityActivity = ViewModelEntityGet.getActivity();
                        ViewModelEntityFullgift = ViewModelEntityGet.getFullgift();
                    }
                        // read PublicStatics.subZeroAndDot(ViewModel.entity.get().lingshou_price)
                        xiaoshoujiaText = PublicStatics.subZeroAndDot(lingshouPrice);


                        // read tejia!=null
                        boolean tejiaJavaLangObjectNull = (tejia)!=(null);


                        // read kxzq==1
                        boolean kxzqInt1 = (kxzq)==(1);


                        // read isfl==1
                        boolean isflInt1 = (isfl)==(1);


                        // read PublicStatics.listIsEmpty(ViewModelEntityActivity)
                        boolean ViewModelEntityActivityPublicStaticsListIsEmpty = PublicStatics.listIsEmpty(ViewModelEntityActivity);


                        // read PublicStatics.listIsEmpty(ViewModelEntityFullgift)
                        boolean ViewModelEntityFullgiftPublicStaticsListIsEmpty = PublicStatics.listIsEmpty(ViewModelEntityFullgift);


                    // The tests above give these visibilities: tejia non-null, kxzq equal to 1 and
                    // isfl equal to 1 each show their badge, while the activity and fullgift
                    // values are VISIBLE when PublicStatics.listIsEmpty returns true for their
                    // list.
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(tejiaJavaLangObjectNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(kxzqInt1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(isflInt1) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(ViewModelEntityActivityPublicStaticsListIsEmpty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(ViewModelEntityFullgiftPublicStaticsListIsEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read tejia!=null?View.VISIBLE:View.GONE
                        viewModelEntityTejiaVisibility = ((tejiaJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read kxzq==1?View.VISIBLE:View.GONE
                        viewModelEntityKxzqVisibility = ((kxzqInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read isfl==1?View.VISIBLE:View.GONE
                        viewModelEntityIsflVisibility = ((isflInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read PublicStatics.listIsEmpty(ViewModel.entity.get().activity)?View.VISIBLE:View.GONE
                        viewModelEntityActivityVisibility = ((ViewModelEntityActivityPublicStaticsListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read PublicStatics.listIsEmpty(ViewModel.entity.get().fullgift)?View.VISIBLE:View.GONE
                        viewModelEntityFullgiftVisibility = ((ViewModelEntityFullgiftPublicStaticsListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Text for miaoshaTv; that view's visibility comes from the entity's activity test
            // instead.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.miaoshatv
                        ViewModelMiaoshatv = ViewModel.miaoshatv;
                    }
                    updateRegistration(7, ViewModelMiaoshatv);


                    if (ViewModelMiaoshatv != null) {
                        // read ViewModel.miaoshatv.get()
                        ViewModelMiaoshatvGet = ViewModelMiaoshatv.get();
                    }
            }
            // Section for fanliTv's visibility.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.fanliVisibility
                        ViewModelFanliVisibility = ViewModel.fanliVisibility;
                    }
                    updateRegistration(8, ViewModelFanliVisibility);
                    ViewModelFanliVisibilityI = ViewModelFanliVisibility!=null?ViewModelFanliVisibility.get():0;


                    if((dirtyFlags & 0x6100L) != 0) {
                        // Only exactly 1 shows fanliTv; any other value, including 0 from a null
                        // observable, hides it.
                        if(ViewModelFanliVisibilityI==1) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read ViewModelFanliVisibilityI==1 ? View.VISIBLE : View.GONE
                        viewModelFanliVisibility = ((ViewModelFanliVisibilityI) == (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Text for the qidingliang view.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.qidingliang
                        ViewModelQidingliang = ViewModel.qidingliang;
                    }
                    updateRegistration(9, ViewModelQidingliang);


                    if (ViewModelQidingliang != null) {
                        // read ViewModel.qidingliang.get()
                        ViewModelQidingliangGet = ViewModelQidingliang.get();
                    }
            }
            // Visibility of the first price block, shown only when the value is exactly 1.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rl1Visibility
                        ViewModelRl1Visibility = ViewModel.rl1Visibility;
                    }
                    updateRegistration(10, ViewModelRl1Visibility);
                    ViewModelRl1VisibilityI = ViewModelRl1Visibility!=null?ViewModelRl1Visibility.get():0;


                    if((dirtyFlags & 0x6400L) != 0) {
                        if(ViewModelRl1VisibilityI==1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read ViewModelRl1VisibilityI==1 ? View.VISIBLE : View.GONE
                        viewModelRl1Visibility = ((ViewModelRl1VisibilityI) == (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Visibility of the second price block, same ==1 rule as the first.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rl2Visibility
                        ViewModelRl2Visibility = ViewModel.rl2Visibility;
                    }
                    updateRegistration(11, ViewModelRl2Visibility);
                    ViewModelRl2VisibilityI = ViewModelRl2Visibility!=null?ViewModelRl2Visibility.get():0;


                    if((dirtyFlags & 0x6800L) != 0) {
                        if(ViewModelRl2VisibilityI==1) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                        // read ViewModelRl2VisibilityI==1 ? View.VISIBLE : View.GONE
                        viewModelRl2Visibility = ((ViewModelRl2VisibilityI) == (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The mask 0x7000 is bit 0x1000 plus the two full-refresh bits; the int read here is
            // used without any mapping.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.qidingliangVisibility
                        ViewModelQidingliangVisibility = ViewModel.qidingliangVisibility;
                    }
                    updateRegistration(12, ViewModelQidingliangVisibility);
                    ViewModelQidingliangVisibilityI = ViewModelQidingliangVisibility!=null?ViewModelQidingliangVisibility.get():0;
            }
        }
        // The entity bit drives these writes together. kxzq controls g2, ivZcBiao0 and
        // xiaoshoujia, tejia controls ivZcBiao4 and yuanjia, and the activity test controls both
        // ivZcBiao2 and miaoshaTv.
        if ((dirtyFlags & 0x6040L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.changjia, changjia);
                this.g2.setVisibility(viewModelEntityKxzqVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.guige, guige);
                // Loads the bean's picurl into ivTopImg through the project's ViewAdapter, passing
                // 0 as its third argument.
                com.norvinix.yhg.utils.ViewAdapter.setImageUri(this.ivTopImg, picurl, 0);
                this.ivZcBiao0.setVisibility(viewModelEntityKxzqVisibility);
                this.ivZcBiao1.setVisibility(viewModelEntityFullgiftVisibility);
                this.ivZcBiao2.setVisibility(viewModelEntityActivityVisibility);
                this.ivZcBiao3.setVisibility(viewModelEntityIsflVisibility);
                this.ivZcBiao4.setVisibility(viewModelEntityTejiaVisibility);
                // The kucun view shows the bean's stoptime value.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.kucun, stoptime);
                this.miaoshaTv.setVisibility(viewModelEntityActivityVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, goodsName);
                this.xiaoshoujia.setVisibility(viewModelEntityKxzqVisibility);
                // xiaoshoujia shows the retail price after PublicStatics.subZeroAndDot has
                // formatted it.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.xiaoshoujia, xiaoshoujiaText);
                this.yuanjia.setVisibility(viewModelEntityTejiaVisibility);
        }
        // fanliTv text and visibility are written in separate blocks so a change to one does not
        // rewrite the other.
        if ((dirtyFlags & 0x6008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fanliTv, ViewModelFanlitvGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.fanliTv.setVisibility(viewModelFanliVisibility);
        }
        // Written only on a new model or full refresh, since these sources have no listener.
        if ((dirtyFlags & 0x6000L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.g1, ViewModelDrawableImg);
            // ivTopNokucun gets its drawable here but its visibility from slot 2's block below.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTopNokucun, ViewModelDrawablekx);
            // Hands the yuanjia view to the titleTextView command through the library's
            // replyCurrentView adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.yuanjia, ViewModelTitleTextView);
        }
        // Cart view visibility computed from slot 0.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.gowuche.setVisibility(viewModelGwcVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.ivTopNokucun.setVisibility(viewModelNokucunVisibility);
        }
        // Price text for jiage from slot 1.
        if ((dirtyFlags & 0x6002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.jiage, ViewModelPriceGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.miaoshaPrice, ViewModelMiaopriceGet);
        }
        // miaoshaTv text from slot 7, independent of the visibility set in the entity block.
        if ((dirtyFlags & 0x6080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.miaoshaTv, ViewModelMiaoshatvGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.miaoshaYuanjia, ViewModelMiaoshayuanjiaGet);
        }
        // priceRl1 and priceRl2 each follow their own slot, so either, both or neither can show.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.priceRl1.setVisibility(viewModelRl1Visibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.priceRl2.setVisibility(viewModelRl2Visibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.qidingliang, ViewModelQidingliangGet);
        }
        // Unlike the other visibility sources, this value goes to setVisibility unmapped, so the
        // observable must hold View.VISIBLE, INVISIBLE or GONE itself. A null model or observable
        // gives 0, which equals View.VISIBLE, so the label then shows.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.qidingliang.setVisibility(ViewModelQidingliangVisibilityI);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gwcVisibility
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.nokucunVisibility
        flag 3 (0x8L): viewModel.fanlitv
        flag 4 (0x10L): viewModel.miaoprice
        flag 5 (0x20L): viewModel.miaoshayuanjia
        flag 6 (0x40L): viewModel.entity
        flag 7 (0x80L): viewModel.miaoshatv
        flag 8 (0x100L): viewModel.fanliVisibility
        flag 9 (0x200L): viewModel.qidingliang
        flag 10 (0x400L): viewModel.rl1Visibility
        flag 11 (0x800L): viewModel.rl2Visibility
        flag 12 (0x1000L): viewModel.qidingliangVisibility
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
