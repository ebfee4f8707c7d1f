/*
 * Declares the two image fields for the float reward guide dialog and the static methods that
 * produce instances through the data binding library. Inflate overloads pass the
 * dialog_float_reward_guide layout id to ViewDataBinding.inflateInternal, and bind overloads pass
 * it to ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default
 * component is used. The library supplies the concrete subclass that fills ivBottom and ivCenter.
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

public abstract class DialogFloatRewardGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  /**
   * Protected, so only subclasses construct it; the views arrive already found and are stored
   * without checks.
   */
  protected DialogFloatRewardGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBottom, ImageView ivCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
  }

  @NonNull
  public static DialogFloatRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFloatRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFloatRewardGuideBinding>inflateInternal(inflater, R.layout.dialog_float_reward_guide, null, false, component);
  }

  @NonNull
  public static DialogFloatRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument form only in supplying the default component, so both inflate
    // the same layout with the same parent handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFloatRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFloatRewardGuideBinding>inflateInternal(inflater, R.layout.dialog_float_reward_guide, root, attachToRoot, component);
  }

  public static DialogFloatRewardGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFloatRewardGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (DialogFloatRewardGuideBinding)bind(component, view, R.layout.dialog_float_reward_guide);
  }
}
