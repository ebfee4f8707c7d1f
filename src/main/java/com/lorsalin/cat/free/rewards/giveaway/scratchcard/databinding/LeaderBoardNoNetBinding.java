/*
 * Gives typed access to the leaderboard no-network layout: a guideline, an image, a text view and
 * the ConstraintLayout root. The static inflate and bind factories either load
 * R.layout.leader_board_no_net or wrap an existing view through ViewDataBinding. ViewDataBinding
 * builds the concrete subclass, which sets the fields through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class LeaderBoardNoNetBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView noNetImg;

  @NonNull
  public final ConstraintLayout noNetRoot;

  @NonNull
  public final TextView noNetTxt;

  /**
   * Only the subclass calls this, and each field gets the view it located; noNetRoot is the root
   * of the layout.
   */
  protected LeaderBoardNoNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, ImageView noNetImg, ConstraintLayout noNetRoot, TextView noNetTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.noNetImg = noNetImg;
    this.noNetRoot = noNetRoot;
    this.noNetTxt = noNetTxt;
  }

  /**
   * With no parent, the tree gets no parent layout params and is not attached.
   */
  @NonNull
  public static LeaderBoardNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderBoardNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component goes to inflateInternal unchanged, and null means none.
    return ViewDataBinding.<LeaderBoardNoNetBinding>inflateInternal(inflater, R.layout.leader_board_no_net, null, false, component);
  }

  @NonNull
  public static LeaderBoardNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params, and it receives the tree only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static LeaderBoardNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderBoardNoNetBinding>inflateInternal(inflater, R.layout.leader_board_no_net, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view through the default component.
   */
  public static LeaderBoardNoNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardNoNetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated leader_board_no_net view; the cast assumes the binding for that
    // layout id has this type.
    return (LeaderBoardNoNetBinding)bind(component, view, R.layout.leader_board_no_net);
  }
}
