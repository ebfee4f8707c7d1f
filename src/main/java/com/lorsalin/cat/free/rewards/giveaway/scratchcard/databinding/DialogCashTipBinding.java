/*
 * Declares the dialog_cash_tip layout's bottom, container, tipDesc and tipIcon views as final
 * fields on a data-binding holder. container is the layout's root ConstraintLayout, which
 * DialogCashTipBindingImpl fills from slot 0 of its bindings array. Every static overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout's ID, and the overloads that are not
 * deprecated use DataBindingUtil.getDefaultComponent(). Results are cast on the assumption that
 * the layout's binding extends this class.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class DialogCashTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout tipDesc;

  @NonNull
  public final ImageView tipIcon;

  /**
   * The constructor is protected, so only subclasses create instances. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected DialogCashTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ConstraintLayout container, LinearLayout tipDesc, ImageView tipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.container = container;
    this.tipDesc = tipDesc;
    this.tipIcon = tipIcon;
  }

  /**
   * The view passed in must be the root of an inflated dialog_cash_tip layout.
   */
  public static DialogCashTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID tells the library which binding class to build for the view.
    return (DialogCashTipBinding)bind(bindingComponent, view, R.layout.dialog_cash_tip);
  }

  @NonNull
  @Deprecated
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This inflates and binds together. root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return (DialogCashTipBinding)inflateInternal(inflater, R.layout.dialog_cash_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller places the root, for example as a dialog's
    // content view.
    return (DialogCashTipBinding)inflateInternal(inflater, R.layout.dialog_cash_tip, null, false, bindingComponent);
  }
}
