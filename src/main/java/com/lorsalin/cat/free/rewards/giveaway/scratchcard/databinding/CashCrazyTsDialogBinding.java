/*
 * Holds the three views of cash_crazy_ts_dialog that callers reach directly. It offers static
 * inflate and bind paths that all end in a ViewDataBinding call carrying the cash_crazy_ts_dialog
 * layout id. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated ones, so both routes produce the same kind of binding.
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

/**
 * Abstract binding for cash_crazy_ts_dialog. CashCrazyTsDialogBindingImpl locates the views.
 */
public abstract class CashCrazyTsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView winBtnImg;

  @NonNull
  public final TextView winCoinTxt;

  /**
   * Sets each final field once from views the subclass found by id. No setter exists, so these
   * references stay fixed for the binding's life.
   */
  protected CashCrazyTsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView winBtnImg, TextView winCoinTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.winBtnImg = winBtnImg;
    this.winCoinTxt = winCoinTxt;
  }

  @NonNull
  public static CashCrazyTsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashCrazyTsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CashCrazyTsDialogBinding>inflateInternal(inflater, R.layout.cash_crazy_ts_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CashCrazyTsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashCrazyTsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the caller must add the returned root to its own container.
    return ViewDataBinding.<CashCrazyTsDialogBinding>inflateInternal(inflater, R.layout.cash_crazy_ts_dialog, null, false, component);
  }

  public static CashCrazyTsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashCrazyTsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cash_crazy_ts_dialog for the cast to hold.
    return (CashCrazyTsDialogBinding)bind(component, view, R.layout.cash_crazy_ts_dialog);
  }
}
