/*
 * Holds typed references to the views of native_ad_img_layout: a call-to-action button, an ad
 * choice image, a title, a description, a RoundImageView icon, a main image, and a CardView, all
 * under a root ConstraintLayout. The inflate overloads build the tree and delegate to bind. bind
 * fetches all seven views by id in a set order and constructs the holder only when each lookup
 * succeeds. The first missing view ends the search with a NullPointerException carrying its field
 * name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.RoundImageView;

@SuppressWarnings("unused")
public final class NativeAdImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private constructor; bind is the sole caller and passes only views it has already
   * null-checked.
   */
  private NativeAdImgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button defaultAdCallToAction, @NonNull ImageView defaultAdChoice,
      @NonNull TextView defaultAdDesc, @NonNull RoundImageView defaultAdIcon,
      @NonNull ImageView defaultAdMainImg, @NonNull TextView defaultAdTitle,
      @NonNull CardView mediaContent) {
    this.rootView = rootView;
    this.defaultAdCallToAction = defaultAdCallToAction;
    this.defaultAdChoice = defaultAdChoice;
    this.defaultAdDesc = defaultAdDesc;
    this.defaultAdIcon = defaultAdIcon;
    this.defaultAdMainImg = defaultAdMainImg;
    this.defaultAdTitle = defaultAdTitle;
    this.mediaContent = mediaContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.native_ad_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdImgLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step records its field name before searching, so a break carries the failing name to
    // the throw. Example: with default_ad_main_img absent, four lookups succeed and the message
    // ends with defaultAdMainImg.
    missingId: {
      missingId = "defaultAdCallToAction";
      Button defaultAdCallToAction = rootView.findViewById(R.id.default_ad_call_to_action);
      if (defaultAdCallToAction == null) {
        break missingId;
      }

      missingId = "defaultAdChoice";
      ImageView defaultAdChoice = rootView.findViewById(R.id.default_ad_choice);
      if (defaultAdChoice == null) {
        break missingId;
      }

      missingId = "defaultAdDesc";
      TextView defaultAdDesc = rootView.findViewById(R.id.default_ad_desc);
      if (defaultAdDesc == null) {
        break missingId;
      }

      missingId = "defaultAdIcon";
      // The icon must be a RoundImageView; a plain ImageView under this id would fail with a
      // ClassCastException at this assignment.
      RoundImageView defaultAdIcon = rootView.findViewById(R.id.default_ad_icon);
      if (defaultAdIcon == null) {
        break missingId;
      }

      missingId = "defaultAdMainImg";
      ImageView defaultAdMainImg = rootView.findViewById(R.id.default_ad_main_img);
      if (defaultAdMainImg == null) {
        break missingId;
      }

      missingId = "defaultAdTitle";
      TextView defaultAdTitle = rootView.findViewById(R.id.default_ad_title);
      if (defaultAdTitle == null) {
        break missingId;
      }

      missingId = "mediaContent";
      CardView mediaContent = rootView.findViewById(R.id.media_content);
      if (mediaContent == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new NativeAdImgLayoutBinding((ConstraintLayout) rootView, defaultAdCallToAction,
          defaultAdChoice, defaultAdDesc, defaultAdIcon, defaultAdMainImg, defaultAdTitle,
          mediaContent);
    }
    // Reached only when a lookup breaks out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
