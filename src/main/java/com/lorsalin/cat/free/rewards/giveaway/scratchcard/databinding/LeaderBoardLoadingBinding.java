/*
 * Gives typed access to the leaderboard loading layout: two guidelines, the ConstraintLayout root
 * and an SVGA animation view. Its inflate and bind factories either load
 * R.layout.leader_board_loading or wrap an existing view through ViewDataBinding. ViewDataBinding
 * creates the concrete subclass, which fills the fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class LeaderBoardLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout loadingRoot;

  /**
   * loadingSvg is an SVGAImageView from the svgaplayer library, exposed as-is.
   */
  @NonNull
  public final SVGAImageView loadingSvg;

  /**
   * Stores the references exactly as the subclass found them; loadingRoot is the root of the
   * layout.
   */
  protected LeaderBoardLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, ConstraintLayout loadingRoot,
      SVGAImageView loadingSvg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.loadingRoot = loadingRoot;
    this.loadingSvg = loadingSvg;
  }

  /**
   * Creates an unattached tree with no parent layout params.
   */
  @NonNull
  public static LeaderBoardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderBoardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaderBoardLoadingBinding>inflateInternal(inflater, R.layout.leader_board_loading, null, false, component);
  }

  @NonNull
  public static LeaderBoardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and it receives the inflated tree only when attachToRoot is true;
   * component goes to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static LeaderBoardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderBoardLoadingBinding>inflateInternal(inflater, R.layout.leader_board_loading, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view through the default component.
   */
  public static LeaderBoardLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated leader_board_loading view; the cast assumes the binding for that
    // layout id has this type.
    return (LeaderBoardLoadingBinding)bind(component, view, R.layout.leader_board_loading);
  }
}
