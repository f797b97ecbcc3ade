/*
 * Wraps the item_kitminell layout in a typed handle. It keeps final references to five of its
 * views and to the bound MineItemViewModel. Its static inflate and bind overloads pass the layout
 * id to ViewDataBinding, which builds the binding or attaches it to an existing view. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one. Putting model values into the views is left to a
 * subclass through the abstract setViewModel; ItemKitminellBindingImpl does this and writes
 * mViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.view.mine.MineItemViewModel;

public abstract class ItemKitminellBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allOrder;

  @NonNull
  public final TextView itemMinetitle;

  @NonNull
  public final ImageView itemMinicon;

  @NonNull
  public final TextView itemRighttext;

  @NonNull
  public final TextView weidu;

  @Bindable
  protected MineItemViewModel mViewModel;

  /**
   * Each view reference is set once here and never reassigned. _localFieldCount tells the base
   * class how many observable slots the subclass will register.
   */
  protected ItemKitminellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allOrder, TextView itemMinetitle, ImageView itemMinicon, TextView itemRighttext,
      TextView weidu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrder = allOrder;
    this.itemMinetitle = itemMinetitle;
    this.itemMinicon = itemMinicon;
    this.itemRighttext = itemRighttext;
    this.weidu = weidu;
  }

  public abstract void setViewModel(@Nullable MineItemViewModel viewModel);

  @Nullable
  public MineItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKitminellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true the inflated view is added to root, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKitminellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKitminellBinding>inflateInternal(inflater, R.layout.item_kitminell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKitminellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKitminellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without a container's layout
    // params.
    return ViewDataBinding.<ItemKitminellBinding>inflateInternal(inflater, R.layout.item_kitminell, null, false, component);
  }

  public static ItemKitminellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKitminellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result to this type, so the view must already be the root of an
    // item_kitminell layout.
    return (ItemKitminellBinding)bind(component, view, R.layout.item_kitminell);
  }
}
