/*
 * Gives typed access to eight views of a ConstraintLayout screen: four buttons and four text
 * views, in two matching sets named with In and Re prefixes. inflate builds the tree and hands its
 * root to bind. bind checks each id in a fixed order and builds the binding only when all eight
 * are found. A missing view stops the lookup at once with a NullPointerException that names it, so
 * the error always reports the first absent view in that order.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public final class ActivityTestMopubAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adInLoadBtn;

  @NonNull
  public final TextView adInLoadTv;

  @NonNull
  public final Button adInShowBtn;

  @NonNull
  public final TextView adInTitleTv;

  @NonNull
  public final Button adReLoadBtn;

  @NonNull
  public final TextView adReLoadTv;

  @NonNull
  public final Button adReShowBtn;

  @NonNull
  public final TextView adReTitleTv;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked.
   */
  private ActivityTestMopubAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button adInLoadBtn, @NonNull TextView adInLoadTv, @NonNull Button adInShowBtn,
      @NonNull TextView adInTitleTv, @NonNull Button adReLoadBtn, @NonNull TextView adReLoadTv,
      @NonNull Button adReShowBtn, @NonNull TextView adReTitleTv) {
    this.rootView = rootView;
    this.adInLoadBtn = adInLoadBtn;
    this.adInLoadTv = adInLoadTv;
    this.adInShowBtn = adInShowBtn;
    this.adInTitleTv = adInTitleTv;
    this.adReLoadBtn = adReLoadBtn;
    this.adReLoadTv = adReLoadTv;
    this.adReShowBtn = adReShowBtn;
    this.adReTitleTv = adReTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMopubAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMopubAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout's root, which bind needs.
    // Attaching to the parent, when requested, is done separately.
    View root = inflater.inflate(R.layout.activity_test_mopub_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMopubAdsBinding bind(@NonNull View rootView) {
    String missingView;
    // Each break skips the remaining lookups. For example, if adInShowBtn is absent, the exception
    // names it even when later views are also missing.
    missingId: {
      missingView = "adInLoadBtn";
      Button adInLoadBtn = rootView.findViewById(R.id.ad_in_load_btn);
      if (adInLoadBtn == null) {
        break missingId;
      }

      missingView = "adInLoadTv";
      TextView adInLoadTv = rootView.findViewById(R.id.ad_in_load_tv);
      if (adInLoadTv == null) {
        break missingId;
      }

      missingView = "adInShowBtn";
      Button adInShowBtn = rootView.findViewById(R.id.ad_in_show_btn);
      if (adInShowBtn == null) {
        break missingId;
      }

      missingView = "adInTitleTv";
      TextView adInTitleTv = rootView.findViewById(R.id.ad_in_title_tv);
      if (adInTitleTv == null) {
        break missingId;
      }

      missingView = "adReLoadBtn";
      Button adReLoadBtn = rootView.findViewById(R.id.ad_re_load_btn);
      if (adReLoadBtn == null) {
        break missingId;
      }

      missingView = "adReLoadTv";
      TextView adReLoadTv = rootView.findViewById(R.id.ad_re_load_tv);
      if (adReLoadTv == null) {
        break missingId;
      }

      missingView = "adReShowBtn";
      Button adReShowBtn = rootView.findViewById(R.id.ad_re_show_btn);
      if (adReShowBtn == null) {
        break missingId;
      }

      missingView = "adReTitleTv";
      TextView adReTitleTv = rootView.findViewById(R.id.ad_re_title_tv);
      if (adReTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ActivityTestMopubAdsBinding((ConstraintLayout) rootView, adInLoadBtn, adInLoadTv,
          adInShowBtn, adInTitleTv, adReLoadBtn, adReLoadTv, adReShowBtn, adReTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
