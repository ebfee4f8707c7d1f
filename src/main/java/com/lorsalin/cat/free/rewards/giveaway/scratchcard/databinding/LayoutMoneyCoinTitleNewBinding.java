/*
 * Holds references to the views of the layout_money_coin_title_new layout and offers static
 * factories to inflate it or bind a view already inflated from it. tvCoin and tvMoney are typed as
 * the app's StrokeTextView rather than TextView. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and
 * LayoutMoneyCoinTitleNewBindingImpl supplies the concrete instance, filling the twelve public
 * fields through the protected constructor.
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

public abstract class LayoutMoneyCoinTitleNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cash;

  @NonNull
  public final ConstraintLayout clCash;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoldTips;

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
   * Parameters follow the alphabetical order of the fields. The Impl's slots for tvCoin and
   * tvMoney must hold StrokeTextView instances, or its casts fail before this runs; the field
   * count is passed straight to ViewDataBinding.
   */
  protected LayoutMoneyCoinTitleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cash, ConstraintLayout clCash, ConstraintLayout clRewards,
      ImageView coin, ConstraintLayout conTop, ImageView ivClose, ImageView ivGoldTips,
      View redTips, View spaceMoney, StrokeTextView tvCoin, StrokeTextView tvMoney,
      ImageView wallAddImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cash = cash;
    this.clCash = clCash;
    this.clRewards = clRewards;
    this.coin = coin;
    this.conTop = conTop;
    this.ivClose = ivClose;
    this.ivGoldTips = ivGoldTips;
    this.redTips = redTips;
    this.spaceMoney = spaceMoney;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.wallAddImg = wallAddImg;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the tree to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static LayoutMoneyCoinTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoneyCoinTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from layout_money_coin_title_new.
   */
  public static LayoutMoneyCoinTitleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoneyCoinTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates
    // R.layout.layout_money_coin_title_new and returns the binding typed to this class.
    return ViewDataBinding.<LayoutMoneyCoinTitleNewBinding>inflateInternal(inflater, R.layout.layout_money_coin_title_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMoneyCoinTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same, with no parent, so the result is detached.
    return ViewDataBinding.<LayoutMoneyCoinTitleNewBinding>inflateInternal(inflater, R.layout.layout_money_coin_title_new, null, false, component);
  }

  @Deprecated
  public static LayoutMoneyCoinTitleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id on the view; the cast narrows it.
    return (LayoutMoneyCoinTitleNewBinding)bind(component, view, R.layout.layout_money_coin_title_new);
  }
}
