/*
 * View binding for default_flow_banner_ad_layout_50, a FrameLayout root with four child views
 * looked up by id. inflate creates the tree unattached and passes it to bind. bind returns a
 * binding only when all four ids are found; otherwise it throws NullPointerException naming the
 * first one missing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public final class DefaultFlowBannerAdLayout50Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mFlowBannerCtaTv;

  @NonNull
  public final TextView mFlowBannerDescTv;

  @NonNull
  public final ImageView mFlowBannerIconIv;

  @NonNull
  public final TextView mFlowBannerTitleTv;

  private DefaultFlowBannerAdLayout50Binding(@NonNull FrameLayout rootView,
      @NonNull TextView mFlowBannerCtaTv, @NonNull TextView mFlowBannerDescTv,
      @NonNull ImageView mFlowBannerIconIv, @NonNull TextView mFlowBannerTitleTv) {
    this.rootView = rootView;
    this.mFlowBannerCtaTv = mFlowBannerCtaTv;
    this.mFlowBannerDescTv = mFlowBannerDescTv;
    this.mFlowBannerIconIv = mFlowBannerIconIv;
    this.mFlowBannerTitleTv = mFlowBannerTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFlowBannerAdLayout50Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFlowBannerAdLayout50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and attaching happens below, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.default_flow_banner_ad_layout_50, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFlowBannerAdLayout50Binding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the exception message
    String missingId;
    // missingId is updated before each lookup, so the first null breaks out with the right name:
    // with m_flow_banner_cta_tv absent, the message names mFlowBannerCtaTv and no other id is
    // searched.
    missing: {
      missingId = "mFlowBannerCtaTv";
      TextView mFlowBannerCtaTv = rootView.findViewById(R.id.m_flow_banner_cta_tv);
      if (mFlowBannerCtaTv == null) {
        break missing;
      }

      missingId = "mFlowBannerDescTv";
      TextView mFlowBannerDescTv = rootView.findViewById(R.id.m_flow_banner_desc_tv);
      if (mFlowBannerDescTv == null) {
        break missing;
      }

      missingId = "mFlowBannerIconIv";
      ImageView mFlowBannerIconIv = rootView.findViewById(R.id.m_flow_banner_icon_iv);
      if (mFlowBannerIconIv == null) {
        break missing;
      }

      missingId = "mFlowBannerTitleTv";
      TextView mFlowBannerTitleTv = rootView.findViewById(R.id.m_flow_banner_title_tv);
      if (mFlowBannerTitleTv == null) {
        break missing;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even when every child was
      // found.
      return new DefaultFlowBannerAdLayout50Binding((FrameLayout) rootView, mFlowBannerCtaTv,
          mFlowBannerDescTv, mFlowBannerIconIv, mFlowBannerTitleTv);
    }
    // Only a break from the labeled block reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
