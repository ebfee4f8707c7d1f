/*
 * Holds typed references to the views of native_ad_fb_layout: an ad choices container, an icon,
 * title, description, call-to-action button, a CardView, and a MediaView from the com.facebook.ads
 * library. inflate creates the view tree, optionally attaches it, and hands it to bind. bind
 * resolves all seven views by id in a fixed order. It returns the holder only if none is missing,
 * and otherwise throws a NullPointerException naming the first absent field.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

@SuppressWarnings("unused")
public final class NativeAdFbLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final Button defaultAdCallToAction;

  @NonNull
  public final TextView defaultAdDesc;

  @NonNull
  public final AdIconView defaultAdIcon;

  @NonNull
  public final TextView defaultAdTitle;

  @NonNull
  public final CardView mediaContent;

  @NonNull
  public final MediaView nativeAdMedia;

  /**
   * Private, so every instance passes through bind and holds only non-null views.
   */
  private NativeAdFbLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull Button defaultAdCallToAction,
      @NonNull TextView defaultAdDesc, @NonNull AdIconView defaultAdIcon,
      @NonNull TextView defaultAdTitle, @NonNull CardView mediaContent,
      @NonNull MediaView nativeAdMedia) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.defaultAdCallToAction = defaultAdCallToAction;
    this.defaultAdDesc = defaultAdDesc;
    this.defaultAdIcon = defaultAdIcon;
    this.defaultAdTitle = defaultAdTitle;
    this.mediaContent = mediaContent;
    this.nativeAdMedia = nativeAdMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to the check below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.native_ad_fb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFbLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // missingId is set before each lookup, so the thrown message names the first failure. Example:
    // if default_ad_icon is absent, three lookups succeed and the message ends with defaultAdIcon.
    missingId: {
      missingId = "adChoicesContainer";
      RelativeLayout adChoicesContainer = rootView.findViewById(R.id.ad_choices_container);
      if (adChoicesContainer == null) {
        break missingId;
      }

      missingId = "defaultAdCallToAction";
      Button defaultAdCallToAction = rootView.findViewById(R.id.default_ad_call_to_action);
      if (defaultAdCallToAction == null) {
        break missingId;
      }

      missingId = "defaultAdDesc";
      TextView defaultAdDesc = rootView.findViewById(R.id.default_ad_desc);
      if (defaultAdDesc == null) {
        break missingId;
      }

      missingId = "defaultAdIcon";
      // The result is checked as an AdIconView at assignment, so a view of another class under
      // this id fails with a ClassCastException rather than the missing-view exception.
      AdIconView defaultAdIcon = rootView.findViewById(R.id.default_ad_icon);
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

      missingId = "nativeAdMedia";
      MediaView nativeAdMedia = rootView.findViewById(R.id.native_ad_media);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new NativeAdFbLayoutBinding((ConstraintLayout) rootView, adChoicesContainer,
          defaultAdCallToAction, defaultAdDesc, defaultAdIcon, defaultAdTitle, mediaContent,
          nativeAdMedia);
    }
    // Only a break reaches this line, since a full set of views returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
