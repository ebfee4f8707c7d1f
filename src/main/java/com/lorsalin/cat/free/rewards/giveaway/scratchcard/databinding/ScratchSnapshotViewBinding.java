/*
 * View binding for the snapshot view layout. inflate creates the view tree, and bind looks up six
 * required child views by id, failing fast if any is absent. The root ConstraintLayout is kept
 * private and exposed through getRoot, while the children are public final fields. There are no
 * dirty flags and no rebinding; the object is a plain holder built once.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public final class ScratchSnapshotViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView snapshotAwardImg;

  @NonNull
  public final TextView snapshotAwardValue;

  @NonNull
  public final ImageView snapshotBg;

  @NonNull
  public final ImageView snapshotImg;

  @NonNull
  public final AppCompatTextView snapshotTxt;

  @NonNull
  public final AppCompatTextView snapshotWinTxt;

  private ScratchSnapshotViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView snapshotAwardImg, @NonNull TextView snapshotAwardValue,
      @NonNull ImageView snapshotBg, @NonNull ImageView snapshotImg,
      @NonNull AppCompatTextView snapshotTxt, @NonNull AppCompatTextView snapshotWinTxt) {
    this.rootView = rootView;
    this.snapshotAwardImg = snapshotAwardImg;
    this.snapshotAwardValue = snapshotAwardValue;
    this.snapshotBg = snapshotBg;
    this.snapshotImg = snapshotImg;
    this.snapshotTxt = snapshotTxt;
    this.snapshotWinTxt = snapshotWinTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes stay unresolved until the caller
   * adds the view.
   */
  @NonNull
  public static ScratchSnapshotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the parent only supplies layout parameters, and
   * then adds the view by hand. Passing attachToParent as true with a null parent throws at
   * parent.addView.
   */
  @NonNull
  public static ScratchSnapshotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scratch_snapshot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records the field name first, so when findViewById returns null the labeled block
   * exits and the exception names exactly that view. For example, if snapshot_bg is absent,
   * missingName is "snapshotBg" and the message ends with it. Lookups stop at the first missing
   * view.
   */
  @NonNull
  public static ScratchSnapshotViewBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "snapshotAwardImg";
      ImageView snapshotAwardImg = rootView.findViewById(R.id.snapshot_award_img);
      if (snapshotAwardImg == null) {
        break missingId;
      }

      missingName = "snapshotAwardValue";
      TextView snapshotAwardValue = rootView.findViewById(R.id.snapshot_award_value);
      if (snapshotAwardValue == null) {
        break missingId;
      }

      missingName = "snapshotBg";
      ImageView snapshotBg = rootView.findViewById(R.id.snapshot_bg);
      if (snapshotBg == null) {
        break missingId;
      }

      missingName = "snapshotImg";
      ImageView snapshotImg = rootView.findViewById(R.id.snapshot_img);
      if (snapshotImg == null) {
        break missingId;
      }

      missingName = "snapshotTxt";
      AppCompatTextView snapshotTxt = rootView.findViewById(R.id.snapshot_txt);
      if (snapshotTxt == null) {
        break missingId;
      }

      missingName = "snapshotWinTxt";
      AppCompatTextView snapshotWinTxt = rootView.findViewById(R.id.snapshot_win_txt);
      if (snapshotWinTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type fails here with
      // a ClassCastException.
      return new ScratchSnapshotViewBinding((ConstraintLayout) rootView, snapshotAwardImg,
          snapshotAwardValue, snapshotBg, snapshotImg, snapshotTxt, snapshotWinTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
