/*
 * Declares the data-binding handle for rating_view_layout, exposing its close image and
 * RatingView. Every inflate and bind overload is routed into ViewDataBinding with that one layout
 * id. The shorter overloads fill in DataBindingUtil's default component, and the deprecated ones
 * pass a caller's component through. The class is abstract, so the object returned is a concrete
 * subclass such as RatingViewLayoutBindingImpl.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RatingView;

public abstract class RatingViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RatingView ratingView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl subclass passes 0.
   */
  protected RatingViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RatingView ratingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ratingView = ratingView;
  }

  @NonNull
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attach, so the inflated tree is not added to any parent.
    return ViewDataBinding.<RatingViewLayoutBinding>inflateInternal(inflater, R.layout.rating_view_layout, null, false, component);
  }

  @NonNull
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so root must be non-null when it is true.
    return ViewDataBinding.<RatingViewLayoutBinding>inflateInternal(inflater, R.layout.rating_view_layout, root, attachToRoot, component);
  }

  public static RatingViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from rating_view_layout, the layout id the lookup is keyed on.
    return (RatingViewLayoutBinding)bind(component, view, R.layout.rating_view_layout);
  }
}
