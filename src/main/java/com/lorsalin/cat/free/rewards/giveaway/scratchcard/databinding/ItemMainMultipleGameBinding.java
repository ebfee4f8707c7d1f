/*
 * Holds typed references to the five ScaleImgView children of layout item_main_multiple_game and
 * to its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws. Every field is final and is set once
 * in the private constructor.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleImgView;

public final class ItemMainMultipleGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleImgView itemLuckDoll;

  @NonNull
  public final ScaleImgView itemLuckExtra;

  @NonNull
  public final ScaleImgView itemLuckKnife;

  @NonNull
  public final ScaleImgView itemLuckSlots;

  @NonNull
  public final ScaleImgView itemLuckSpin;

  private ItemMainMultipleGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleImgView itemLuckDoll, @NonNull ScaleImgView itemLuckExtra,
      @NonNull ScaleImgView itemLuckKnife, @NonNull ScaleImgView itemLuckSlots,
      @NonNull ScaleImgView itemLuckSpin) {
    this.rootView = rootView;
    this.itemLuckDoll = itemLuckDoll;
    this.itemLuckExtra = itemLuckExtra;
    this.itemLuckKnife = itemLuckKnife;
    this.itemLuckSlots = itemLuckSlots;
    this.itemLuckSpin = itemLuckSpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMultipleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMultipleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false. Attaching
    // is done by the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_main_multiple_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMultipleGameBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so a null result breaks out of the block carrying that
    // view's name. For example, a layout lacking item_luck_knife gives "Missing required view with
    // ID: itemLuckKnife", even if later views are also absent.
    String missingId;
    missingView: {
      missingId = "itemLuckDoll";
      ScaleImgView itemLuckDoll = rootView.findViewById(R.id.item_luck_doll);
      if (itemLuckDoll == null) {
        break missingView;
      }

      missingId = "itemLuckExtra";
      ScaleImgView itemLuckExtra = rootView.findViewById(R.id.item_luck_extra);
      if (itemLuckExtra == null) {
        break missingView;
      }

      missingId = "itemLuckKnife";
      ScaleImgView itemLuckKnife = rootView.findViewById(R.id.item_luck_knife);
      if (itemLuckKnife == null) {
        break missingView;
      }

      missingId = "itemLuckSlots";
      ScaleImgView itemLuckSlots = rootView.findViewById(R.id.item_luck_slots);
      if (itemLuckSlots == null) {
        break missingView;
      }

      missingId = "itemLuckSpin";
      ScaleImgView itemLuckSpin = rootView.findViewById(R.id.item_luck_spin);
      if (itemLuckSpin == null) {
        break missingView;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ItemMainMultipleGameBinding((ConstraintLayout) rootView, itemLuckDoll,
          itemLuckExtra, itemLuckKnife, itemLuckSlots, itemLuckSpin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
