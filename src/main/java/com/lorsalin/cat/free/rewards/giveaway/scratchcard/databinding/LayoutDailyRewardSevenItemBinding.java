/*
 * Gives typed access to the title TextView and the plain frame View of
 * layout_daily_reward_seven_item. Each inflate and bind overload resolves to inflateInternal or
 * bind with this layout's id. Where the caller gives no component, the overload passes
 * DataBindingUtil's default one. LayoutDailyRewardSevenItemBindingImpl maps the views into slots
 * and calls the protected constructor, which keeps them in final fields.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for layout_daily_reward_seven_item. LayoutDailyRewardSevenItemBindingImpl locates the views.
 */
public abstract class LayoutDailyRewardSevenItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFrame;

  /**
   * The subclass supplies bindings[1] cast to TextView and bindings[2] as a bare View, matching
   * tvTitle then viewFrame here; the two lists must stay in step.
   */
  protected LayoutDailyRewardSevenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, View viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewFrame = viewFrame;
  }

  @NonNull
  public static LayoutDailyRewardSevenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyRewardSevenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated tree; attachToRoot true also adds
    // the tree to root, while false leaves it detached for the caller to add.
    return ViewDataBinding.<LayoutDailyRewardSevenItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_seven_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDailyRewardSevenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyRewardSevenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyRewardSevenItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_seven_item, null, false, component);
  }

  public static LayoutDailyRewardSevenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyRewardSevenItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDailyRewardSevenItemBinding)bind(component, view, R.layout.layout_daily_reward_seven_item);
  }
}
