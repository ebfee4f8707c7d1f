/*
 * Binds layout item_target2 to a ConstraintLayout root with an ImageView under id img and a
 * TextView under id text, the same ids item_target1 uses. Each binding searches only the tree
 * passed to its own bind, so the shared ids resolve within that tree alone.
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

public final class ItemTarget2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  private ItemTarget2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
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
  public static ItemTarget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_target2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarget2Binding bind(@NonNull View rootView) {
    // missingId holds the name of the lookup in progress, so the throw reports the first child
    // that findViewById did not return, checking img before text.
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

      return new ItemTarget2Binding((ConstraintLayout) rootView, img, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
