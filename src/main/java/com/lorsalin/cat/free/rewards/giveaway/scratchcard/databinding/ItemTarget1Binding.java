/*
 * Wraps layout item_target1 so callers get its image and text views typed, without doing their own
 * lookups. inflate creates the tree and hands it to bind, which checks both children and either
 * returns a binding or throws.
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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout R.layout.item_target1: an image and a text view inside a ConstraintLayout root.
 * ItemTarget2Binding has the same shape.
 */
public final class ItemTarget1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  private ItemTarget1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarget1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarget1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_target1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarget1Binding bind(@NonNull View rootView) {
    // If img is absent, the block breaks before text is looked up, so the message names img; the
    // message can name text only when img exists.
    String missingId;
    missingView: {
      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingView;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingView;
      }

      // Needs a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemTarget1Binding((ConstraintLayout) rootView, img, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
