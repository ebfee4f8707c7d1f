/*
 * Exposes the three views of the holder_golden_eggs layout as final fields and offers static ways
 * to get a binding for that layout. Each inflate and bind overload funnels into the
 * ViewDataBinding helpers with R.layout.holder_golden_eggs. The forms without a component first
 * fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through
 * the protected constructor, so the fields are set once and keep pointing at the same views.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract binding for holder_golden_eggs. HolderGoldenEggsBindingImpl locates the views.
 */
public abstract class HolderGoldenEggsBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivEggs;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final TextView tvValue;

  /**
   * Only a subclass calls this. _localFieldCount tells ViewDataBinding how many observable slots
   * to track, and HolderGoldenEggsBindingImpl passes 0.
   */
  protected HolderGoldenEggsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivEggs, ImageView ivValue, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEggs = ivEggs;
    this.ivValue = ivValue;
    this.tvValue = tvValue;
  }

  @NonNull
  public static HolderGoldenEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderGoldenEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<HolderGoldenEggsBinding>inflateInternal(inflater, R.layout.holder_golden_eggs, root, attachToRoot, component);
  }

  @NonNull
  public static HolderGoldenEggsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderGoldenEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderGoldenEggsBinding>inflateInternal(inflater, R.layout.holder_golden_eggs, null, false, component);
  }

  /**
   * Wraps a view already inflated from holder_golden_eggs instead of inflating a new one.
   */
  public static HolderGoldenEggsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderGoldenEggsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderGoldenEggsBinding)bind(component, view, R.layout.holder_golden_eggs);
  }
}
