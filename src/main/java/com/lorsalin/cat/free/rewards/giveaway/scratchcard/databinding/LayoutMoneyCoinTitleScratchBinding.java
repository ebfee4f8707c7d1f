/*
 * Holds typed references to the twelve views of the money and coin title layout, so callers reach
 * them without repeated findViewById lookups. The static inflate and bind factories either inflate
 * R.layout.layout_money_coin_title_scratch or wrap a view that is already inflated. Each of them
 * ends in a ViewDataBinding helper, which creates the concrete subclass that fills these fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so any default component the app installed applies to
 * bindings made that way.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.StrokeTextView;

public abstract class LayoutMoneyCoinTitleScratchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cash;

  @NonNull
  public final ConstraintLayout clCash;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoldTips;

  /**
   * redTips and spaceMoney are typed only as View, so callers get only base View methods on them.
   */
  @NonNull
  public final View redTips;

  @NonNull
  public final View spaceMoney;

  @NonNull
  public final StrokeTextView tvCoin;

  @NonNull
  public final StrokeTextView tvMoney;

  @NonNull
  public final ImageView wallAddImg;

  /**
   * Only the concrete subclass calls this, after it has located each view, and every field is
   * stored exactly as passed. _localFieldCount goes to ViewDataBinding, where it sizes the table
   * of observed fields.
   */
  protected LayoutMoneyCoinTitleScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cash, ConstraintLayout clCash, ConstraintLayout clRewards, ConstraintLayout clTop,
      ImageView coin, ImageView ivClose, ImageView ivGoldTips, View redTips, View spaceMoney,
      StrokeTextView tvCoin, StrokeTextView tvMoney, ImageView wallAddImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cash = cash;
    this.clCash = clCash;
    this.clRewards = clRewards;
    this.clTop = clTop;
    this.coin = coin;
    this.ivClose = ivClose;
    this.ivGoldTips = ivGoldTips;
    this.redTips = redTips;
    this.spaceMoney = spaceMoney;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.wallAddImg = wallAddImg;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached; the
   * caller must add it to a container.
   */
  @NonNull
  public static LayoutMoneyCoinTitleScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal unchanged, and null means none.
   */
  @Deprecated
  @NonNull
  public static LayoutMoneyCoinTitleScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMoneyCoinTitleScratchBinding>inflateInternal(inflater, R.layout.layout_money_coin_title_scratch, null, false, component);
  }

  /**
   * root supplies layout params even when attachToRoot is false; only when it is true is the
   * inflated tree added to root.
   */
  @NonNull
  public static LayoutMoneyCoinTitleScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMoneyCoinTitleScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMoneyCoinTitleScratchBinding>inflateInternal(inflater, R.layout.layout_money_coin_title_scratch, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view through the default component.
   */
  public static LayoutMoneyCoinTitleScratchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoneyCoinTitleScratchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns for this layout id has this type.
    return (LayoutMoneyCoinTitleScratchBinding)bind(component, view, R.layout.layout_money_coin_title_scratch);
  }
}
