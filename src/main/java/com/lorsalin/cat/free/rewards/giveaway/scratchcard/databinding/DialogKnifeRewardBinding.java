/*
 * Holds the seven named views of dialog_knife_reward as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper given R.layout.dialog_knife_reward, and that helper
 * builds a DialogKnifeRewardBindingImpl. Its private constructor finds the views and hands them to
 * the constructor here. The overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent() and then defer to the deprecated variants.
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
 * Abstract binding for dialog_knife_reward. DialogKnifeRewardBindingImpl locates the views.
 */
public abstract class DialogKnifeRewardBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor; the impl takes avi from bindings slot 1 and tvOk
   * from slot 7, following the parameter order below.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  /**
   * Arguments must stay in the order the impl casts them, since btnOk and the four TextViews are
   * told apart only by position; the impl passes 0 local fields because the layout observes
   * nothing.
   */
  protected DialogKnifeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnOk, ImageView imgClose, TextView tvCoin,
      TextView tvLevel, TextView tvMoney, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.tvCoin = tvCoin;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogKnifeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnifeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated root view, and with attachToRoot
    // true that view is also added to root.
    return ViewDataBinding.<DialogKnifeRewardBinding>inflateInternal(inflater, R.layout.dialog_knife_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKnifeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnifeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<DialogKnifeRewardBinding>inflateInternal(inflater, R.layout.dialog_knife_reward, null, false, component);
  }

  public static DialogKnifeRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKnifeRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the layout id lets the library build the
    // binding class registered for this layout, which makes the cast hold.
    return (DialogKnifeRewardBinding)bind(component, view, R.layout.dialog_knife_reward);
  }
}
