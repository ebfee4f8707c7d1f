/*
 * Declares the typed views of layout knife_prepare as an abstract data-binding class whose ten
 * final fields are filled once, by a subclass, through the protected constructor. The inflate and
 * bind overloads without a component argument add DataBindingUtil.getDefaultComponent(). They then
 * fall through to ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout
 * knife_prepare. The returned object is cast to this type, and callers reach the views as its
 * fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Views of layout R.layout.knife_prepare, including an AVLoadingIndicatorView. imgTime is typed only as View.
 */
public abstract class KnifePrepareBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnFree;

  /**
   * Only View methods, such as visibility, are reachable on it without a cast.
   */
  @NonNull
  public final View imgTime;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ConstraintLayout timeParent;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvFreeLeft;

  @NonNull
  public final TextView tvFreeTips;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvTime;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding; each view argument is stored
   * unchanged in the field of the same name.
   */
  protected KnifePrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnFree, View imgTime, ImageView ivMood,
      ConstraintLayout timeParent, TextView tvFreeCount, TextView tvFreeLeft, TextView tvFreeTips,
      TextView tvHelper, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnFree = btnFree;
    this.imgTime = imgTime;
    this.ivMood = ivMood;
    this.timeParent = timeParent;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeLeft = tvFreeLeft;
    this.tvFreeTips = tvFreeTips;
    this.tvHelper = tvHelper;
    this.tvTime = tvTime;
  }

  @NonNull
  public static KnifePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnifePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnifePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout knife_prepare, attaching it to parent only when
    // attachToParent is true, and returns its binding typed by the explicit type argument.
    return ViewDataBinding.<KnifePrepareBinding>inflateInternal(inflater, R.layout.knife_prepare, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static KnifePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<KnifePrepareBinding>inflateInternal(inflater, R.layout.knife_prepare, null, false, component);
  }

  public static KnifePrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnifePrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast fails if the binding for layout knife_prepare is
    // not a KnifePrepareBinding.
    return (KnifePrepareBinding)ViewDataBinding.bind(component, view, R.layout.knife_prepare);
  }
}
