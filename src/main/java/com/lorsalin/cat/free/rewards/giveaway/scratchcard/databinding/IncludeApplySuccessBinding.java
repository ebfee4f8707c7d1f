/*
 * Gives typed, final references to the seven views of include_apply_success and offers static
 * inflate and bind methods. The views are two text buttons, a ConstraintLayout card, an image and
 * three text views. Overloads that take no component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those reach ViewDataBinding.inflateInternal or bind with
 * R.layout.include_apply_success. IncludeApplySuccessBindingImpl finds the views and passes them
 * to the protected constructor.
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
 * Abstract binding for include_apply_success. IncludeApplySuccessBindingImpl locates the views.
 */
public abstract class IncludeApplySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEarn;

  @NonNull
  public final TextView btnFacebook;

  /**
   * A nested ConstraintLayout that is not the layout's root; the subclass keeps the root in its
   * own private field.
   */
  @NonNull
  public final ConstraintLayout cardCash;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, as the layout has no observable variables to
   * track.
   */
  protected IncludeApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEarn, TextView btnFacebook, ConstraintLayout cardCash, ImageView imgUrl,
      TextView tvMoney, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEarn = btnEarn;
    this.btnFacebook = btnFacebook;
    this.cardCash = cardCash;
    this.imgUrl = imgUrl;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding that data binding built for this layout id, typed by the
    // argument in angle brackets.
    return ViewDataBinding.<IncludeApplySuccessBinding>inflateInternal(inflater, R.layout.include_apply_success, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeApplySuccessBinding>inflateInternal(inflater, R.layout.include_apply_success, null, false, component);
  }

  /**
   * Binds an existing view from include_apply_success. The default component is null unless one
   * was set through DataBindingUtil.
   */
  public static IncludeApplySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeApplySuccessBinding)bind(component, view, R.layout.include_apply_success);
  }
}
