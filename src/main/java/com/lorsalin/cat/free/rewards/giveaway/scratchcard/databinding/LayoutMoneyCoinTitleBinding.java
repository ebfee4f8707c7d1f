/*
 * Holds references to the views of the layout_money_coin_title layout and offers static factories
 * that inflate it or bind a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give ViewDataBinding
 * the layout id. LayoutMoneyCoinTitleBindingImpl finds the views and passes them to the protected
 * constructor, which sets the thirteen public fields once.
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

public abstract class LayoutMoneyCoinTitleBinding extends ViewDataBinding {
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
  public final ImageView imgBgCash;

  @NonNull
  public final View imgBgCoin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final View redTips;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ImageView wallAddImg;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot numbers of the Impl's id
   * table, so each argument there must be cast from the right slot. imgBgCoin and redTips are
   * plain Views, while the other images are ImageViews.
   */
  protected LayoutMoneyCoinTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cash, ConstraintLayout clCash, ConstraintLayout clRewards,
      ConstraintLayout clTop, ImageView coin, ImageView imgBgCash, View imgBgCoin, ImageView ivClose,
      ImageView ivProfile, View redTips, TextView tvCoin, TextView tvMoney, ImageView wallAddImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cash = cash;
    this.clCash = clCash;
    this.clRewards = clRewards;
    this.clTop = clTop;
    this.coin = coin;
    this.imgBgCash = imgBgCash;
    this.imgBgCoin = imgBgCoin;
    this.ivClose = ivClose;
    this.ivProfile = ivProfile;
    this.redTips = redTips;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.wallAddImg = wallAddImg;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters. Uses the default component.
   */
  @NonNull
  public static LayoutMoneyCoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoneyCoinTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from layout_money_coin_title.
   */
  public static LayoutMoneyCoinTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoneyCoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates the layout id and returns the
    // binding typed to this class; component may be null.
    return ViewDataBinding.<LayoutMoneyCoinTitleBinding>inflateInternal(inflater, R.layout.layout_money_coin_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMoneyCoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree starts detached.
    return ViewDataBinding.<LayoutMoneyCoinTitleBinding>inflateInternal(inflater, R.layout.layout_money_coin_title, null, false, component);
  }

  @Deprecated
  public static LayoutMoneyCoinTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the view and casts the ViewDataBinding result
    // down to this type.
    return (LayoutMoneyCoinTitleBinding)bind(component, view, R.layout.layout_money_coin_title);
  }
}
