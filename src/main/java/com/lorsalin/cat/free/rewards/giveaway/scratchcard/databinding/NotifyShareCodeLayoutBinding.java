/*
 * Wraps the notify_share_code_layout layout. Its only referenced view is the LinearLayout root, so
 * binding amounts to a null check and a cast.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * A view binding to hold references to the views.
 */
public final class NotifyShareCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NotifyShareCodeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyShareCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyShareCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so bind gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.notify_share_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyShareCodeLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, so it is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new NotifyShareCodeLayoutBinding((LinearLayout) rootView);
  }
}
