/*
 * Declares the typed view fields for the first-gift dialog layout and the static entry points that
 * create them through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog_first_gift layout id, and every bind overload
 * ends in ViewDataBinding.bind. The library supplies the concrete subclass that fills the five
 * fields. Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class DialogFirstGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for its observed-field bookkeeping; the views
   * are stored as given, with no null checks.
   */
  protected DialogFirstGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView imgClose, ImageView ivBg, TextView tvCoin, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.ivBg = ivBg;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static DialogFirstGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFirstGiftBinding>inflateInternal(inflater, R.layout.dialog_first_gift, null, false, component);
  }

  @NonNull
  public static DialogFirstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstGiftBinding>inflateInternal(inflater, R.layout.dialog_first_gift, root, attachToRoot, component);
  }

  public static DialogFirstGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding for dialog_first_gift; the cast
    // narrows the general ViewDataBinding it returns.
    return (DialogFirstGiftBinding)bind(component, view, R.layout.dialog_first_gift);
  }
}
