/*
 * Gives typed access to the views of the scratch_card_page_view_small layout. inflate builds the
 * view tree and hands its root to bind, which looks up twelve child views by ID in field order and
 * passes them, with the root, to the private constructor. The constructor is reached only from
 * bind, and bind throws at the first lookup that returns null, so every public field of a returned
 * instance is non-null. An instance only holds references to views in one tree and keeps no other
 * state. Callers may inflate a new tree or call bind on a tree that was inflated elsewhere.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchCountdownView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ScratchCardPageViewSmallBinding implements ViewBinding {
  /**
   * Outer view handed to bind and exposed through getRoot. Its type is fixed by the cast in bind,
   * so a tree whose root is not a ConstraintLayout cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatTextView countLeft;

  @NonNull
  public final ImageView guideBgView;

  @NonNull
  public final ImageView guideHand;

  @NonNull
  public final ScratchImageView guideView;

  @NonNull
  public final CardView guideViewContainer;

  @NonNull
  public final CardView loading;

  @NonNull
  public final View placeHolderView;

  @NonNull
  public final SVGAImageView scratchAirplaneAnim;

  @NonNull
  public final ScratchCountdownView scratchCountDownView;

  @NonNull
  public final ConstraintLayout scratchRootView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. It
   * only stores the references and does no lookups or setup itself.
   */
  private ScratchCardPageViewSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ConstraintLayout containerView,
      @NonNull AppCompatTextView countLeft, @NonNull ImageView guideBgView,
      @NonNull ImageView guideHand, @NonNull ScratchImageView guideView,
      @NonNull CardView guideViewContainer, @NonNull CardView loading, @NonNull View placeHolderView,
      @NonNull SVGAImageView scratchAirplaneAnim, @NonNull ScratchCountdownView scratchCountDownView,
      @NonNull ConstraintLayout scratchRootView) {
    this.rootView = rootView;
    this.avi = avi;
    this.containerView = containerView;
    this.countLeft = countLeft;
    this.guideBgView = guideBgView;
    this.guideHand = guideHand;
    this.guideView = guideView;
    this.guideViewContainer = guideViewContainer;
    this.loading = loading;
    this.placeHolderView = placeHolderView;
    this.scratchAirplaneAnim = scratchAirplaneAnim;
    this.scratchCountDownView = scratchCountDownView;
    this.scratchRootView = scratchRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardPageViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. Without a parent, the layout's root gets no layout params from one
    // and is left detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardPageViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind needs. A given parent still supplies layout params for
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.scratch_card_page_view_small, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardPageViewSmallBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup can name the missing view.
    String missingName;
    // A break from any check jumps past the return to the throw below, so the constructor runs
    // only when all twelve lookups succeed. Example: if count_left is absent, avi and
    // container_view are found, missingName is "countLeft" at the break, and the message reads
    // "Missing required view with ID: countLeft".
    missingId: {
      missingName = "avi";
      AVLoadingIndicatorView avi = rootView.findViewById(R.id.avi);
      if (avi == null) {
        break missingId;
      }

      missingName = "containerView";
      ConstraintLayout containerView = rootView.findViewById(R.id.container_view);
      if (containerView == null) {
        break missingId;
      }

      missingName = "countLeft";
      AppCompatTextView countLeft = rootView.findViewById(R.id.count_left);
      if (countLeft == null) {
        break missingId;
      }

      missingName = "guideBgView";
      ImageView guideBgView = rootView.findViewById(R.id.guide_bg_view);
      if (guideBgView == null) {
        break missingId;
      }

      missingName = "guideHand";
      ImageView guideHand = rootView.findViewById(R.id.guide_hand);
      if (guideHand == null) {
        break missingId;
      }

      missingName = "guideView";
      ScratchImageView guideView = rootView.findViewById(R.id.guide_view);
      if (guideView == null) {
        break missingId;
      }

      missingName = "guideViewContainer";
      CardView guideViewContainer = rootView.findViewById(R.id.guide_view_container);
      if (guideViewContainer == null) {
        break missingId;
      }

      missingName = "loading";
      CardView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingName = "placeHolderView";
      View placeHolderView = rootView.findViewById(R.id.place_holder_view);
      if (placeHolderView == null) {
        break missingId;
      }

      missingName = "scratchAirplaneAnim";
      SVGAImageView scratchAirplaneAnim = rootView.findViewById(R.id.scratch_airplane_anim);
      if (scratchAirplaneAnim == null) {
        break missingId;
      }

      missingName = "scratchCountDownView";
      ScratchCountdownView scratchCountDownView = rootView.findViewById(R.id.scratch_count_down_view);
      if (scratchCountDownView == null) {
        break missingId;
      }

      missingName = "scratchRootView";
      ConstraintLayout scratchRootView = rootView.findViewById(R.id.scratch_root_view);
      if (scratchRootView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root of another type therefore throws
      // ClassCastException here rather than the NullPointerException below.
      return new ScratchCardPageViewSmallBinding((ConstraintLayout) rootView, avi, containerView,
          countLeft, guideBgView, guideHand, guideView, guideViewContainer, loading, placeHolderView,
          scratchAirplaneAnim, scratchCountDownView, scratchRootView);
    }
    // missingName holds the Java field name, such as scratchAirplaneAnim for
    // R.id.scratch_airplane_anim, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
