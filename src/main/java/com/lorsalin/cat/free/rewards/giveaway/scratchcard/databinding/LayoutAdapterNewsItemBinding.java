/*
 * View binding for the news item layout, with a RelativeLayout root and four child views. inflate
 * inflates the root detached and adds it to parent itself when attachToParent is true. It then
 * passes the root to bind, which looks up each child by ID and throws a NullPointerException
 * naming the first one it cannot find. The instance only holds the view references and keeps no
 * other state.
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

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * A view binding class for the layout titled {@code R.layout.layout_adapter_news_item}.
 */
public final class LayoutAdapterNewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsAdDesc;

  @NonNull
  public final ImageView newsAdThumbnailIv;

  @NonNull
  public final TextView newsAdTitle;

  @NonNull
  public final LinearLayout newsLl;

  private LayoutAdapterNewsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newsAdDesc, @NonNull ImageView newsAdThumbnailIv,
      @NonNull TextView newsAdTitle, @NonNull LinearLayout newsLl) {
    this.rootView = rootView;
    this.newsAdDesc = newsAdDesc;
    this.newsAdThumbnailIv = newsAdThumbnailIv;
    this.newsAdTitle = newsAdTitle;
    this.newsLl = newsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a detached root that gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while attachment
    // is done separately below. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_adapter_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterNewsItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the child view checked last, reported if it is missing.
    String missingId;
    // Each lookup sets missingId before searching, so a break leaves the name of the failing view.
    // For example, if news_ad_title is absent, the message ends in newsAdTitle; a missing
    // news_ad_desc stops the checks at the first one.
    missingId: {
      missingId = "newsAdDesc";
      TextView newsAdDesc = rootView.findViewById(R.id.news_ad_desc);
      if (newsAdDesc == null) {
        break missingId;
      }

      missingId = "newsAdThumbnailIv";
      ImageView newsAdThumbnailIv = rootView.findViewById(R.id.news_ad_thumbnail_iv);
      if (newsAdThumbnailIv == null) {
        break missingId;
      }

      missingId = "newsAdTitle";
      TextView newsAdTitle = rootView.findViewById(R.id.news_ad_title);
      if (newsAdTitle == null) {
        break missingId;
      }

      missingId = "newsLl";
      LinearLayout newsLl = rootView.findViewById(R.id.news_ll);
      if (newsLl == null) {
        break missingId;
      }

      // Assumes the root view is a RelativeLayout; any other root type throws ClassCastException.
      return new LayoutAdapterNewsItemBinding((RelativeLayout) rootView, newsAdDesc,
          newsAdThumbnailIv, newsAdTitle, newsLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
