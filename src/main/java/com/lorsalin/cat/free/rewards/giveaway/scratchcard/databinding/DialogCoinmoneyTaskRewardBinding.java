/*
 * Gives typed access to the four child views of the task reward dialog layout, one of them the
 * app's StrokeTextView. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id and throws if any is absent. The resulting object just holds the root and the four
 * views.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.StrokeTextView;

public final class DialogCoinmoneyTaskRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBase;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final StrokeTextView textReward;

  @NonNull
  public final TextView textTap;

  private DialogCoinmoneyTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBase, @NonNull ImageView imgReward,
      @NonNull StrokeTextView textReward, @NonNull TextView textTap) {
    this.rootView = rootView;
    this.imgBase = imgBase;
    this.imgReward = imgReward;
    this.textReward = textReward;
    this.textTap = textTap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogCoinmoneyTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are created for the root and it is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinmoneyTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coinmoney_task_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The view is added here because
      // the inflate call above never attaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinmoneyTaskRewardBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view, which is reported if that view is missing.
    int id;
    String missingId;
    // Lookups run in the order imgBase, imgReward, textReward, textTap, and the first null result
    // breaks out with its name. A layout missing both textReward and textTap therefore reports
    // textReward.
    missingId: {
      id = R.id.img_base;
      missingId = "imgBase";
      ImageView imgBase = rootView.findViewById(id);
      if (imgBase == null) {
        break missingId;
      }

      id = R.id.img_reward;
      missingId = "imgReward";
      ImageView imgReward = rootView.findViewById(id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.text_reward;
      missingId = "textReward";
      StrokeTextView textReward = rootView.findViewById(id);
      if (textReward == null) {
        break missingId;
      }

      id = R.id.text_tap;
      missingId = "textTap";
      TextView textTap = rootView.findViewById(id);
      if (textTap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new DialogCoinmoneyTaskRewardBinding((ConstraintLayout) rootView, imgBase, imgReward,
          textReward, textTap);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
