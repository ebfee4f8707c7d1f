/*
 * Binds the notify_layout layout: a RelativeLayout root plus four TextViews and one ImageView,
 * looked up by id. Both inflate overloads end in the three-argument form, which inflates without
 * attaching, adds the view to the parent when asked, and hands the result to bind. bind checks
 * notifyBtn, notifyDesc, notifyDollarIcon, notifyDollarTxt and notifyTitle in that order and stops
 * at the first absent one. A returned binding therefore always holds all five views.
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

/**
 * A view binding to hold references to the views.
 */
public final class NotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notifyBtn;

  @NonNull
  public final TextView notifyDesc;

  @NonNull
  public final ImageView notifyDollarIcon;

  @NonNull
  public final TextView notifyDollarTxt;

  @NonNull
  public final TextView notifyTitle;

  private NotifyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView notifyBtn,
      @NonNull TextView notifyDesc, @NonNull ImageView notifyDollarIcon,
      @NonNull TextView notifyDollarTxt, @NonNull TextView notifyTitle) {
    this.rootView = rootView;
    this.notifyBtn = notifyBtn;
    this.notifyDesc = notifyDesc;
    this.notifyDollarIcon = notifyDollarIcon;
    this.notifyDollarTxt = notifyDollarTxt;
    this.notifyTitle = notifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The view is attached below, so the
    // layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.notify_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. Passing true with null throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the thrown message names the view that failed. For example, a
    // layout without notifyDollarTxt produces "Missing required view with ID: notifyDollarTxt".
    String id;
    missingId: {
      id = "notifyBtn";
      TextView notifyBtn = rootView.findViewById(R.id.notifyBtn);
      if (notifyBtn == null) {
        break missingId;
      }

      id = "notifyDesc";
      TextView notifyDesc = rootView.findViewById(R.id.notifyDesc);
      if (notifyDesc == null) {
        break missingId;
      }

      id = "notifyDollarIcon";
      ImageView notifyDollarIcon = rootView.findViewById(R.id.notifyDollarIcon);
      if (notifyDollarIcon == null) {
        break missingId;
      }

      id = "notifyDollarTxt";
      TextView notifyDollarTxt = rootView.findViewById(R.id.notifyDollarTxt);
      if (notifyDollarTxt == null) {
        break missingId;
      }

      id = "notifyTitle";
      TextView notifyTitle = rootView.findViewById(R.id.notifyTitle);
      if (notifyTitle == null) {
        break missingId;
      }

      // Constructor arguments must follow the private constructor's parameter order. Swapping two
      // TextViews would compile but bind the wrong views.
      return new NotifyLayoutBinding((RelativeLayout) rootView, notifyBtn, notifyDesc,
          notifyDollarIcon, notifyDollarTxt, notifyTitle);
    }
    // Reached only when one of the five lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
