/*
 * Binds the scratch_card_view layout: a CardView root plus five views found under it, typed as
 * RecyclerView, ScratchImageView, ScratchLockView, ScratchSnapshotView and plain View. inflate
 * creates the tree and passes its root to bind. bind resolves the five IDs in field order and then
 * either builds the binding or throws, naming the first view it could not find. A returned
 * instance therefore never has a null field, and it holds only these references.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchImageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchLockView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchSnapshotView;

public final class ScratchCardViewBinding implements ViewBinding {
  /**
   * The card that bind receives. A root of any other class fails the cast in bind after the
   * lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final ScratchImageView itemScratchView;

  @NonNull
  public final ScratchLockView scratchLockView;

  @NonNull
  public final ScratchSnapshotView snapshotView;

  @NonNull
  public final View touchInterceptView;

  /**
   * Reached only from bind, so its arguments have already passed the null checks.
   */
  private ScratchCardViewBinding(@NonNull CardView rootView, @NonNull RecyclerView itemRecycler,
      @NonNull ScratchImageView itemScratchView, @NonNull ScratchLockView scratchLockView,
      @NonNull ScratchSnapshotView snapshotView, @NonNull View touchInterceptView) {
    this.rootView = rootView;
    this.itemRecycler = itemRecycler;
    this.itemScratchView = itemScratchView;
    this.scratchLockView = scratchLockView;
    this.snapshotView = snapshotView;
    this.touchInterceptView = touchInterceptView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the card itself rather than parent.
    // This keeps bind working on the right root, while parent, if given, still shapes the card's
    // layout params.
    View root = inflater.inflate(R.layout.scratch_card_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup can name the missing view.
    String missingName;
    // Lookups stop at the first absent ID. Example: if snapshot_view is missing, the first three
    // views resolve, the fourth check breaks out with missingName "snapshotView", and
    // touch_intercept_view is never looked up.
    missingId: {
      missingName = "itemRecycler";
      RecyclerView itemRecycler = rootView.findViewById(R.id.item_recycler);
      if (itemRecycler == null) {
        break missingId;
      }

      missingName = "itemScratchView";
      ScratchImageView itemScratchView = rootView.findViewById(R.id.item_scratch_view);
      if (itemScratchView == null) {
        break missingId;
      }

      missingName = "scratchLockView";
      ScratchLockView scratchLockView = rootView.findViewById(R.id.scratch_lock_view);
      if (scratchLockView == null) {
        break missingId;
      }

      missingName = "snapshotView";
      ScratchSnapshotView snapshotView = rootView.findViewById(R.id.snapshot_view);
      if (snapshotView == null) {
        break missingId;
      }

      missingName = "touchInterceptView";
      View touchInterceptView = rootView.findViewById(R.id.touch_intercept_view);
      if (touchInterceptView == null) {
        break missingId;
      }

      // Built only when all five views were found. The cast to CardView can still throw
      // ClassCastException for a root of another type.
      return new ScratchCardViewBinding((CardView) rootView, itemRecycler, itemScratchView,
          scratchLockView, snapshotView, touchInterceptView);
    }
    // The message carries the field name recorded just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
