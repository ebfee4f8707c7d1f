/*
 * Gives typed access to the four child views of the first-invite dialog layout: a plain View with
 * id base and three text views. Callers either inflate the layout or pass an existing root to
 * bind. bind resolves each child by id and fails on the first one missing. Otherwise it returns a
 * fixed holder of the root and children.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public final class DialogFirstInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup for base succeeds whatever widget class the layout uses for
   * it.
   */
  @NonNull
  public final View base;

  @NonNull
  public final TextView textInvite;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textTitle;

  private DialogFirstInviteBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull TextView textInvite, @NonNull TextView textNext, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.base = base;
    this.textInvite = textInvite;
    this.textNext = textNext;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attachment happens below, and only when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_first_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInviteBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view, which is reported if that view is missing.
    int id;
    String missingId;
    // Order decides the message: if base is missing, the exception names base even when the three
    // text views are also absent.
    missingId: {
      id = R.id.base;
      missingId = "base";
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.text_invite;
      missingId = "textInvite";
      TextView textInvite = rootView.findViewById(id);
      if (textInvite == null) {
        break missingId;
      }

      id = R.id.text_next;
      missingId = "textNext";
      TextView textNext = rootView.findViewById(id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_title;
      missingId = "textTitle";
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogFirstInviteBinding((ConstraintLayout) rootView, base, textInvite, textNext,
          textTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
