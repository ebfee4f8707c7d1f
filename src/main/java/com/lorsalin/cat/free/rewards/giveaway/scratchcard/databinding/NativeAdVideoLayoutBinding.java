/*
 * Holds typed references to the views of native_ad_video_layout: a call-to-action button, an ad
 * choice image, a title, a description, a RoundImageView icon, a CardView, and a MediaLayout from
 * the com.mopub.nativeads library. inflate creates the tree and passes it to bind. bind resolves
 * the seven views by id in order and returns the holder only when all exist. If any is absent, it
 * throws a NullPointerException with the first missing field's name.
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
import com.mopub.nativeads.MediaLayout;

@SuppressWarnings("unused")
public final class NativeAdVideoLayoutBinding implements ViewBinding {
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
  public final TextView defaultAdTitle;

  @NonNull
  public final CardView mediaContent;

  @NonNull
  public final MediaLayout nativeMediaLayout;

  /**
   * Private, so bind is the only way in and every field is non-null once built.
   */
  private NativeAdVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button defaultAdCallToAction, @NonNull ImageView defaultAdChoice,
      @NonNull TextView defaultAdDesc, @NonNull RoundImageView defaultAdIcon,
      @NonNull TextView defaultAdTitle, @NonNull CardView mediaContent,
      @NonNull MediaLayout nativeMediaLayout) {
    this.rootView = rootView;
    this.defaultAdCallToAction = defaultAdCallToAction;
    this.defaultAdChoice = defaultAdChoice;
    this.defaultAdDesc = defaultAdDesc;
    this.defaultAdIcon = defaultAdIcon;
    this.defaultAdTitle = defaultAdTitle;
    this.mediaContent = mediaContent;
    this.nativeMediaLayout = nativeMediaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the flag check; a true flag needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.native_ad_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdVideoLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // missingId names the view being searched at each step, so the throw reports the first one
    // absent. Example: if native_media_layout is missing, six lookups succeed and the message ends
    // with nativeMediaLayout.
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
      RoundImageView defaultAdIcon = rootView.findViewById(R.id.default_ad_icon);
      if (defaultAdIcon == null) {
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

      missingId = "nativeMediaLayout";
      // The view under this id must be a MediaLayout, or the assignment throws a
      // ClassCastException instead of the missing-view error.
      MediaLayout nativeMediaLayout = rootView.findViewById(R.id.native_media_layout);
      if (nativeMediaLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new NativeAdVideoLayoutBinding((ConstraintLayout) rootView, defaultAdCallToAction,
          defaultAdChoice, defaultAdDesc, defaultAdIcon, defaultAdTitle, mediaContent,
          nativeMediaLayout);
    }
    // Only a break reaches here, as a complete set returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
