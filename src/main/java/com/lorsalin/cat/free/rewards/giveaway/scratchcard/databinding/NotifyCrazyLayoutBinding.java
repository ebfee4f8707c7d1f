/*
 * Holds typed references to the RelativeLayout root of the notify_crazy_layout layout and to its
 * four child views. Callers either inflate the layout through one of the inflate overloads, which
 * all end in bind, or pass an already inflated root to bind. bind finds each child by id in a
 * fixed order and throws on the first one it cannot find, so every binding it returns has all
 * fields set.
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
public final class NotifyCrazyLayoutBinding implements ViewBinding {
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

  private NotifyCrazyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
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
  public static NotifyCrazyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyCrazyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. Inflating with true
    // would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.notify_crazy_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyCrazyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. If imgIcon and llTasks are found but notifyBtn is
    // not, the exception message ends in "notifyBtn".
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

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new NotifyCrazyLayoutBinding((RelativeLayout) rootView, imgIcon, llTasks, notifyBtn,
          tvTasks);
    }
    // This line runs only through a break, that is, only when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
