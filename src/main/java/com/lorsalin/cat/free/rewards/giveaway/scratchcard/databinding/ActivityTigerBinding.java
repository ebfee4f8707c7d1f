/*
 * Gives typed access to nineteen views of the activity_tiger layout. These include a custom
 * TigerView, an AVLoadingIndicatorView from the com.wang.avi library, a ProgressBar, several
 * ConstraintLayout containers and seven TextViews. The static factories inflate activity_tiger or
 * bind a view inflated from it. The library then builds the concrete binding, which passes each
 * view to the constructor here, and every field is final, so the references never change after
 * construction.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger.TigerView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract binding for activity_tiger. ActivityTigerBindingImpl locates the views.
 */
public abstract class ActivityTigerBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnFree;

  @NonNull
  public final ConstraintLayout btnPlay;

  /**
   * card is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View card;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView imgCumulative;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TigerView tigerView;

  @NonNull
  public final ConstraintLayout timeParent;

  @NonNull
  public final TextView tvCumulativeCount;

  @NonNull
  public final TextView tvCumulativeRewards;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvFreeLeft;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout waitingParent;

  /**
   * The parameters are in alphabetical order of the field names. Because five are ConstraintLayout
   * and seven are TextView, passing two views of the same type in swapped positions still compiles
   * and quietly assigns each view to the other's field. Keep the argument order matched to this
   * list when changing it.
   */
  protected ActivityTigerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnFree, ConstraintLayout btnPlay, View card,
      ConstraintLayout clPlay, ConstraintLayout clProgress, ImageView imgCumulative,
      ImageView imgTime, ProgressBar progress, TigerView tigerView, ConstraintLayout timeParent,
      TextView tvCumulativeCount, TextView tvCumulativeRewards, TextView tvFree,
      TextView tvFreeCount, TextView tvFreeLeft, TextView tvPlay, TextView tvTime,
      FrameLayout waitingParent) {
    // The superclass records the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnFree = btnFree;
    this.btnPlay = btnPlay;
    this.card = card;
    this.clPlay = clPlay;
    this.clProgress = clProgress;
    this.imgCumulative = imgCumulative;
    this.imgTime = imgTime;
    this.progress = progress;
    this.tigerView = tigerView;
    this.timeParent = timeParent;
    this.tvCumulativeCount = tvCumulativeCount;
    this.tvCumulativeRewards = tvCumulativeRewards;
    this.tvFree = tvFree;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeLeft = tvFreeLeft;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
    this.waitingParent = waitingParent;
  }

  @NonNull
  public static ActivityTigerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTigerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_tiger, adding the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTigerBinding>inflateInternal(inflater, R.layout.activity_tiger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTigerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTigerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityTigerBinding>inflateInternal(inflater, R.layout.activity_tiger, null, false, component);
  }

  public static ActivityTigerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTigerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_tiger.
    return (ActivityTigerBinding)bind(component, view, R.layout.activity_tiger);
  }
}
