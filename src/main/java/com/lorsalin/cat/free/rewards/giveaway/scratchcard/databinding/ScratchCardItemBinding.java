/*
 * Gives typed access to the scratch_card_item layout: a HeartAnimImageView, an inner
 * ConstraintLayout and a StrokeTextView. inflate hands the new tree to bind. bind looks up the
 * three ids in order and throws a NullPointerException naming the first one that is missing.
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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.HeartAnimImageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.StrokeTextView;

public final class ScratchCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeartAnimImageView itemImg;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final StrokeTextView itemTxt;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private ScratchCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeartAnimImageView itemImg, @NonNull ConstraintLayout itemRoot,
      @NonNull StrokeTextView itemTxt) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemRoot = itemRoot;
    this.itemTxt = itemTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the item's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the optional addView
    // below attaches it instead.
    View root = inflater.inflate(R.layout.scratch_card_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardItemBinding bind(@NonNull View rootView) {
    String missingId;
    missing_id: {
      // A missing item_img is reported as itemImg, the field name, not the resource name.
      HeartAnimImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        missingId = "itemImg";
        break missing_id;
      }
      // findViewById also checks rootView itself, so if the outer layout carried the item_root id,
      // itemRoot would be the same view as getRoot().
      ConstraintLayout itemRoot = rootView.findViewById(R.id.item_root);
      if (itemRoot == null) {
        missingId = "itemRoot";
        break missing_id;
      }
      StrokeTextView itemTxt = rootView.findViewById(R.id.item_txt);
      if (itemTxt == null) {
        missingId = "itemTxt";
        break missing_id;
      }
      // The cast requires the root passed in to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ScratchCardItemBinding((ConstraintLayout) rootView, itemImg, itemRoot, itemTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
