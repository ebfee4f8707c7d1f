/*
 * Plain view binding, with no observable variables or rebind cycle, for item_cash_friends_content.
 * inflate produces the view tree, and bind looks up seven child views by id and wraps them
 * together with the root. A binding is created only when every lookup succeeds; otherwise bind
 * throws, naming the first view it could not find. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public final class ItemCashFriendsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAccumulatedTitle;

  @NonNull
  public final ImageView itemIvAvatar;

  @NonNull
  public final ImageView itemIvCompleted;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final TextView itemTvMoney;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvTotalMoney;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was
   * actually found.
   */
  private ItemCashFriendsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAccumulatedTitle, @NonNull ImageView itemIvAvatar,
      @NonNull ImageView itemIvCompleted, @NonNull ProgressBar itemProgress,
      @NonNull TextView itemTvMoney, @NonNull TextView itemTvName,
      @NonNull TextView itemTvTotalMoney) {
    this.rootView = rootView;
    this.itemAccumulatedTitle = itemAccumulatedTitle;
    this.itemIvAvatar = itemIvAvatar;
    this.itemIvCompleted = itemIvCompleted;
    this.itemProgress = itemProgress;
    this.itemTvMoney = itemTvMoney;
    this.itemTvName = itemTvName;
    this.itemTvTotalMoney = itemTvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemCashFriendsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashFriendsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then attaches
    // manually below if asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_friends_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the views are looked up from the root itself.
    return bind(root);
  }

  @NonNull
  public static ItemCashFriendsContentBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, reported in the exception
    String missingName;
    // Each lookup records its name before searching, so breaking out of the labeled block leaves
    // missingName on the view that failed. For example, a layout without item_iv_avatar passes the
    // first check, stops at the second, and throws with a message ending in itemIvAvatar.
    missingId: {
      missingName = "itemAccumulatedTitle";
      TextView itemAccumulatedTitle = rootView.findViewById(R.id.item_accumulated_title);
      if (itemAccumulatedTitle == null) {
        break missingId;
      }

      missingName = "itemIvAvatar";
      ImageView itemIvAvatar = rootView.findViewById(R.id.item_iv_avatar);
      if (itemIvAvatar == null) {
        break missingId;
      }

      missingName = "itemIvCompleted";
      ImageView itemIvCompleted = rootView.findViewById(R.id.item_iv_completed);
      if (itemIvCompleted == null) {
        break missingId;
      }

      missingName = "itemProgress";
      ProgressBar itemProgress = rootView.findViewById(R.id.item_progress);
      if (itemProgress == null) {
        break missingId;
      }

      missingName = "itemTvMoney";
      TextView itemTvMoney = rootView.findViewById(R.id.item_tv_money);
      if (itemTvMoney == null) {
        break missingId;
      }

      missingName = "itemTvName";
      TextView itemTvName = rootView.findViewById(R.id.item_tv_name);
      if (itemTvName == null) {
        break missingId;
      }

      missingName = "itemTvTotalMoney";
      TextView itemTvTotalMoney = rootView.findViewById(R.id.item_tv_total_money);
      if (itemTvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCashFriendsContentBinding((ConstraintLayout) rootView, itemAccumulatedTitle,
          itemIvAvatar, itemIvCompleted, itemProgress, itemTvMoney, itemTvName, itemTvTotalMoney);
    }
    // The lookups run in a fixed order, so only the first absent view is reported even when
    // several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
