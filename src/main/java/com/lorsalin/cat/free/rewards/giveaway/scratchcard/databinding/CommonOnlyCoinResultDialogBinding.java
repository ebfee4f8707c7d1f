/*
 * Gives typed access to the views of the common_only_coin_result_dialog layout, either by
 * inflating the layout or by attaching to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.common_only_coin_result_dialog, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). CommonOnlyCoinResultDialogBindingImpl looks the views up
 * once and hands them to the protected constructor. The layout declares no variables, so nothing
 * is rebound afterwards.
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

/**
 * Abstract binding for common_only_coin_result_dialog. CommonOnlyCoinResultDialogBindingImpl locates the views.
 */
public abstract class CommonOnlyCoinResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCoin;

  /**
   * The Impl passes views in slot order: action from slot 1, btnOk from 2, imgClose from 3 and
   * tvCoin from 4. The root ConstraintLayout in slot 0 is reachable only through getRoot(), and
   * _localFieldCount is 0 because no observable field is watched.
   */
  protected CommonOnlyCoinResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, TextView btnOk, ImageView imgClose,
      TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static CommonOnlyCoinResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOnlyCoinResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonOnlyCoinResultDialogBinding>inflateInternal(inflater, R.layout.common_only_coin_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonOnlyCoinResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOnlyCoinResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and LayoutInflater
    // drops the layout params declared on its root element.
    return ViewDataBinding.<CommonOnlyCoinResultDialogBinding>inflateInternal(inflater, R.layout.common_only_coin_result_dialog, null, false, component);
  }

  public static CommonOnlyCoinResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonOnlyCoinResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonOnlyCoinResultDialogBinding)bind(component, view, R.layout.common_only_coin_result_dialog);
  }
}
