/*
 * Binds the turntable item layout through plain view binding. inflate creates the view tree, and
 * bind looks up the four required child views by id. bind stops at the first view that is missing;
 * when all are present it keeps them with the ConstraintLayout root in final fields. There is no
 * dirty tracking or rebinding, so each object is a holder built once per inflated view.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import androidx.viewbinding.ViewBinding;

public final class LayoutTurntableItemBinding implements ViewBinding {
  // The root view of this binding.
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout content;

  @NonNull public final ImageView ivCoin;

  @NonNull public final AppCompatTextView tvCoinValue;

  @NonNull public final View viewTwo;

  private LayoutTurntableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivCoin,
      @NonNull AppCompatTextView tvCoinValue, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.content = content;
    this.ivCoin = ivCoin;
    this.tvCoinValue = tvCoinValue;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTurntableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTurntableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself, so the parent still provides
    // layout params. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_turntable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTurntableItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The labeled block lets each failed lookup record its name and jump straight to the throw;
    // only a full set of views reaches the return. For example, a tree without R.id.iv_coin passes
    // the content check and then throws "Missing required view with ID: ivCoin".
    missing: {
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missing;
      }

      ImageView ivCoin = rootView.findViewById(R.id.iv_coin);
      if (ivCoin == null) {
        missingId = "ivCoin";
        break missing;
      }

      AppCompatTextView tvCoinValue = rootView.findViewById(R.id.tv_coin_value);
      if (tvCoinValue == null) {
        missingId = "tvCoinValue";
        break missing;
      }

      View viewTwo = rootView.findViewById(R.id.view_two);
      if (viewTwo == null) {
        missingId = "viewTwo";
        break missing;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new LayoutTurntableItemBinding((ConstraintLayout) rootView, content, ivCoin,
          tvCoinValue, viewTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
