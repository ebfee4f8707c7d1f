/*
 * Holds references to the panel_layout views: a RelativeLayout root, a plain View background, an
 * ImageView action button, and eight PanelItemView cells named item1 to item4 and item6 to item9.
 * Code that walks the cells by number has to skip 5. The inflate overloads inflate detached,
 * attach to the parent when asked, and pass the root to bind. bind finds the ten views in
 * declaration order and throws naming the first one not found, so a returned binding never holds a
 * null field.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel.PanelItemView;

/**
 * A view binding to hold references to the views.
 */
public final class PanelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView btnAction;

  /**
   * PanelItemView is a project view class. findViewById is generic, so a layout element of another
   * type would throw ClassCastException when assigned here.
   */
  @NonNull
  public final PanelItemView item1;

  @NonNull
  public final PanelItemView item2;

  @NonNull
  public final PanelItemView item3;

  @NonNull
  public final PanelItemView item4;

  @NonNull
  public final PanelItemView item6;

  @NonNull
  public final PanelItemView item7;

  @NonNull
  public final PanelItemView item8;

  @NonNull
  public final PanelItemView item9;

  /**
   * Parameter order must match the call in bind. Several parameters share the PanelItemView type,
   * so a misordered call still compiles.
   */
  private PanelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull ImageView btnAction, @NonNull PanelItemView item1, @NonNull PanelItemView item2,
      @NonNull PanelItemView item3, @NonNull PanelItemView item4, @NonNull PanelItemView item6,
      @NonNull PanelItemView item7, @NonNull PanelItemView item8, @NonNull PanelItemView item9) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnAction = btnAction;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the panel root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.panel_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelLayoutBinding bind(@NonNull View rootView) {
    // Names the view under lookup. With item1 through item4 present but item6 absent, the message
    // ends in "item6".
    String id;
    missingId: {
      id = "bg";
      View bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = "btnAction";
      ImageView btnAction = rootView.findViewById(R.id.btnAction);
      if (btnAction == null) {
        break missingId;
      }

      id = "item1";
      PanelItemView item1 = rootView.findViewById(R.id.item1);
      if (item1 == null) {
        break missingId;
      }

      id = "item2";
      PanelItemView item2 = rootView.findViewById(R.id.item2);
      if (item2 == null) {
        break missingId;
      }

      id = "item3";
      PanelItemView item3 = rootView.findViewById(R.id.item3);
      if (item3 == null) {
        break missingId;
      }

      id = "item4";
      PanelItemView item4 = rootView.findViewById(R.id.item4);
      if (item4 == null) {
        break missingId;
      }

      id = "item6";
      PanelItemView item6 = rootView.findViewById(R.id.item6);
      if (item6 == null) {
        break missingId;
      }

      id = "item7";
      PanelItemView item7 = rootView.findViewById(R.id.item7);
      if (item7 == null) {
        break missingId;
      }

      id = "item8";
      PanelItemView item8 = rootView.findViewById(R.id.item8);
      if (item8 == null) {
        break missingId;
      }

      id = "item9";
      PanelItemView item9 = rootView.findViewById(R.id.item9);
      if (item9 == null) {
        break missingId;
      }

      // The root cast requires panel_layout's top element to be a RelativeLayout. Otherwise
      // ClassCastException is thrown.
      return new PanelLayoutBinding((RelativeLayout) rootView, bg, btnAction, item1, item2, item3,
          item4, item6, item7, item8, item9);
    }
    // Reached only after one of the ten lookups broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
