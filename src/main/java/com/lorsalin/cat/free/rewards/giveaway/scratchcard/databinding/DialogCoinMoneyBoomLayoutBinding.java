/*
 * Gives typed access to the views of the coin-money boom dialog layout. Either inflate path
 * creates the view tree and hands its root to bind. bind resolves six children by id and builds
 * the object through the private constructor. bind can also wrap a tree the caller already holds.
 * All fields are final, so one instance stays valid for the life of its view tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogCoinMoneyBoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView dialogAdLoading;

  @NonNull
  public final LottieAnimationView dialogBoomCoinMoneyLottie;

  @NonNull
  public final TextView dialogCoinMoneyBoomNext;

  @NonNull
  public final TextView dialogCoinMoneyBtn;

  @NonNull
  public final TextView dialogCoinMoneySizeTv;

  @NonNull
  public final ImageView dialogCoinMoneyWinImg;

  private DialogCoinMoneyBoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView dialogAdLoading,
      @NonNull LottieAnimationView dialogBoomCoinMoneyLottie,
      @NonNull TextView dialogCoinMoneyBoomNext, @NonNull TextView dialogCoinMoneyBtn,
      @NonNull TextView dialogCoinMoneySizeTv, @NonNull ImageView dialogCoinMoneyWinImg) {
    this.rootView = rootView;
    this.dialogAdLoading = dialogAdLoading;
    this.dialogBoomCoinMoneyLottie = dialogBoomCoinMoneyLottie;
    this.dialogCoinMoneyBoomNext = dialogCoinMoneyBoomNext;
    this.dialogCoinMoneyBtn = dialogCoinMoneyBtn;
    this.dialogCoinMoneySizeTv = dialogCoinMoneySizeTv;
    this.dialogCoinMoneyWinImg = dialogCoinMoneyWinImg;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, ready to serve as a dialog's
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinMoneyBoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinMoneyBoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that container. attachToRoot stays
    // false, so inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_coin_money_boom_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinMoneyBoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view, which is reported if that view is missing.
    int id;
    String missingId;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the throw.
    // Views are checked in a fixed order, so only the first missing one is named:
    // dialogCoinMoneyBtn is reported when both it and the win image are absent.
    missingId: {
      id = R.id.dialog_ad_loading;
      missingId = "dialogAdLoading";
      AVLoadingIndicatorView dialogAdLoading = rootView.findViewById(id);
      if (dialogAdLoading == null) {
        break missingId;
      }

      id = R.id.dialog_boom_coin_money_lottie;
      missingId = "dialogBoomCoinMoneyLottie";
      LottieAnimationView dialogBoomCoinMoneyLottie = rootView.findViewById(id);
      if (dialogBoomCoinMoneyLottie == null) {
        break missingId;
      }

      id = R.id.dialog_coin_money_boom_next;
      missingId = "dialogCoinMoneyBoomNext";
      TextView dialogCoinMoneyBoomNext = rootView.findViewById(id);
      if (dialogCoinMoneyBoomNext == null) {
        break missingId;
      }

      id = R.id.dialog_coin_money_btn;
      missingId = "dialogCoinMoneyBtn";
      TextView dialogCoinMoneyBtn = rootView.findViewById(id);
      if (dialogCoinMoneyBtn == null) {
        break missingId;
      }

      id = R.id.dialog_coin_money_size_tv;
      missingId = "dialogCoinMoneySizeTv";
      TextView dialogCoinMoneySizeTv = rootView.findViewById(id);
      if (dialogCoinMoneySizeTv == null) {
        break missingId;
      }

      id = R.id.dialog_coin_money_win_img;
      missingId = "dialogCoinMoneyWinImg";
      ImageView dialogCoinMoneyWinImg = rootView.findViewById(id);
      if (dialogCoinMoneyWinImg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type throws ClassCastException
      // here even when all six children were found.
      return new DialogCoinMoneyBoomLayoutBinding((ConstraintLayout) rootView, dialogAdLoading,
          dialogBoomCoinMoneyLottie, dialogCoinMoneyBoomNext, dialogCoinMoneyBtn,
          dialogCoinMoneySizeTv, dialogCoinMoneyWinImg);
    }
    // Reached only through a break, so missingId holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
