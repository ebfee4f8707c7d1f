/*
 * Abstract data binding type for the daily reward item layout, holding an ImageView, two TextViews
 * and a FrameLayout that LayoutDailyRewardItemBindingImpl supplies through the protected
 * constructor. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_daily_reward_item. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class LayoutDailyRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewFrame;

  /**
   * Fields are assigned exactly as passed. The subclass passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected LayoutDailyRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, TextView tvCoin, TextView tvTitle, FrameLayout viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
    this.viewFrame = viewFrame;
  }

  @NonNull
  public static LayoutDailyRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the root is added to parent only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDailyRewardItemBinding bind(@NonNull View view) {
    // view must come from layout_daily_reward_item for the lookup below to produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout_daily_reward_item and returns the binding typed as this class.
    return ViewDataBinding.<LayoutDailyRewardItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is inflated detached.
    return ViewDataBinding.<LayoutDailyRewardItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_item, null, false, component);
  }

  @Deprecated
  public static LayoutDailyRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout ID to this type.
    return (LayoutDailyRewardItemBinding)bind(component, view, R.layout.layout_daily_reward_item);
  }
}
