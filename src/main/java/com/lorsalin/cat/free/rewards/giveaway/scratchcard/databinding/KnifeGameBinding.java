/*
 * Declares the typed views of layout knife_game as an abstract data-binding class. Its ten final
 * fields are set once, through the protected constructor, by a concrete subclass. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with layout knife_game, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). bind does the same for an
 * already-inflated view and casts the result to this type.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class KnifeGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotContainer;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivKnife;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ConstraintLayout knifeContainer;

  /**
   * Unlike the ViewBinding classes, rootView here is a public field rather than a private one
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvKnife;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks. The view
   * arguments arrive already looked up and cast.
   */
  protected KnifeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotContainer, ImageView ivAnim, ImageView ivApple, ImageView ivKnife,
      ImageView ivMood, ConstraintLayout knifeContainer, ConstraintLayout rootView,
      RecyclerView rvKnife, TextView tvLevel, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotContainer = dotContainer;
    this.ivAnim = ivAnim;
    this.ivApple = ivApple;
    this.ivKnife = ivKnife;
    this.ivMood = ivMood;
    this.knifeContainer = knifeContainer;
    this.rootView = rootView;
    this.rvKnife = rvKnife;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static KnifeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnifeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnifeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Layout R.layout.knife_game here must match the id used in the other inflate and bind calls, or a
    // different binding type is returned and cast.
    return ViewDataBinding.<KnifeGameBinding>inflateInternal(inflater, R.layout.knife_game, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static KnifeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<KnifeGameBinding>inflateInternal(inflater, R.layout.knife_game, null, false, component);
  }

  public static KnifeGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnifeGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for layout knife_game is a KnifeGameBinding; the
    // layout id passed here selects which binding is created.
    return (KnifeGameBinding)ViewDataBinding.bind(component, view, R.layout.knife_game);
  }
}
