/*
 * Wraps the item_kitmyzizi layout in a typed handle. It keeps final references to six views, one
 * of them a SimpleDraweeView, and to the bound MyZhiZiItemModel. Its static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which creates the binding or attaches it to an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take one explicitly. Writing model values into the views is
 * left to a subclass through the abstract setViewModel, which ItemKitmyziziBindingImpl implements.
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
import com.norvinix.yhg.model.MyZhiZiItemModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemKitmyziziBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemzzCode;

  @NonNull
  public final TextView itemzzDownload;

  @NonNull
  public final SimpleDraweeView itemzzImage;

  @NonNull
  public final TextView itemzzName;

  @NonNull
  public final TextView itemzzTime;

  @NonNull
  public final TextView itemzzUpdate;

  /**
   * Null until setViewModel stores a model, and getViewModel hands back exactly that reference.
   */
  @Bindable
  protected MyZhiZiItemModel mViewModel;

  /**
   * The six view references are fixed here for the life of the binding. _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  protected ItemKitmyziziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemzzCode, TextView itemzzDownload, SimpleDraweeView itemzzImage,
      TextView itemzzName, TextView itemzzTime, TextView itemzzUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemzzCode = itemzzCode;
    this.itemzzDownload = itemzzDownload;
    this.itemzzImage = itemzzImage;
    this.itemzzName = itemzzName;
    this.itemzzTime = itemzzTime;
    this.itemzzUpdate = itemzzUpdate;
  }

  public abstract void setViewModel(@Nullable MyZhiZiItemModel viewModel);

  @Nullable
  public MyZhiZiItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKitmyziziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKitmyziziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKitmyziziBinding>inflateInternal(inflater, R.layout.item_kitmyzizi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKitmyziziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKitmyziziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ItemKitmyziziBinding>inflateInternal(inflater, R.layout.item_kitmyzizi, null, false, component);
  }

  public static ItemKitmyziziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKitmyziziBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result to this type, so the view must be the root of an item_kitmyzizi
    // layout.
    return (ItemKitmyziziBinding)bind(component, view, R.layout.item_kitmyzizi);
  }
}
