/*
 * Gives typed access to the scratch_lock_small_view layout under a ConstraintLayout root. The
 * layout holds a loading indicator, a button-text view, three Guideline views, two plain
 * background views, a description TextView and an ImageView. inflate builds the tree and bind
 * resolves these nine views by ID in field order, throwing at the first that is missing.
 * ScratchLockViewBinding binds the same nine IDs to the same types and differs only in the layout
 * it inflates, so both layouts must provide every one of these IDs.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ScratchLockSmallViewBinding implements ViewBinding {
  /**
   * The view bind was given, typed as ConstraintLayout by the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View lockBtnBg;

  @NonNull
  public final TextView lockDesc;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final View lockSkipBg;

  /**
   * Private, so instances come only from bind, after the null checks.
   */
  private ScratchLockSmallViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView btnTxt, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull View lockBtnBg,
      @NonNull TextView lockDesc, @NonNull ImageView lockImg, @NonNull View lockSkipBg) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnTxt = btnTxt;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.lockBtnBg = lockBtnBg;
    this.lockDesc = lockDesc;
    this.lockImg = lockImg;
    this.lockSkipBg = lockSkipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchLockSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchLockSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, not parent.
    // parent, if non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.scratch_lock_small_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchLockSmallViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup can name the missing view.
    String missingName;
    // A break from any check skips the return and reaches the throw. Example: if lock_desc is
    // absent, six lookups succeed, missingName is "lockDesc", and lock_img and lock_skip_bg are
    // never searched for.
    missingId: {
      missingName = "avi";
      AVLoadingIndicatorView avi = rootView.findViewById(R.id.avi);
      if (avi == null) {
        break missingId;
      }

      missingName = "btnTxt";
      TextView btnTxt = rootView.findViewById(R.id.btn_txt);
      if (btnTxt == null) {
        break missingId;
      }

      missingName = "guideline1";
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      missingName = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingName = "guideline3";
      Guideline guideline3 = rootView.findViewById(R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      missingName = "lockBtnBg";
      View lockBtnBg = rootView.findViewById(R.id.lock_btn_bg);
      if (lockBtnBg == null) {
        break missingId;
      }

      missingName = "lockDesc";
      TextView lockDesc = rootView.findViewById(R.id.lock_desc);
      if (lockDesc == null) {
        break missingId;
      }

      missingName = "lockImg";
      ImageView lockImg = rootView.findViewById(R.id.lock_img);
      if (lockImg == null) {
        break missingId;
      }

      missingName = "lockSkipBg";
      View lockSkipBg = rootView.findViewById(R.id.lock_skip_bg);
      if (lockSkipBg == null) {
        break missingId;
      }

      // Runs only after all nine views were found. A root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ScratchLockSmallViewBinding((ConstraintLayout) rootView, avi, btnTxt, guideline1,
          guideline2, guideline3, lockBtnBg, lockDesc, lockImg, lockSkipBg);
    }
    // The message names the field recorded before the failed lookup, such as lockBtnBg for
    // R.id.lock_btn_bg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
