/*
 * Gives typed access to the reward_dialog_ad_layout views that show a native ad: an ad-choices
 * container, a call-to-action button, a title, a description, an icon, a main image and a choice
 * image. It also holds a CardView plus the Facebook MediaView and MoPub MediaLayout media holders.
 * inflate builds the tree and hands its root to bind. bind resolves the ten ids in a fixed order
 * and builds the binding only when all are present, so every public field is non-null.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.RoundImageView;
import com.mopub.nativeads.MediaLayout;

public final class RewardDialogAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final Button defaultAdCallToAction;

  @NonNull
  public final ImageView defaultAdChoice;

  @NonNull
  public final TextView defaultAdDesc;

  @NonNull
  public final RoundImageView defaultAdIcon;

  @NonNull
  public final ImageView defaultAdMainImg;

  @NonNull
  public final TextView defaultAdTitle;

  @NonNull
  public final CardView mediaContent;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final MediaLayout nativeMediaLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind null-checks every argument
   * first.
   */
  private RewardDialogAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull Button defaultAdCallToAction,
      @NonNull ImageView defaultAdChoice, @NonNull TextView defaultAdDesc,
      @NonNull RoundImageView defaultAdIcon, @NonNull ImageView defaultAdMainImg,
      @NonNull TextView defaultAdTitle, @NonNull CardView mediaContent,
      @NonNull MediaView nativeAdMedia, @NonNull MediaLayout nativeMediaLayout) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.defaultAdCallToAction = defaultAdCallToAction;
    this.defaultAdChoice = defaultAdChoice;
    this.defaultAdDesc = defaultAdDesc;
    this.defaultAdIcon = defaultAdIcon;
    this.defaultAdMainImg = defaultAdMainImg;
    this.defaultAdTitle = defaultAdTitle;
    this.mediaContent = mediaContent;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeMediaLayout = nativeMediaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RewardDialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent.
    // parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.reward_dialog_ad_layout, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogAdLayoutBinding bind(@NonNull View rootView) {
    // Always assigned before a break, so the throw below always has a name to report.
    String missingId;
    missing_id: {
      // Lookups run top to bottom and the first null ends the block. If adChoicesContainer and
      // nativeMediaLayout were both missing, only adChoicesContainer would be reported.
      RelativeLayout adChoicesContainer = rootView.findViewById(R.id.adChoicesContainer);
      if (adChoicesContainer == null) {
        missingId = "adChoicesContainer";
        break missing_id;
      }
      Button defaultAdCallToAction = rootView.findViewById(R.id.defaultAdCallToAction);
      if (defaultAdCallToAction == null) {
        missingId = "defaultAdCallToAction";
        break missing_id;
      }
      ImageView defaultAdChoice = rootView.findViewById(R.id.defaultAdChoice);
      if (defaultAdChoice == null) {
        missingId = "defaultAdChoice";
        break missing_id;
      }
      TextView defaultAdDesc = rootView.findViewById(R.id.defaultAdDesc);
      if (defaultAdDesc == null) {
        missingId = "defaultAdDesc";
        break missing_id;
      }
      RoundImageView defaultAdIcon = rootView.findViewById(R.id.defaultAdIcon);
      if (defaultAdIcon == null) {
        missingId = "defaultAdIcon";
        break missing_id;
      }
      ImageView defaultAdMainImg = rootView.findViewById(R.id.defaultAdMainImg);
      if (defaultAdMainImg == null) {
        missingId = "defaultAdMainImg";
        break missing_id;
      }
      TextView defaultAdTitle = rootView.findViewById(R.id.defaultAdTitle);
      if (defaultAdTitle == null) {
        missingId = "defaultAdTitle";
        break missing_id;
      }
      // The resource id is media_content, but a failure reports the field name mediaContent.
      // native_ad_media and native_media_layout below are reported the same way.
      CardView mediaContent = rootView.findViewById(R.id.media_content);
      if (mediaContent == null) {
        missingId = "mediaContent";
        break missing_id;
      }
      MediaView nativeAdMedia = rootView.findViewById(R.id.native_ad_media);
      if (nativeAdMedia == null) {
        missingId = "nativeAdMedia";
        break missing_id;
      }
      MediaLayout nativeMediaLayout = rootView.findViewById(R.id.native_media_layout);
      if (nativeMediaLayout == null) {
        missingId = "nativeMediaLayout";
        break missing_id;
      }
      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RewardDialogAdLayoutBinding((ConstraintLayout) rootView, adChoicesContainer,
          defaultAdCallToAction, defaultAdChoice, defaultAdDesc, defaultAdIcon, defaultAdMainImg,
          defaultAdTitle, mediaContent, nativeAdMedia, nativeMediaLayout);
    }
    // For example, a layout without native_ad_media yields "Missing required view with ID:
    // nativeAdMedia".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
