/*
 * Provides typed handles on the coin text and progress bar of the game_count_down_view layout,
 * plus static inflate and bind entry points. All of them resolve through
 * ViewDataBinding.inflateInternal or bind with R.layout.game_count_down_view. The short overloads
 * inject DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking
 * overloads.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for game_count_down_view. GameCountDownViewBindingImpl locates the views.
 */
public abstract class GameCountDownViewBinding extends ViewDataBinding {
  /**
   * Slot 1 of the implementation's bindings array; assigned in the constructor and never changed.
   */
  @NonNull
  public final TextView coinText;

  /**
   * Slot 2 of the bindings array. Its argument follows coinText in the constructor, matching the
   * cast order in the implementation.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The view arguments must come in the order the implementation casts them; the field count is
   * passed straight to ViewDataBinding.
   */
  protected GameCountDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinText, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinText = coinText;
    this.progress = progress;
  }

  @NonNull
  public static GameCountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards; attachToRoot true adds the inflated view to root as
    // part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameCountDownViewBinding>inflateInternal(inflater, R.layout.game_count_down_view, root, attachToRoot, component);
  }

  @NonNull
  public static GameCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent-derived layout params.
    return ViewDataBinding.<GameCountDownViewBinding>inflateInternal(inflater, R.layout.game_count_down_view, null, false, component);
  }

  public static GameCountDownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCountDownViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a game_count_down_view inflation for the cast to hold.
    return (GameCountDownViewBinding)bind(component, view, R.layout.game_count_down_view);
  }
}
