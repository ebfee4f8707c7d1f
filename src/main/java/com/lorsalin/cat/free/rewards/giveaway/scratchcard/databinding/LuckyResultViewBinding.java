/*
 * Gives typed, non-null access to the views of the lucky_result_view layout, which holds the bomb-
 * and result-prefixed views, two guidelines and an SVGA image view inside a root ConstraintLayout.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each required view
 * by id in a fixed order and builds the holder only when all 15 are found. A missing view stops
 * the search at once and raises a NullPointerException naming that field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

@SuppressWarnings("unused")
public final class LuckyResultViewBinding implements ViewBinding {
  /**
   * The bound root returned by getRoot; bind casts the given view to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bombBtnImg;

  @NonNull
  public final TextView bombBtnTxt;

  @NonNull
  public final ImageView bombClose;

  @NonNull
  public final SVGAImageView bombSvg;

  @NonNull
  public final TextView bombTxt;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout resultBombLayout;

  @NonNull
  public final ImageView resultBtnImg;

  @NonNull
  public final TextView resultBtnTxt;

  @NonNull
  public final ImageView resultClose;

  @NonNull
  public final ConstraintLayout resultEmptyLayout;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView resultTxt;

  @NonNull
  public final SVGAImageView svgImage;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private LuckyResultViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bombBtnImg,
      @NonNull TextView bombBtnTxt, @NonNull ImageView bombClose, @NonNull SVGAImageView bombSvg,
      @NonNull TextView bombTxt, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout resultBombLayout, @NonNull ImageView resultBtnImg,
      @NonNull TextView resultBtnTxt, @NonNull ImageView resultClose,
      @NonNull ConstraintLayout resultEmptyLayout, @NonNull ImageView resultImg,
      @NonNull TextView resultTxt, @NonNull SVGAImageView svgImage) {
    this.rootView = rootView;
    this.bombBtnImg = bombBtnImg;
    this.bombBtnTxt = bombBtnTxt;
    this.bombClose = bombClose;
    this.bombSvg = bombSvg;
    this.bombTxt = bombTxt;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.resultBombLayout = resultBombLayout;
    this.resultBtnImg = resultBtnImg;
    this.resultBtnTxt = resultBtnTxt;
    this.resultClose = resultClose;
    this.resultEmptyLayout = resultEmptyLayout;
    this.resultImg = resultImg;
    this.resultTxt = resultTxt;
    this.svgImage = svgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent without adding it; the add, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.lucky_result_view, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyResultViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the view that
    // failed. Example: if bomb_svg is absent, the first three lookups succeed, missingId is
    // bombSvg, and the message reads Missing required view with ID: bombSvg.
    missingId: {
      missingId = "bombBtnImg";
      // findViewById checks rootView itself and all its descendants, so the id may sit at any
      // depth.
      ImageView bombBtnImg = rootView.findViewById(R.id.bomb_btn_img);
      if (bombBtnImg == null) {
        break missingId;
      }

      missingId = "bombBtnTxt";
      TextView bombBtnTxt = rootView.findViewById(R.id.bomb_btn_txt);
      if (bombBtnTxt == null) {
        break missingId;
      }

      missingId = "bombClose";
      ImageView bombClose = rootView.findViewById(R.id.bomb_close);
      if (bombClose == null) {
        break missingId;
      }

      missingId = "bombSvg";
      SVGAImageView bombSvg = rootView.findViewById(R.id.bomb_svg);
      if (bombSvg == null) {
        break missingId;
      }

      missingId = "bombTxt";
      TextView bombTxt = rootView.findViewById(R.id.bomb_txt);
      if (bombTxt == null) {
        break missingId;
      }

      missingId = "guideline1";
      // Guidelines are required as well, so a layout lacking either one fails binding like any
      // other view.
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      missingId = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingId = "resultBombLayout";
      ConstraintLayout resultBombLayout = rootView.findViewById(R.id.result_bomb_layout);
      if (resultBombLayout == null) {
        break missingId;
      }

      missingId = "resultBtnImg";
      ImageView resultBtnImg = rootView.findViewById(R.id.result_btn_img);
      if (resultBtnImg == null) {
        break missingId;
      }

      missingId = "resultBtnTxt";
      TextView resultBtnTxt = rootView.findViewById(R.id.result_btn_txt);
      if (resultBtnTxt == null) {
        break missingId;
      }

      missingId = "resultClose";
      ImageView resultClose = rootView.findViewById(R.id.result_close);
      if (resultClose == null) {
        break missingId;
      }

      missingId = "resultEmptyLayout";
      ConstraintLayout resultEmptyLayout = rootView.findViewById(R.id.result_empty_layout);
      if (resultEmptyLayout == null) {
        break missingId;
      }

      missingId = "resultImg";
      ImageView resultImg = rootView.findViewById(R.id.result_img);
      if (resultImg == null) {
        break missingId;
      }

      missingId = "resultTxt";
      TextView resultTxt = rootView.findViewById(R.id.result_txt);
      if (resultTxt == null) {
        break missingId;
      }

      missingId = "svgImage";
      SVGAImageView svgImage = rootView.findViewById(R.id.svg_image);
      if (svgImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here.
      return new LuckyResultViewBinding((ConstraintLayout) rootView, bombBtnImg, bombBtnTxt,
          bombClose, bombSvg, bombTxt, guideline1, guideline2, resultBombLayout, resultBtnImg,
          resultBtnTxt, resultClose, resultEmptyLayout, resultImg, resultTxt, svgImage);
    }
    // Reached only through a break, because a complete lookup returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
