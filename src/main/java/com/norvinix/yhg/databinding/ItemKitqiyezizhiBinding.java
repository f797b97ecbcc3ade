/*
 * Wraps the item_kitqiyezizhi layout in a typed handle. It keeps final references to three views
 * (itemQyzzDownload, itemQyzzImg and itemQyzzTitle) and to the bound KitProductItemViewModel. Its
 * static inflate and bind overloads pass the layout id to ViewDataBinding to create or attach a
 * binding. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take one explicitly. Applying the model to the views is
 * left to a subclass through the abstract setViewModel.
 */
package com.norvinix.yhg.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.view.activity.productZhizi.KitProductItemViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemKitqiyezizhiBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemQyzzDownload;

  @NonNull
  public final SimpleDraweeView itemQyzzImg;

  @NonNull
  public final TextView itemQyzzTitle;

  /**
   * Null until a subclass's setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected KitProductItemViewModel mViewModel;

  /**
   * Stores the views once; as final fields they cannot be repointed later. _localFieldCount sizes
   * the base class's observable slots.
   */
  protected ItemKitqiyezizhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemQyzzDownload, SimpleDraweeView itemQyzzImg, TextView itemQyzzTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQyzzDownload = itemQyzzDownload;
    this.itemQyzzImg = itemQyzzImg;
    this.itemQyzzTitle = itemQyzzTitle;
  }

  public abstract void setViewModel(@Nullable KitProductItemViewModel viewModel);

  @Nullable
  public KitProductItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKitqiyezizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKitqiyezizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only guides
    // inflation.
    return ViewDataBinding.<ItemKitqiyezizhiBinding>inflateInternal(inflater, R.layout.item_kitqiyezizhi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKitqiyezizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKitqiyezizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemKitqiyezizhiBinding>inflateInternal(inflater, R.layout.item_kitqiyezizhi, null, false, component);
  }

  public static ItemKitqiyezizhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKitqiyezizhiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_kitqiyezizhi layout.
    return (ItemKitqiyezizhiBinding)bind(component, view, R.layout.item_kitqiyezizhi);
  }
}
