/*
 * Gives typed access to the scratch_card_page_view layout. It holds a loading CardView with an
 * AVLoadingIndicatorView, a count text view, and guide views: a background, a hand, and a
 * ScratchImageView inside a CardView. It also holds a placeholder view, an SVGA airplane
 * animation, a ScratchCountdownView and two inner ConstraintLayouts. inflate inflates the layout
 * unattached, adds it to parent when asked, and hands the root to bind. bind checks all twelve ids
 * in a fixed order. It either returns a binding whose fields are all non-null or throws, naming
 * the first id that is absent.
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

public final class ScratchCardPageViewBinding implements ViewBinding {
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

  /**
   * Found by id under the root, so it is the same view as getRoot() only if the outer layout
   * itself carries this id.
   */
  @NonNull
  public final ConstraintLayout scratchRootView;

  /**
   * Private, so bind is the only way to build an instance, and each view reaches it already
   * null-checked.
   */
  private ScratchCardPageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ConstraintLayout containerView,
      @NonNull AppCompatTextView countLeft, @NonNull ImageView guideBgView,
      @NonNull ImageView guideHand, @NonNull ScratchImageView guideView,
      @NonNull CardView guideViewContainer, @NonNull CardView loading, @NonNull View placeHolderView,
      @NonNull SVGAImageView scratchAirplaneAnim,
      @NonNull ScratchCountdownView scratchCountDownView,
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
    // This is the view handed to bind, which may differ from scratchRootView and containerView.
    return rootView;
  }

  @NonNull
  public static ScratchCardPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.scratch_card_page_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardPageViewBinding bind(@NonNull View rootView) {
    // Set right before each break, so it always holds a value when the throw runs.
    String missingId;
    // Each failed lookup breaks out of this block to the shared throw; a full success returns from
    // inside it.
    missing_id: {
      // The order of lookups fixes which name is reported. With avi and loading both absent, only
      // avi appears in the message.
      AVLoadingIndicatorView avi = rootView.findViewById(R.id.avi);
      if (avi == null) {
        missingId = "avi";
        break missing_id;
      }
      ConstraintLayout containerView = rootView.findViewById(R.id.containerView);
      if (containerView == null) {
        missingId = "containerView";
        break missing_id;
      }
      AppCompatTextView countLeft = rootView.findViewById(R.id.countLeft);
      if (countLeft == null) {
        missingId = "countLeft";
        break missing_id;
      }
      ImageView guideBgView = rootView.findViewById(R.id.guideBgView);
      if (guideBgView == null) {
        missingId = "guideBgView";
        break missing_id;
      }
      ImageView guideHand = rootView.findViewById(R.id.guideHand);
      if (guideHand == null) {
        missingId = "guideHand";
        break missing_id;
      }
      ScratchImageView guideView = rootView.findViewById(R.id.guideView);
      if (guideView == null) {
        missingId = "guideView";
        break missing_id;
      }
      CardView guideViewContainer = rootView.findViewById(R.id.guideViewContainer);
      if (guideViewContainer == null) {
        missingId = "guideViewContainer";
        break missing_id;
      }
      CardView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missing_id;
      }
      View placeHolderView = rootView.findViewById(R.id.placeHolderView);
      if (placeHolderView == null) {
        missingId = "placeHolderView";
        break missing_id;
      }
      SVGAImageView scratchAirplaneAnim = rootView.findViewById(R.id.scratchAirplaneAnim);
      if (scratchAirplaneAnim == null) {
        missingId = "scratchAirplaneAnim";
        break missing_id;
      }
      // The id and the field share the name scratchCountDownView, while the widget's class is
      // ScratchCountdownView, with a lower-case d.
      ScratchCountdownView scratchCountDownView = rootView.findViewById(R.id.scratchCountDownView);
      if (scratchCountDownView == null) {
        missingId = "scratchCountDownView";
        break missing_id;
      }
      ConstraintLayout scratchRootView = rootView.findViewById(R.id.scratchRootView);
      if (scratchRootView == null) {
        missingId = "scratchRootView";
        break missing_id;
      }
      // Reached only after all twelve lookups succeeded. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ScratchCardPageViewBinding((ConstraintLayout) rootView, avi, containerView,
          countLeft, guideBgView, guideHand, guideView, guideViewContainer, loading, placeHolderView,
          scratchAirplaneAnim, scratchCountDownView, scratchRootView);
    }
    // For example, a layout without guideHand gives "Missing required view with ID: guideHand".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
