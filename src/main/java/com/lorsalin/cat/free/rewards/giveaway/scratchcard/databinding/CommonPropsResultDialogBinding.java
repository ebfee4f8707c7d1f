/*
 * Declares the typed handle to the six id-bearing views of the common_props_result_dialog layout,
 * together with the static ways to get one. Each overload without a component argument fills in
 * DataBindingUtil's default component. It then forwards to the deprecated overload that takes a
 * component. For inflation, that overload calls inflateInternal with the layout id. For an already
 * inflated view, bind goes through the library's bind with the same id. The fields are final and
 * set once in the constructor, so a subclass must locate every view before calling super.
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

public abstract class CommonPropsResultDialogBinding extends ViewDataBinding {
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
  public final TextView tvCoin;

  /**
   * Called by a subclass with views it has already found and cast. _localFieldCount goes straight
   * to ViewDataCircle's ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected CommonPropsResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, AVLoadingIndicatorView avi, TextView btnOk,
      ImageView imgClose, ImageView ivBg, TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.ivBg = ivBg;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static CommonPropsResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPropsResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<CommonPropsResultDialogBinding>inflateInternal(inflater, R.layout.common_props_result_dialog, null, false, component);
  }

  @NonNull
  public static CommonPropsResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPropsResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent, and parent must then be
    // non-null.
    return ViewDataBinding.<CommonPropsResultDialogBinding>inflateInternal(inflater, R.layout.common_props_result_dialog, parent, attachToParent, component);
  }

  public static CommonPropsResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPropsResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library's mapper turning this layout id into a subclass of this
    // type.
    return (CommonPropsResultDialogBinding)bind(component, view, R.layout.common_props_result_dialog);
  }
}
