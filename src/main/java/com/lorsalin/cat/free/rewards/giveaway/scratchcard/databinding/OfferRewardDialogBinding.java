/*
 * Abstract data-binding base for the offer_reward_dialog layout. Its protected constructor sets
 * six public view fields, and a subclass supplies the concrete instance. The inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take an Object component. Those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id, and the data binding library picks the matching
 * implementation class.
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

public abstract class OfferRewardDialogBinding extends ViewDataBinding {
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
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields. The
   * implementation shown passes 0.
   */
  protected OfferRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout action, AVLoadingIndicatorView avi, TextView btnOk, ImageView imgClose,
      ImageView ivBg, TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.ivBg = ivBg;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static OfferRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the dialog view is created without parent layout params and is
    // not attached.
    return ViewDataBinding.<OfferRewardDialogBinding>inflateInternal(inflater, R.layout.offer_reward_dialog, null, false, component);
  }

  @NonNull
  public static OfferRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachment here is left to inflateInternal through
    // attachToRoot.
    return ViewDataBinding.<OfferRewardDialogBinding>inflateInternal(inflater, R.layout.offer_reward_dialog, root, attachToRoot, component);
  }

  public static OfferRewardDialogBinding bind(@NonNull View view) {
    // Uses the default binding component. The two-argument form takes an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind here resolves to ViewDataBinding.bind(Object, View, int), which looks up the
    // binding for this layout id. The cast narrows its result.
    return (OfferRewardDialogBinding)bind(component, view, R.layout.offer_reward_dialog);
  }
}
