/*
 * View binding for default_flow_banner_ad_layout_250 that wraps a LinearLayout root and five child
 * views found by id. inflate builds the hierarchy and always routes through bind. bind looks the
 * views up in a fixed order and either returns a binding holding all five or throws, naming the
 * first one absent. Nothing is cached, so each call to bind searches the tree again.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public final class DefaultFlowBannerAdLayout250Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFlowBannerCtaTv;

  @NonNull
  public final TextView mFlowBannerDescTv;

  @NonNull
  public final ImageView mFlowBannerIconIv;

  @NonNull
  public final ImageView mFlowBannerMainIv;

  @NonNull
  public final TextView mFlowBannerTitleTv;

  private DefaultFlowBannerAdLayout250Binding(@NonNull LinearLayout rootView,
      @NonNull TextView mFlowBannerCtaTv, @NonNull TextView mFlowBannerDescTv,
      @NonNull ImageView mFlowBannerIconIv, @NonNull ImageView mFlowBannerMainIv,
      @NonNull TextView mFlowBannerTitleTv) {
    this.rootView = rootView;
    this.mFlowBannerCtaTv = mFlowBannerCtaTv;
    this.mFlowBannerDescTv = mFlowBannerDescTv;
    this.mFlowBannerIconIv = mFlowBannerIconIv;
    this.mFlowBannerMainIv = mFlowBannerMainIv;
    this.mFlowBannerTitleTv = mFlowBannerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFlowBannerAdLayout250Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFlowBannerAdLayout250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while the addView
    // call below handles attachment; when attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.default_flow_banner_ad_layout_250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFlowBannerAdLayout250Binding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the exception message
    String missingId;
    // Each step records the name before its lookup, so a break leaves missingId naming the view
    // that failed: if m_flow_banner_desc_tv is absent, the message ends in mFlowBannerDescTv and
    // the last three lookups never run.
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

      missingId = "mFlowBannerMainIv";
      ImageView mFlowBannerMainIv = rootView.findViewById(R.id.m_flow_banner_main_iv);
      if (mFlowBannerMainIv == null) {
        break missing;
      }

      missingId = "mFlowBannerTitleTv";
      TextView mFlowBannerTitleTv = rootView.findViewById(R.id.m_flow_banner_title_tv);
      if (mFlowBannerTitleTv == null) {
        break missing;
      }

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new DefaultFlowBannerAdLayout250Binding((LinearLayout) rootView, mFlowBannerCtaTv,
          mFlowBannerDescTv, mFlowBannerIconIv, mFlowBannerMainIv, mFlowBannerTitleTv);
    }
    // Reached only through a break from the labeled block, since a complete lookup returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
