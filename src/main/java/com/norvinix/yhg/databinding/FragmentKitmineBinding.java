/*
 * Holds typed references to the views of the fragment_kitmine layout, and the two bindable
 * variables that drive them: a MineViewMode view model and a BindingRecyclerViewAdapter. Callers
 * get an instance from one of the inflate or bind factories, which hand the layout id to
 * ViewDataBinding and cast the binding it returns to this type. The setters are abstract so the
 * subclass can record the new value, mark what must be refreshed and schedule a rebind. The
 * getters only return the protected fields that those setters write. The view fields are final and
 * assigned once in the constructor, so each stays tied to the view found at inflation.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.view.mine.MineViewMode;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentKitmineBinding extends ViewDataBinding {
  @NonNull
  public final TextView alaccount;

  @NonNull
  public final TextView alaccountTv;

  @NonNull
  public final TextView allAccount;

  @NonNull
  public final TextView allAccountTitle;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView kehuming;

  @NonNull
  public final LinearLayout mine1;

  @NonNull
  public final TextView mine1Tv1;

  @NonNull
  public final LinearLayout mine2;

  @NonNull
  public final LinearLayout mine3;

  @NonNull
  public final Button mineBtnJi;

  @NonNull
  public final Button mineBtnNian;

  @NonNull
  public final Button mineBtnRi;

  @NonNull
  public final Button mineBtnYue;

  @NonNull
  public final RecyclerView mineRecyclerview;

  @NonNull
  public final TextView myFanliTitle;

  @NonNull
  public final TextView myfanli;

  @NonNull
  public final TextView pendingAccount;

  @NonNull
  public final TextView pendingAccountTv;

  @NonNull
  public final ImageView setting;

  /**
   * Written by the subclass setter and read back by getViewModel and by the subclass at each
   * rebind pass.
   */
  @Bindable
  protected MineViewMode mViewModel;

  /**
   * Like mViewModel, set only through the subclass setter; it is read at rebind time together with
   * the view model's list.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable slots to reserve for change listeners.
   */
  protected FragmentKitmineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alaccount, TextView alaccountTv, TextView allAccount, TextView allAccountTitle,
      ImageView ivUserHead, TextView kehuming, LinearLayout mine1, TextView mine1Tv1,
      LinearLayout mine2, LinearLayout mine3, Button mineBtnJi, Button mineBtnNian, Button mineBtnRi,
      Button mineBtnYue, RecyclerView mineRecyclerview, TextView myFanliTitle, TextView myfanli,
      TextView pendingAccount, TextView pendingAccountTv, ImageView setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alaccount = alaccount;
    this.alaccountTv = alaccountTv;
    this.allAccount = allAccount;
    this.allAccountTitle = allAccountTitle;
    this.ivUserHead = ivUserHead;
    this.kehuming = kehuming;
    this.mine1 = mine1;
    this.mine1Tv1 = mine1Tv1;
    this.mine2 = mine2;
    this.mine3 = mine3;
    this.mineBtnJi = mineBtnJi;
    this.mineBtnNian = mineBtnNian;
    this.mineBtnRi = mineBtnRi;
    this.mineBtnYue = mineBtnYue;
    this.mineRecyclerview = mineRecyclerview;
    this.myFanliTitle = myFanliTitle;
    this.myfanli = myfanli;
    this.pendingAccount = pendingAccount;
    this.pendingAccountTv = pendingAccountTv;
    this.setting = setting;
  }

  /**
   * In the shown implementation this stores the value, marks every view-model-derived view for
   * refresh and queues a rebind, so null clears those views on the next pass.
   */
  public abstract void setViewModel(@Nullable MineViewMode viewModel);

  @Nullable
  public MineViewMode getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentKitmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component configured on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKitmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and root
    // may be null.
    return (FragmentKitmineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kitmine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKitmineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKitmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return (FragmentKitmineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kitmine, null, false, component);
  }

  public static FragmentKitmineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKitmineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view is the root of
    // fragment_kitmine.
    return (FragmentKitmineBinding)bind(component, view, R.layout.fragment_kitmine);
  }
}
