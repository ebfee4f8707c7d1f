/*
 * Holds the seven views of common_only_coin_multipe_result_dialog that callers reach directly,
 * including an AVLoadingIndicatorView from the com.wang.avi library. It exposes static inflate and
 * bind methods, each ending in a ViewDataBinding call with this layout's id. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated variants.
 * The protected constructor copies the views a subclass has already located into final fields, in
 * the order action, avi, btnOk, imgClose, tvCoin, tvContent, tvValue.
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
 * Abstract binding for common_only_coin_multipe_result_dialog. CommonOnlyCoinMultipeResultDialogBindingImpl locates the views.
 */
public abstract class CommonOnlyCoinMultipeResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  /**
   * Comes from an external library, so code using this field depends on that library being on the
   * classpath.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameter order must match the subclass's slot order one to one. Swapping two TextView
   * parameters here would compile yet wire tvCoin, tvContent or tvValue to the wrong view.
   */
  protected CommonOnlyCoinMultipeResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, AVLoadingIndicatorView avi, TextView btnOk,
      ImageView imgClose, TextView tvCoin, TextView tvContent, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
  }

  @NonNull
  public static CommonOnlyCoinMultipeResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOnlyCoinMultipeResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<CommonOnlyCoinMultipeResultDialogBinding>inflateInternal(inflater, R.layout.common_only_coin_multipe_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonOnlyCoinMultipeResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOnlyCoinMultipeResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so root layout_ attributes are ignored and nothing is attached.
    return ViewDataBinding.<CommonOnlyCoinMultipeResultDialogBinding>inflateInternal(inflater, R.layout.common_only_coin_multipe_result_dialog, null, false, component);
  }

  public static CommonOnlyCoinMultipeResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonOnlyCoinMultipeResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for a view that must be the root of this layout, then casts
    // it to this type.
    return (CommonOnlyCoinMultipeResultDialogBinding)bind(component, view, R.layout.common_only_coin_multipe_result_dialog);
  }
}
