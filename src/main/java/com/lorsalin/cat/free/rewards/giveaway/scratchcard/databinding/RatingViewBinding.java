/*
 * Gives typed access to the views of the rating_view layout: a StarRatingBar, its container, a
 * button, emoji and hand images, five star images, a text view and a background view. Callers
 * either inflate the layout with inflate, which passes the new tree to bind, or hand an already
 * inflated root straight to bind. bind looks up each view by id once and keeps it in a final
 * field, so later access needs no lookups. A layout that lacks any listed id fails inside bind,
 * not at first use of the field.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StarRatingBar;

public final class RatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout ratingBarContainer;

  @NonNull
  public final Button ratingBtn;

  @NonNull
  public final ImageView ratingEmojiImg;

  @NonNull
  public final ImageView ratingHand;

  @NonNull
  public final ImageView ratingStar1;

  @NonNull
  public final ImageView ratingStar2;

  @NonNull
  public final ImageView ratingStar3;

  @NonNull
  public final ImageView ratingStar4;

  @NonNull
  public final ImageView ratingStar5;

  @NonNull
  public final TextView ratingTxt;

  @NonNull
  public final View viewContentBg;

  private RatingViewBinding(@NonNull ConstraintLayout rootView, @NonNull StarRatingBar ratingBar,
      @NonNull ConstraintLayout ratingBarContainer, @NonNull Button ratingBtn,
      @NonNull ImageView ratingEmojiImg, @NonNull ImageView ratingHand,
      @NonNull ImageView ratingStar1, @NonNull ImageView ratingStar2,
      @NonNull ImageView ratingStar3, @NonNull ImageView ratingStar4,
      @NonNull ImageView ratingStar5, @NonNull TextView ratingTxt, @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingBarContainer = ratingBarContainer;
    this.ratingBtn = ratingBtn;
    this.ratingEmojiImg = ratingEmojiImg;
    this.ratingHand = ratingHand;
    this.ratingStar1 = ratingStar1;
    this.ratingStar2 = ratingStar2;
    this.ratingStar3 = ratingStar3;
    this.ratingStar4 = ratingStar4;
    this.ratingStar5 = ratingStar5;
    this.ratingTxt = ratingTxt;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind, not the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the layout's root element are not applied. Use
    // the three-argument form when the result will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // instead of parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.rating_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewBinding bind(@NonNull View rootView) {
    // Set just before each break, so it always holds a value when control reaches the throw.
    String missingId;
    // The labeled block sends every failed lookup to the one shared throw below. Control cannot
    // fall off its end, because the block ends in a return.
    missing_id: {
      // Lookups run in field order and stop at the first null. For example, if both ratingBar and
      // ratingTxt were absent, the message would name only ratingBar.
      StarRatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        missingId = "ratingBar";
        break missing_id;
      }
      ConstraintLayout ratingBarContainer = rootView.findViewById(R.id.ratingBarContainer);
      if (ratingBarContainer == null) {
        missingId = "ratingBarContainer";
        break missing_id;
      }
      Button ratingBtn = rootView.findViewById(R.id.ratingBtn);
      if (ratingBtn == null) {
        missingId = "ratingBtn";
        break missing_id;
      }
      ImageView ratingEmojiImg = rootView.findViewById(R.id.ratingEmojiImg);
      if (ratingEmojiImg == null) {
        missingId = "ratingEmojiImg";
        break missing_id;
      }
      ImageView ratingHand = rootView.findViewById(R.id.ratingHand);
      if (ratingHand == null) {
        missingId = "ratingHand";
        break missing_id;
      }
      ImageView ratingStar1 = rootView.findViewById(R.id.ratingStar1);
      if (ratingStar1 == null) {
        missingId = "ratingStar1";
        break missing_id;
      }
      ImageView ratingStar2 = rootView.findViewById(R.id.ratingStar2);
      if (ratingStar2 == null) {
        missingId = "ratingStar2";
        break missing_id;
      }
      ImageView ratingStar3 = rootView.findViewById(R.id.ratingStar3);
      if (ratingStar3 == null) {
        missingId = "ratingStar3";
        break missing_id;
      }
      ImageView ratingStar4 = rootView.findViewById(R.id.ratingStar4);
      if (ratingStar4 == null) {
        missingId = "ratingStar4";
        break missing_id;
      }
      ImageView ratingStar5 = rootView.findViewById(R.id.ratingStar5);
      if (ratingStar5 == null) {
        missingId = "ratingStar5";
        break missing_id;
      }
      TextView ratingTxt = rootView.findViewById(R.id.ratingTxt);
      if (ratingTxt == null) {
        missingId = "ratingTxt";
        break missing_id;
      }
      View viewContentBg = rootView.findViewById(R.id.viewContentBg);
      if (viewContentBg == null) {
        missingId = "viewContentBg";
        break missing_id;
      }
      // The cast requires the given root itself to be a ConstraintLayout. Any other view type
      // throws ClassCastException here, even when every child id was found.
      return new RatingViewBinding((ConstraintLayout) rootView, ratingBar, ratingBarContainer,
          ratingBtn, ratingEmojiImg, ratingHand, ratingStar1, ratingStar2, ratingStar3, ratingStar4,
          ratingStar5, ratingTxt, viewContentBg);
    }
    // The message carries the field name, so a missing ratingStar3 gives "Missing required view
    // with ID: ratingStar3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
