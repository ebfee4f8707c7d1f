/*
 * Gives typed access to the scratch_lock_view layout, binding the same nine view IDs and types as
 * ScratchLockSmallViewBinding but inflating a different layout resource. inflate builds the tree
 * and passes its root to bind. bind looks up the loading indicator, button text, three guidelines,
 * two background views, description and image in field order. It builds the binding only when all
 * nine are found; otherwise it throws and names the first missing field, so a returned instance
 * has no null field.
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

public final class ScratchLockViewBinding implements ViewBinding {
  /**
   * The root bind received. It must be a ConstraintLayout, or the cast at the end of bind throws.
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
   * Called only from bind, once every argument has passed its null check.
   */
  private ScratchLockViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ScratchLockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchLockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root rather than parent,
    // which is the view bind expects. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.scratch_lock_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchLockViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup can name the missing view.
    String missingName;
    // Lookups end at the first null. Example: if guideline2 is missing, avi, btn_txt and
    // guideline1 resolve, missingName is "guideline2" at the break, and the remaining five IDs are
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

      // Reached only when all nine lookups succeeded. A root of another type throws
      // ClassCastException at the cast.
      return new ScratchLockViewBinding((ConstraintLayout) rootView, avi, btnTxt, guideline1,
          guideline2, guideline3, lockBtnBg, lockDesc, lockImg, lockSkipBg);
    }
    // Reports the field name recorded just before the failed lookup, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
