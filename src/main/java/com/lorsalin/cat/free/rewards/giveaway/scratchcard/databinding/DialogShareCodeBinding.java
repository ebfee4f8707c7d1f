/*
 * Holds typed handles to eight views of the dialog_share_code layout, including a ConstraintLayout
 * container and an AVLoadingIndicatorView next to the text and image views. The static factories
 * do not build the object themselves: each one passes this layout id to ViewDataBinding's
 * inflateInternal or bind helper, which returns DialogShareCodeBindingImpl already filled in
 * through the protected constructor. The overloads without a component supply DataBindingUtil's
 * default one and forward to their deprecated twins.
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

public abstract class DialogShareCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores the views it is given. The subclass has already found and cast
   * them by id.
   */
  protected DialogShareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout action, AVLoadingIndicatorView avi, TextView btnOk, ImageView imgClose,
      TextView tvCoin, TextView tvContent, TextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // lives.
    return ViewDataBinding.<DialogShareCodeBinding>inflateInternal(inflater, R.layout.dialog_share_code, null, false, component);
  }

  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate paths converge on the four-argument overload, which keeps the layout id in one
    // place per path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareCodeBinding>inflateInternal(inflater, R.layout.dialog_share_code, root, attachToRoot, component);
  }

  public static DialogShareCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_share_code, because the helper is given
    // this layout id to choose the binding type.
    return (DialogShareCodeBinding)bind(component, view, R.layout.dialog_share_code);
  }
}
