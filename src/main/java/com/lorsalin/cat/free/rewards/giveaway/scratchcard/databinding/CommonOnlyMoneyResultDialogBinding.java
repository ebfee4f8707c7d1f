/*
 * Holds the eight id-bearing views of the common_only_money_result_dialog layout as final fields:
 * a ConstraintLayout, an AVLoadingIndicatorView, four ImageViews and two TextViews. The protected
 * constructor assigns each field once. The two inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which call
 * ViewDataBinding.inflateInternal with R.layout.common_only_money_result_dialog. bind(view)
 * forwards the same way to ViewDataBinding.bind with that layout id, so every entry point resolves
 * the same layout.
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

/**
 * Abstract binding for common_only_money_result_dialog. CommonOnlyMoneyResultDialogBindingImpl locates the views.
 */
public abstract class CommonOnlyMoneyResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinGray;

  @NonNull
  public final TextView tvCoin;

  protected CommonOnlyMoneyResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, AVLoadingIndicatorView avi, TextView btnOk,
      ImageView imgClose, ImageView ivBg, ImageView ivCoin, ImageView ivCoinGray, TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.ivCoinGray = ivCoinGray;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static CommonOnlyMoneyResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOnlyMoneyResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<CommonOnlyMoneyResultDialogBinding>inflateInternal(inflater, R.layout.common_only_money_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonOnlyMoneyResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOnlyMoneyResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the returned root view to a container itself.
    return ViewDataBinding.<CommonOnlyMoneyResultDialogBinding>inflateInternal(inflater, R.layout.common_only_money_result_dialog, null, false, component);
  }

  public static CommonOnlyMoneyResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonOnlyMoneyResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the view was inflated from common_only_money_result_dialog, the layout
    // id that ViewDataBinding.bind is given here.
    return (CommonOnlyMoneyResultDialogBinding)bind(component, view, R.layout.common_only_money_result_dialog);
  }
}
