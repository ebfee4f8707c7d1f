/*
 * Binds layout_first_reward_guide, a layout with no id-bearing views, so only the inflate and bind
 * entry points are exposed. Each overload ends in inflateInternal or bind with this layout's id. A
 * missing component is replaced by DataBindingUtil's default. LayoutFirstRewardGuideBindingImpl
 * keeps the root ConstraintLayout in its one binding slot.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for layout_first_reward_guide. LayoutFirstRewardGuideBindingImpl locates the views.
 */
public abstract class LayoutFirstRewardGuideBinding extends ViewDataBinding {
  /**
   * The constructor only forwards to ViewDataBinding; the subclass gives 0 local fields since
   * nothing is observed.
   */
  protected LayoutFirstRewardGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFirstRewardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstRewardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstRewardGuideBinding>inflateInternal(inflater, R.layout.layout_first_reward_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFirstRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstRewardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstRewardGuideBinding>inflateInternal(inflater, R.layout.layout_first_reward_guide, null, false, component);
  }

  /**
   * The view passed in is matched against R.layout.layout_first_reward_guide, so it should be this
   * layout's root view.
   */
  public static LayoutFirstRewardGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFirstRewardGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFirstRewardGuideBinding)bind(component, view, R.layout.layout_first_reward_guide);
  }
}
