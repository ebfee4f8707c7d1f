/*
 * Finds the one knife ImageView of the layout_knife layout using plain view binding, with no
 * variables or dirty tracking; each inflate overload inflates the layout and then hands the root
 * to bind.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public final class LayoutKnifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView knife;

  private LayoutKnifeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView knife) {
    this.rootView = rootView;
    this.knife = knife;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKnifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKnifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout parameters, then adds
    // the view itself if asked; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_knife, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKnifeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the single throw below, which names the
    // missing id; a root that is not a ConstraintLayout fails the cast with ClassCastException.
    missingId: {
      id = R.id.knife;
      ImageView knife = rootView.findViewById(id);
      if (knife == null) {
        break missingId;
      }

      return new LayoutKnifeBinding((ConstraintLayout) rootView, knife);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("knife"));
  }
}
