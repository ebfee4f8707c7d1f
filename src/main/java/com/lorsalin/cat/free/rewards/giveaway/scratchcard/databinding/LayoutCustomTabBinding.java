/*
 * View binding for a tab layout whose root is an AppCompatTextView and which requires a view with
 * ID tvTab. inflate inflates the root detached, attaches it to parent itself when asked, and then
 * passes it to bind. bind finds tvTab and casts the root, throwing a NullPointerException if tvTab
 * is missing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * A view binding class for the layout titled {@code R.layout.layout_custom_tab}.
 */
public final class LayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTab;

  private LayoutCustomTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    // findViewById checks the view itself first, so the root matches when it carries the tvTab ID.
    AppCompatTextView tvTab = rootView.findViewById(R.id.tvTab);
    if (tvTab == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTab"));
    }
    // Throws ClassCastException if the root is not an AppCompatTextView.
    return new LayoutCustomTabBinding((AppCompatTextView) rootView, tvTab);
  }
}
