/*
 * Declares the binding for layout aa_demo. It exposes the included toolbar binding as include and
 * holds one bindable ToolbarViewModel, whose setter a subclass supplies. Every static inflate and
 * bind helper passes R.layout.aa_demo to ViewDataBinding, and the overloads without a component
 * argument use DataBindingUtil's default component.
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

import com.norvinix.yhg.R;
import com.norvinix.yhg.model.ToolbarViewModel;

public abstract class AaDemoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected AaDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers include as a child of this binding, so the child's pending bindings are run
    // through this parent.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AaDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AaDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AaDemoBinding>inflateInternal(inflater, R.layout.aa_demo, root, attachToRoot, component);
  }

  @NonNull
  public static AaDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AaDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<AaDemoBinding>inflateInternal(inflater, R.layout.aa_demo, null, false, component);
  }

  public static AaDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AaDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the layout id tells bind which binding class to create for
    // it.
    return (AaDemoBinding)bind(component, view, R.layout.aa_demo);
  }
}
