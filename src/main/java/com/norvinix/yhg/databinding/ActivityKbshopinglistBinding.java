/*
 * Declares the binding for layout activity_kbshopinglist. It exposes the included toolbar binding,
 * the product RecyclerView and the SmartRefreshLayout as final fields set in the constructor. It
 * holds two bindable variables, a KitBusinessShopingListViewModel and a
 * BindingRecyclerViewAdapter, whose setters a subclass supplies. The inflate and bind overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.norvinix.yhg.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvinix.yhg.R;
import com.norvinix.yhg.view.activity.business.KitBusinessShopingListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityKbshopinglistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView productListRc;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected KitBusinessShopingListViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  protected ActivityKbshopinglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView productListRc, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Only include is registered as a contained binding; productListRc and refresh are plain views
    // with no pending bindings of their own.
    setContainedBinding(this.include);
    this.productListRc = productListRc;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable KitBusinessShopingListViewModel viewModel);

  @Nullable
  public KitBusinessShopingListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityKbshopinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKbshopinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKbshopinglistBinding>inflateInternal(inflater, R.layout.activity_kbshopinglist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKbshopinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKbshopinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view.
    return ViewDataBinding.<ActivityKbshopinglistBinding>inflateInternal(inflater, R.layout.activity_kbshopinglist, null, false, component);
  }

  public static ActivityKbshopinglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKbshopinglistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects the binding class created for
    // it.
    return (ActivityKbshopinglistBinding)bind(component, view, R.layout.activity_kbshopinglist);
  }
}
