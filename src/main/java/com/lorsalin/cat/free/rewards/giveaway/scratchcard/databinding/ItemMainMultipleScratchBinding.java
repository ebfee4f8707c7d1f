/*
 * Gives typed access to nine views of layout item_main_multiple_scratch under a ScaleContainer
 * root: three text views, four images and two nested ConstraintLayouts. inflate creates the tree
 * and defers to bind. bind resolves every child by id in declaration order and builds the binding
 * only after all nine are found, so no field holds null. A missing child aborts the whole bind
 * with a NullPointerException naming that field.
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
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleContainer;

public final class ItemMainMultipleScratchBinding implements ViewBinding {
  @NonNull
  private final ScaleContainer rootView;

  @NonNull
  public final TextView itemCoinWin;

  @NonNull
  public final ConstraintLayout itemConsCoin;

  @NonNull
  public final ImageView itemIvBg;

  @NonNull
  public final ImageView itemIvGold;

  @NonNull
  public final ImageView itemIvMatch;

  @NonNull
  public final ImageView itemIvReward;

  @NonNull
  public final ConstraintLayout itemScratchLayout;

  @NonNull
  public final TextView itemTvCoin;

  @NonNull
  public final TextView itemTvRewardDollar;

  private ItemMainMultipleScratchBinding(@NonNull ScaleContainer rootView,
      @NonNull TextView itemCoinWin, @NonNull ConstraintLayout itemConsCoin,
      @NonNull ImageView itemIvBg, @NonNull ImageView itemIvGold, @NonNull ImageView itemIvMatch,
      @NonNull ImageView itemIvReward, @NonNull ConstraintLayout itemScratchLayout,
      @NonNull TextView itemTvCoin, @NonNull TextView itemTvRewardDollar) {
    this.rootView = rootView;
    this.itemCoinWin = itemCoinWin;
    this.itemConsCoin = itemConsCoin;
    this.itemIvBg = itemIvBg;
    this.itemIvGold = itemIvGold;
    this.itemIvMatch = itemIvMatch;
    this.itemIvReward = itemIvReward;
    this.itemScratchLayout = itemScratchLayout;
    this.itemTvCoin = itemTvCoin;
    this.itemTvRewardDollar = itemTvRewardDollar;
  }

  @Override
  @NonNull
  public ScaleContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMultipleScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMultipleScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. Attachment is the
    // separate addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_multiple_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMultipleScratchBinding bind(@NonNull View rootView) {
    // Each step records the field name before its lookup, and the labeled break jumps straight to
    // the throw, so the message names only the first child not found. For example, if item_iv_gold
    // is absent, itemCoinWin, itemConsCoin and itemIvBg resolve first. The message is then
    // "Missing required view with ID: itemIvGold", and later children are never looked up.
    String missingId;
    missingView: {
      missingId = "itemCoinWin";
      TextView itemCoinWin = rootView.findViewById(R.id.item_coin_win);
      if (itemCoinWin == null) {
        break missingView;
      }

      missingId = "itemConsCoin";
      ConstraintLayout itemConsCoin = rootView.findViewById(R.id.item_cons_coin);
      if (itemConsCoin == null) {
        break missingView;
      }

      missingId = "itemIvBg";
      // Uses the same id, R.id.item_iv_bg, as itemIvBg in ItemMainMultipleNormalBinding, so both
      // layouts resolve this view through one id.
      ImageView itemIvBg = rootView.findViewById(R.id.item_iv_bg);
      if (itemIvBg == null) {
        break missingView;
      }

      missingId = "itemIvGold";
      ImageView itemIvGold = rootView.findViewById(R.id.item_iv_gold);
      if (itemIvGold == null) {
        break missingView;
      }

      missingId = "itemIvMatch";
      ImageView itemIvMatch = rootView.findViewById(R.id.item_iv_match);
      if (itemIvMatch == null) {
        break missingView;
      }

      missingId = "itemIvReward";
      ImageView itemIvReward = rootView.findViewById(R.id.item_iv_reward);
      if (itemIvReward == null) {
        break missingView;
      }

      missingId = "itemScratchLayout";
      // findViewById searches the whole subtree of rootView, so these children may sit inside the
      // nested ConstraintLayouts rather than directly under the root.
      ConstraintLayout itemScratchLayout = rootView.findViewById(R.id.item_scratch_layout);
      if (itemScratchLayout == null) {
        break missingView;
      }

      missingId = "itemTvCoin";
      TextView itemTvCoin = rootView.findViewById(R.id.item_tv_coin);
      if (itemTvCoin == null) {
        break missingView;
      }

      missingId = "itemTvRewardDollar";
      TextView itemTvRewardDollar = rootView.findViewById(R.id.item_tv_reward_dollar);
      if (itemTvRewardDollar == null) {
        break missingView;
      }

      // The root must be a ScaleContainer for this cast. The root and all nine children are fixed
      // here and never reassigned.
      return new ItemMainMultipleScratchBinding((ScaleContainer) rootView, itemCoinWin,
          itemConsCoin, itemIvBg, itemIvGold, itemIvMatch, itemIvReward, itemScratchLayout,
          itemTvCoin, itemTvRewardDollar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
