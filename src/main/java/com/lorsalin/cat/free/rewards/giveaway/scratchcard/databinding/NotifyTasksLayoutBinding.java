/*
 * Holds typed references for the notify_tasks_layout layout: a RelativeLayout root, an icon
 * ImageView, an LinearLayout container and two TextViews. All inflate paths inflate detached,
 * attach to the parent when asked, and then call bind. bind finds imgIcon, llTasks, notifyBtn and
 * tvTasks in that order and throws naming the first one not found, so no binding with a null field
 * can be built.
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
 * A view binding to hold references to the views.
 */
public final class NotifyTasksLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llTasks;

  @NonNull
  public final TextView notifyBtn;

  @NonNull
  public final TextView tvTasks;

  private NotifyTasksLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llTasks, @NonNull TextView notifyBtn, @NonNull TextView tvTasks) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llTasks = llTasks;
    this.notifyBtn = notifyBtn;
    this.tvTasks = tvTasks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyTasksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyTasksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root. Attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.notify_tasks_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyTasksLayoutBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. If only tvTasks is absent, the exception reads "Missing required
    // view with ID: tvTasks".
    String id;
    missingId: {
      id = "imgIcon";
      ImageView imgIcon = rootView.findViewById(R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      id = "llTasks";
      LinearLayout llTasks = rootView.findViewById(R.id.llTasks);
      if (llTasks == null) {
        break missingId;
      }

      id = "notifyBtn";
      TextView notifyBtn = rootView.findViewById(R.id.notifyBtn);
      if (notifyBtn == null) {
        break missingId;
      }

      id = "tvTasks";
      TextView tvTasks = rootView.findViewById(R.id.tvTasks);
      if (tvTasks == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout. Otherwise it throws ClassCastException.
      return new NotifyTasksLayoutBinding((RelativeLayout) rootView, imgIcon, llTasks, notifyBtn,
          tvTasks);
    }
    // Reached only after a break from the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
