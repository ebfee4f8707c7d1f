/*
 * Wraps the navigation_bar_bg layout: the root stays a plain View with no cast, and bind must find
 * the single child navigation_bar_bg_v. bind throws a NullPointerException naming navigationBarBgV
 * if that child is missing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

@SuppressWarnings("unused")
public final class NavigationBarBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View navigationBarBgV;

  /**
   * Private, so instances come only from bind after the child lookup succeeds.
   */
  private NavigationBarBgBinding(@NonNull View rootView, @NonNull View navigationBarBgV) {
    this.rootView = rootView;
    this.navigationBarBgV = navigationBarBgV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.navigation_bar_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBgBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // With one lookup, a break always reports navigationBarBgV, giving Missing required view with
    // ID: navigationBarBgV.
    missingId: {
      missingId = "navigationBarBgV";
      View navigationBarBgV = rootView.findViewById(R.id.navigation_bar_bg_v);
      if (navigationBarBgV == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as the root.
      return new NavigationBarBgBinding(rootView, navigationBarBgV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
