/*
 * Gives typed handles to the two image views and three text views of the item_exchange_rewards
 * layout, and provides inflate and bind factories for it. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which use
 * R.layout.item_exchange_rewards with ViewDataBinding's helpers. ItemExchangeRewardsBindingImpl
 * resolves the views into a six-slot array and passes slots 1 to 5 here, so the fields are
 * assigned once in the constructor.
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

/**
 * Abstract binding for item_exchange_rewards. ItemExchangeRewardsBindingImpl locates the views.
 */
public abstract class ItemExchangeRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvCashGold;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvValue;

  /**
   * Slots map as imgIcon 1, ivFrame 2, tvCashGold 3, tvSurplus 4 and tvValue 5. Both ImageViews
   * and all three TextViews share types, so a reorder here or in the Impl compiles and casts fine
   * but points fields at the wrong views.
   */
  protected ItemExchangeRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView ivFrame, TextView tvCashGold, TextView tvSurplus,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ivFrame = ivFrame;
    this.tvCashGold = tvCashGold;
    this.tvSurplus = tvSurplus;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root argument becomes the parent only if attachToRoot is true. Otherwise it just
    // supplies layout params.
    return ViewDataBinding.<ItemExchangeRewardsBinding>inflateInternal(inflater, R.layout.item_exchange_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ItemExchangeRewardsBinding>inflateInternal(inflater, R.layout.item_exchange_rewards, null, false, component);
  }

  public static ItemExchangeRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_exchange_rewards, and the cast narrows the library
    // result to this type.
    return (ItemExchangeRewardsBinding)bind(component, view, R.layout.item_exchange_rewards);
  }
}
