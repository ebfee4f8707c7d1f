/*
 * Declares the dialog_cash_remind layout's btnOk, imgClose and imgTop views as final fields on a
 * data-binding holder. Every static overload ends in ViewDataBinding.bind or inflateInternal with
 * that layout's ID. The overloads that are not deprecated supply
 * DataBindingUtil.getDefaultComponent(). The result is cast on the assumption that the object
 * built for the layout extends this class, as DialogCashRemindBindingImpl does.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class DialogCashRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTop;

  /**
   * The constructor is protected, so only subclasses construct it. DialogCashRemindBindingImpl
   * passes 0 local fields and the three views taken from its bindings array.
   */
  protected DialogCashRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView imgClose, ImageView imgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
  }

  /**
   * The view passed in must be the root of an inflated dialog_cash_remind layout.
   */
  public static DialogCashRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCashRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashRemindBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID selects which binding class the library builds for the view.
    return (DialogCashRemindBinding)bind(bindingComponent, view, R.layout.dialog_cash_remind);
  }

  @NonNull
  @Deprecated
  public static DialogCashRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This inflates and binds in one call. root and attachToRoot have their LayoutInflater
    // meaning.
    return (DialogCashRemindBinding)inflateInternal(inflater, R.layout.dialog_cash_remind, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCashRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attaching is off, so the caller decides where the root goes.
    return (DialogCashRemindBinding)inflateInternal(inflater, R.layout.dialog_cash_remind, null, false, bindingComponent);
  }
}
