/*
 * Binds the dialog_second_invite layout with plain view binding, which has no observable data and
 * no rebind cycle. inflate always inflates without attaching, adds the root to the parent by hand
 * when asked, and then hands the root to bind. bind looks up each required child by id and builds
 * a holder with final fields. The lookup stops at the first child that is absent and throws
 * NullPointerException naming that field. The root itself must be a ConstraintLayout, because bind
 * casts it.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogSecondInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ConstraintLayout conDialog;

  @NonNull
  public final SVGAImageView ivAnim;

  @NonNull
  public final TextView textInvite;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textTitle;

  private DialogSecondInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ConstraintLayout conDialog, @NonNull SVGAImageView ivAnim,
      @NonNull TextView textInvite, @NonNull TextView textNext, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.base = base;
    this.conDialog = conDialog;
    this.ivAnim = ivAnim;
    this.textInvite = textInvite;
    this.textNext = textNext;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which for inflate is the freshly inflated
    // root.
    return rootView;
  }

  @NonNull
  public static DialogSecondInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false, and calling addView afterwards, still lets parent
    // supply the layout parameters. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_second_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondInviteBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below, with missingId
    // already naming it, so only a complete set of views reaches the constructor.
    missingId: {
      missingId = "base";
      ImageView base = rootView.findViewById(R.id.base);
      if (base == null) {
        break missingId;
      }

      missingId = "conDialog";
      ConstraintLayout conDialog = rootView.findViewById(R.id.con_dialog);
      if (conDialog == null) {
        break missingId;
      }

      missingId = "ivAnim";
      SVGAImageView ivAnim = rootView.findViewById(R.id.iv_anim);
      if (ivAnim == null) {
        break missingId;
      }

      missingId = "textInvite";
      TextView textInvite = rootView.findViewById(R.id.text_invite);
      if (textInvite == null) {
        break missingId;
      }

      missingId = "textNext";
      TextView textNext = rootView.findViewById(R.id.text_next);
      if (textNext == null) {
        break missingId;
      }

      missingId = "textTitle";
      TextView textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all six
      // children were found.
      return new DialogSecondInviteBinding((ConstraintLayout) rootView, base, conDialog, ivAnim,
          textInvite, textNext, textTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
