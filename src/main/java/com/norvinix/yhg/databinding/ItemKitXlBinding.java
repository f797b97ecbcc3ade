// Written in place of the data-binding compiler's output (no data-binding processor runs in this
// build): the generated base class of ItemKitXlBindingImpl.
package com.norvinix.yhg.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvinix.yhg.view.activity.business.KitbusinessShopingListItemViewModel;

/**
 * Binding of item_kit_xl (one row of the salesman's product list), the base that the data-binding
 * compiler would have generated for ItemKitXlBindingImpl: the views with an id, in the order the
 * Impl passes them, and the row's view model variable.
 */
public abstract class ItemKitXlBinding extends ViewDataBinding {
    @NonNull
    public final TextView changjia;
    @NonNull
    public final TextView fanliTv;
    @NonNull
    public final ImageView g1;
    @NonNull
    public final ImageView g2;
    @NonNull
    public final ImageView gowuche;
    @NonNull
    public final TextView guige;
    @NonNull
    public final ImageView ivTopImg;
    @NonNull
    public final ImageView ivTopNokucun;
    @NonNull
    public final ImageView ivZcBiao0;
    @NonNull
    public final ImageView ivZcBiao1;
    @NonNull
    public final ImageView ivZcBiao2;
    @NonNull
    public final ImageView ivZcBiao3;
    @NonNull
    public final ImageView ivZcBiao4;
    @NonNull
    public final TextView jiage;
    @NonNull
    public final TextView kucun;
    @NonNull
    public final TextView miaoshaPrice;
    @NonNull
    public final TextView miaoshaTv;
    @NonNull
    public final TextView miaoshaYuanjia;
    @NonNull
    public final RelativeLayout priceRl1;
    @NonNull
    public final LinearLayout priceRl2;
    @NonNull
    public final LinearLayout pvLl;
    @NonNull
    public final TextView qidingliang;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView xiaoshoujia;
    @NonNull
    public final TextView yuanjia;
    @Bindable
    protected KitbusinessShopingListItemViewModel mViewModel;

    /**
     * The Impl passes the views by position, so this parameter order must match its call exactly.
     * Many neighbours share a type (changjia and fanliTv are both TextViews), so a swap still
     * compiles but binds the wrong view.
     */
    protected ItemKitXlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView changjia, TextView fanliTv, ImageView g1, ImageView g2, ImageView gowuche,
            TextView guige, ImageView ivTopImg, ImageView ivTopNokucun, ImageView ivZcBiao0,
            ImageView ivZcBiao1, ImageView ivZcBiao2, ImageView ivZcBiao3, ImageView ivZcBiao4,
            TextView jiage, TextView kucun, TextView miaoshaPrice, TextView miaoshaTv,
            TextView miaoshaYuanjia, RelativeLayout priceRl1, LinearLayout priceRl2, LinearLayout pvLl,
            TextView qidingliang, TextView title, TextView xiaoshoujia, TextView yuanjia) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields, so it must
        // equal the number the Impl tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.changjia = changjia;
        this.fanliTv = fanliTv;
        this.g1 = g1;
        this.g2 = g2;
        this.gowuche = gowuche;
        this.guige = guige;
        this.ivTopImg = ivTopImg;
        this.ivTopNokucun = ivTopNokucun;
        this.ivZcBiao0 = ivZcBiao0;
        this.ivZcBiao1 = ivZcBiao1;
        this.ivZcBiao2 = ivZcBiao2;
        this.ivZcBiao3 = ivZcBiao3;
        this.ivZcBiao4 = ivZcBiao4;
        this.jiage = jiage;
        this.kucun = kucun;
        this.miaoshaPrice = miaoshaPrice;
        this.miaoshaTv = miaoshaTv;
        this.miaoshaYuanjia = miaoshaYuanjia;
        this.priceRl1 = priceRl1;
        this.priceRl2 = priceRl2;
        this.pvLl = pvLl;
        this.qidingliang = qidingliang;
        this.title = title;
        this.xiaoshoujia = xiaoshoujia;
        this.yuanjia = yuanjia;
    }

    /**
     * The Impl provides the body; the annotation allows a null argument.
     */
    public abstract void setViewModel(@Nullable KitbusinessShopingListItemViewModel viewModel);
}
