/*
 * Gives typed access to the views of the default_native_ad_layout_1 layout, so a native ad can be
 * filled in without the caller looking up views itself. Both inflate overloads end in bind. bind
 * looks up nine child views by ID in a fixed order and either builds the holder or throws an
 * exception that names the first ID it could not find. The root view must be a LinearLayout
 * because bind casts it. Every field is set once in the private constructor and is only read after
 * that.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.mopub.nativeads.MediaLayout;

/**
 * Every field is final and is assigned only in the private constructor, so a binding keeps the
 * exact views that bind found for as long as it lives.
 */
public final class DefaultNativeAdLayout1Binding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final TextView defaultAdCallToAction;

  @NonNull
  public final ImageView defaultAdChoice;

  @NonNull
  public final TextView defaultAdDesc;

  @NonNull
  public final ImageView defaultAdIcon;

  @NonNull
  public final ImageView defaultAdMainImg;

  @NonNull
  public final TextView defaultAdTitle;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final MediaLayout nativeMediaLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private DefaultNativeAdLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull TextView defaultAdCallToAction,
      @NonNull ImageView defaultAdChoice, @NonNull TextView defaultAdDesc,
      @NonNull ImageView defaultAdIcon, @NonNull ImageView defaultAdMainImg,
      @NonNull TextView defaultAdTitle, @NonNull MediaView nativeAdMedia,
      @NonNull MediaLayout nativeMediaLayout) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.defaultAdCallToAction = defaultAdCallToAction;
    this.defaultAdChoice = defaultAdChoice;
    this.defaultAdDesc = defaultAdDesc;
    this.defaultAdIcon = defaultAdIcon;
    this.defaultAdMainImg = defaultAdMainImg;
    this.defaultAdTitle = defaultAdTitle;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeMediaLayout = nativeMediaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultNativeAdLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the layout parameters on the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultNativeAdLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot set to false, so it returns the layout's own
    // root rather than the parent, which bind needs for its cast. The parent is still passed so
    // that the root's layout parameters are built for that parent.
    View root = inflater.inflate(R.layout.default_native_ad_layout_1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultNativeAdLayout1Binding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // missingId is set before each lookup, so after a break it holds the name of the lookup that
    // failed. For example, if defaultAdIcon is absent, the first four lookups succeed and the
    // exception message ends in defaultAdIcon.
    missingId: {
      missingId = "adChoicesContainer";
      RelativeLayout adChoicesContainer = rootView.findViewById(R.id.adChoicesContainer);
      if (adChoicesContainer == null) {
        break missingId;
      }

      missingId = "defaultAdCallToAction";
      TextView defaultAdCallToAction = rootView.findViewById(R.id.defaultAdCallToAction);
      if (defaultAdCallToAction == null) {
        break missingId;
      }

      missingId = "defaultAdChoice";
      ImageView defaultAdChoice = rootView.findViewById(R.id.defaultAdChoice);
      if (defaultAdChoice == null) {
        break missingId;
      }

      missingId = "defaultAdDesc";
      TextView defaultAdDesc = rootView.findViewById(R.id.defaultAdDesc);
      if (defaultAdDesc == null) {
        break missingId;
      }

      missingId = "defaultAdIcon";
      ImageView defaultAdIcon = rootView.findViewById(R.id.defaultAdIcon);
      if (defaultAdIcon == null) {
        break missingId;
      }

      missingId = "defaultAdMainImg";
      ImageView defaultAdMainImg = rootView.findViewById(R.id.defaultAdMainImg);
      if (defaultAdMainImg == null) {
        break missingId;
      }

      missingId = "defaultAdTitle";
      TextView defaultAdTitle = rootView.findViewById(R.id.defaultAdTitle);
      if (defaultAdTitle == null) {
        break missingId;
      }

      missingId = "nativeAdMedia";
      MediaView nativeAdMedia = rootView.findViewById(R.id.nativeAdMedia);
      if (nativeAdMedia == null) {
        break missingId;
      }

      missingId = "nativeMediaLayout";
      MediaLayout nativeMediaLayout = rootView.findViewById(R.id.nativeMediaLayout);
      if (nativeMediaLayout == null) {
        break missingId;
      }

      // Execution reaches this return only if all nine lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout, because none of the lookups check
      // the root's type.
      return new DefaultNativeAdLayout1Binding((LinearLayout) rootView, adChoicesContainer,
          defaultAdCallToAction, defaultAdChoice, defaultAdDesc, defaultAdIcon, defaultAdMainImg,
          defaultAdTitle, nativeAdMedia, nativeMediaLayout);
    }
    // Execution reaches this line only through a break, which reports a missing view as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
