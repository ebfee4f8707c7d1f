/*
 * Gives typed access to the views of tiger_layout without the data binding runtime: three
 * WheelView slots, two images, a background image and a LinearLayout, all under a ConstraintLayout
 * root. The inflate overloads build the view tree and delegate to bind. bind looks each view up by
 * ID once, in a fixed order, and either builds the immutable holder or throws on the first ID it
 * cannot find.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger.WheelView;

public final class TigerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView dialogSlot1;

  @NonNull
  public final WheelView dialogSlot2;

  @NonNull
  public final WheelView dialogSlot3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llParent;

  private TigerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView dialogSlot1,
      @NonNull WheelView dialogSlot2, @NonNull WheelView dialogSlot3, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgBg, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.dialogSlot1 = dialogSlot1;
    this.dialogSlot2 = dialogSlot2;
    this.dialogSlot3 = dialogSlot3;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBg = imgBg;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TigerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TigerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params apply without adding the
    // view. The view is added below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tiger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TigerLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingView;
    // The labeled block lets every failed lookup break out to the single throw, with missingView
    // already naming the missing view. The return inside is reached only when all seven views are
    // found.
    missingId: {
      missingView = "dialogSlot1";
      WheelView dialogSlot1 = rootView.findViewById(R.id.dialog_slot1);
      if (dialogSlot1 == null) {
        break missingId;
      }

      missingView = "dialogSlot2";
      WheelView dialogSlot2 = rootView.findViewById(R.id.dialog_slot2);
      if (dialogSlot2 == null) {
        break missingId;
      }

      missingView = "dialogSlot3";
      WheelView dialogSlot3 = rootView.findViewById(R.id.dialog_slot3);
      if (dialogSlot3 == null) {
        break missingId;
      }

      missingView = "img1";
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      missingView = "img2";
      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      missingView = "imgBg";
      ImageView imgBg = rootView.findViewById(R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      missingView = "llParent";
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new TigerLayoutBinding((ConstraintLayout) rootView, dialogSlot1, dialogSlot2,
          dialogSlot3, img1, img2, imgBg, llParent);
    }
    // For example, if R.id.img2 is absent the message ends in img2, and imgBg and llParent are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
