/*
 * View binding for default_flow_intersitial_ad_layout: a RelativeLayout root and seven child
 * views, four ImageViews and three TextViews, exposed as public final fields. inflate builds the
 * hierarchy unattached, optionally adds it to the given parent and hands the root to bind. bind
 * searches the tree for the seven ids in field order. It returns a binding only when all are
 * present and otherwise throws NullPointerException with the name of the first missing view.
 * getRoot returns the RelativeLayout so the caller can place or show it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public final class DefaultFlowIntersitialAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mFlowInterstitialAdBigImgIv;

  @NonNull
  public final ImageView mFlowInterstitialAdCloseIv;

  @NonNull
  public final TextView mFlowInterstitialAdCtaTv;

  @NonNull
  public final TextView mFlowInterstitialAdDescTv;

  @NonNull
  public final ImageView mFlowInterstitialAdIconIv;

  @NonNull
  public final TextView mFlowInterstitialAdTitleTv;

  @NonNull
  public final ImageView mFlowInterstitialBgIv;

  /**
   * Private, so instances come only from bind, which ensures none of the eight views is null.
   */
  private DefaultFlowIntersitialAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mFlowInterstitialAdBigImgIv, @NonNull ImageView mFlowInterstitialAdCloseIv,
      @NonNull TextView mFlowInterstitialAdCtaTv, @NonNull TextView mFlowInterstitialAdDescTv,
      @NonNull ImageView mFlowInterstitialAdIconIv, @NonNull TextView mFlowInterstitialAdTitleTv,
      @NonNull ImageView mFlowInterstitialBgIv) {
    this.rootView = rootView;
    this.mFlowInterstitialAdBigImgIv = mFlowInterstitialAdBigImgIv;
    this.mFlowInterstitialAdCloseIv = mFlowInterstitialAdCloseIv;
    this.mFlowInterstitialAdCtaTv = mFlowInterstitialAdCtaTv;
    this.mFlowInterstitialAdDescTv = mFlowInterstitialAdDescTv;
    this.mFlowInterstitialAdIconIv = mFlowInterstitialAdIconIv;
    this.mFlowInterstitialAdTitleTv = mFlowInterstitialAdTitleTv;
    this.mFlowInterstitialBgIv = mFlowInterstitialBgIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFlowIntersitialAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFlowIntersitialAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.default_flow_intersitial_ad_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFlowIntersitialAdLayoutBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the exception message
    String missingId;
    // Lookups run in field order and stop at the first null: with m_flow_interstitial_ad_icon_iv
    // missing, four views are found, the block breaks with missingId set to
    // mFlowInterstitialAdIconIv, and the title and background lookups are skipped.
    missing: {
      missingId = "mFlowInterstitialAdBigImgIv";
      ImageView mFlowInterstitialAdBigImgIv = rootView.findViewById(R.id.m_flow_interstitial_ad_big_img_iv);
      if (mFlowInterstitialAdBigImgIv == null) {
        break missing;
      }

      missingId = "mFlowInterstitialAdCloseIv";
      ImageView mFlowInterstitialAdCloseIv = rootView.findViewById(R.id.m_flow_interstitial_ad_close_iv);
      if (mFlowInterstitialAdCloseIv == null) {
        break missing;
      }

      missingId = "mFlowInterstitialAdCtaTv";
      TextView mFlowInterstitialAdCtaTv = rootView.findViewById(R.id.m_flow_interstitial_ad_cta_tv);
      if (mFlowInterstitialAdCtaTv == null) {
        break missing;
      }

      missingId = "mFlowInterstitialAdDescTv";
      TextView mFlowInterstitialAdDescTv = rootView.findViewById(R.id.m_flow_interstitial_ad_desc_tv);
      if (mFlowInterstitialAdDescTv == null) {
        break missing;
      }

      missingId = "mFlowInterstitialAdIconIv";
      ImageView mFlowInterstitialAdIconIv = rootView.findViewById(R.id.m_flow_interstitial_ad_icon_iv);
      if (mFlowInterstitialAdIconIv == null) {
        break missing;
      }

      missingId = "mFlowInterstitialAdTitleTv";
      TextView mFlowInterstitialAdTitleTv = rootView.findViewById(R.id.m_flow_interstitial_ad_title_tv);
      if (mFlowInterstitialAdTitleTv == null) {
        break missing;
      }

      missingId = "mFlowInterstitialBgIv";
      ImageView mFlowInterstitialBgIv = rootView.findViewById(R.id.m_flow_interstitial_bg_iv);
      if (mFlowInterstitialBgIv == null) {
        break missing;
      }

      // All seven views are non-null here, and the root must be a RelativeLayout for the cast to
      // succeed.
      return new DefaultFlowIntersitialAdLayoutBinding((RelativeLayout) rootView,
          mFlowInterstitialAdBigImgIv, mFlowInterstitialAdCloseIv, mFlowInterstitialAdCtaTv,
          mFlowInterstitialAdDescTv, mFlowInterstitialAdIconIv, mFlowInterstitialAdTitleTv,
          mFlowInterstitialBgIv);
    }
    // Reached only by a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
