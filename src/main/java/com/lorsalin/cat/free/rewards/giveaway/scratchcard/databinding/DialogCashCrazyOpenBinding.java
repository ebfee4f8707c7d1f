/*
 * Declares the seven views of the dialog_cash_crazy_open layout as final fields on a data-binding
 * holder. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * that layout's ID. The overloads that are not deprecated pass
 * DataBindingUtil.getDefaultComponent() as the binding component. The cast on each result assumes
 * that the object built for this layout is a DialogCashCrazyOpenBinding, such as
 * DialogCashCrazyOpenBindingImpl.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class DialogCashCrazyOpenBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOpen;

  /**
   * The constructor is protected, so only a subclass creates instances. _localFieldCount goes to
   * ViewDataBinding; DialogCashCrazyOpenBindingImpl passes 0 because it observes no fields.
   */
  protected DialogCashCrazyOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, View bg, ConstraintLayout clCard, ImageView imgClose,
      ImageView imgIcon, TextView tvLeft, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.bg = bg;
    this.clCard = clCard;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.tvLeft = tvLeft;
    this.tvOpen = tvOpen;
  }

  /**
   * The view passed in must be the root of an already inflated dialog_cash_crazy_open layout, or
   * the cast below will not hold.
   */
  public static DialogCashCrazyOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCashCrazyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashCrazyOpenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID tells the library which binding class to build for the view.
    return (DialogCashCrazyOpenBinding)bind(bindingComponent, view, R.layout.dialog_cash_crazy_open);
  }

  @NonNull
  @Deprecated
  public static DialogCashCrazyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This inflates the layout and builds its binding in one step. root and attachToRoot behave as
    // they do in LayoutInflater.inflate.
    return (DialogCashCrazyOpenBinding)inflateInternal(inflater, R.layout.dialog_cash_crazy_open, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCashCrazyOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashCrazyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false returns an unattached root, ready to be set as a dialog's content
    // view.
    return (DialogCashCrazyOpenBinding)inflateInternal(inflater, R.layout.dialog_cash_crazy_open, null, false, bindingComponent);
  }
}
