/*
 * Holds typed references to the thirteen id'd views of fragment_turntable and offers static entry
 * points that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component delegates to its component-taking twin with
 * DataBindingUtil's default component, and that twin calls into ViewDataBinding to inflate or
 * bind. The fields are final and set once in the constructor, so callers read them directly after
 * inflation.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract binding for fragment_turntable. FragmentTurntableBindingImpl locates the views.
 */
public abstract class FragmentTurntableBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnFree;

  @NonNull
  public final ConstraintLayout btnPlay;

  /**
   * Declared as a plain View, so callers need a cast for anything more specific.
   */
  @NonNull
  public final View card;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout timeParent;

  @NonNull
  public final ConstraintLayout turntableContent;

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
   * Parameters follow the alphabetical field order, which the subclass's casts of bindings slots 1
   * to 13 must match.
   */
  protected FragmentTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnFree, ConstraintLayout btnPlay, View card,
      ConstraintLayout clPlay, ConstraintLayout timeParent, ConstraintLayout turntableContent,
      TextView tvFree, TextView tvFreeCount, TextView tvFreeLeft, TextView tvPlay, TextView tvTime,
      FrameLayout waitingParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnFree = btnFree;
    this.btnPlay = btnPlay;
    this.card = card;
    this.clPlay = clPlay;
    this.timeParent = timeParent;
    this.turntableContent = turntableContent;
    this.tvFree = tvFree;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeLeft = tvFreeLeft;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
    this.waitingParent = waitingParent;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root still supplies its
   * layout parameters.
   */
  @NonNull
  public static FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTurntableBinding>inflateInternal(inflater, R.layout.fragment_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated detached, and the caller adds it to a container later.
    return ViewDataBinding.<FragmentTurntableBinding>inflateInternal(inflater, R.layout.fragment_turntable, null, false, component);
  }

  public static FragmentTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view, and the
    // result is cast to this type.
    return (FragmentTurntableBinding)bind(component, view, R.layout.fragment_turntable);
  }
}
