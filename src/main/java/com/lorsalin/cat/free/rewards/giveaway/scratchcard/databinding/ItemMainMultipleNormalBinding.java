/*
 * Wraps the ScaleContainer root of layout item_main_multiple_normal and its two image children so
 * callers can use them without casts. The inflate overloads route to bind, which resolves
 * item_iv_bg and then item_iv_point and stops at the first one absent.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleContainer;

/**
 * Binds layout R.layout.item_main_multiple_normal, whose root is a ScaleContainer holding a background image and a point
 * image.
 */
public final class ItemMainMultipleNormalBinding implements ViewBinding {
  @NonNull
  private final ScaleContainer rootView;

  @NonNull
  public final ImageView itemIvBg;

  @NonNull
  public final ImageView itemIvPoint;

  private ItemMainMultipleNormalBinding(@NonNull ScaleContainer rootView,
      @NonNull ImageView itemIvBg, @NonNull ImageView itemIvPoint) {
    this.rootView = rootView;
    this.itemIvBg = itemIvBg;
    this.itemIvPoint = itemIvPoint;
  }

  @Override
  @NonNull
  public ScaleContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMultipleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMultipleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; when attachToParent is
    // true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_multiple_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMultipleNormalBinding bind(@NonNull View rootView) {
    // Lookup order decides the reported name: if both images are absent, the exception names
    // itemIvBg, because its check runs first and breaks out of the block.
    String missingId;
    missingView: {
      missingId = "itemIvBg";
      ImageView itemIvBg = rootView.findViewById(R.id.item_iv_bg);
      if (itemIvBg == null) {
        break missingView;
      }

      missingId = "itemIvPoint";
      ImageView itemIvPoint = rootView.findViewById(R.id.item_iv_point);
      if (itemIvPoint == null) {
        break missingView;
      }

      // Casting to ScaleContainer means bind accepts only a root of that type; any other root
      // raises ClassCastException even when both children are present.
      return new ItemMainMultipleNormalBinding((ScaleContainer) rootView, itemIvBg, itemIvPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
