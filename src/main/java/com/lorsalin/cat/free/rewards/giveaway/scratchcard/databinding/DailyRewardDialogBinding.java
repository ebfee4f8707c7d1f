/*
 * Binds daily_reward_dialog, whose only exposed view is its NoScrollViewPager. inflate runs
 * ViewDataBinding.inflateInternal on R.layout.daily_reward_dialog, and bind wraps a view already
 * inflated from it; both default the component to DataBindingUtil.getDefaultComponent().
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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.NoScrollViewPager;

/**
 * Abstract binding for daily_reward_dialog. DailyRewardDialogBindingImpl locates the views.
 */
public abstract class DailyRewardDialogBinding extends ViewDataBinding {
  /**
   * This is the layout's root itself: DailyRewardDialogBindingImpl maps a single slot with no id
   * table and passes slot 0 here, so content and getRoot() refer to the same view.
   */
  @NonNull
  public final NoScrollViewPager content;

  protected DailyRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static DailyRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyRewardDialogBinding>inflateInternal(inflater, R.layout.daily_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DailyRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the pager detached, since the parent is null and attachToRoot is false, and
    // LayoutInflater drops the layout params declared on it.
    return ViewDataBinding.<DailyRewardDialogBinding>inflateInternal(inflater, R.layout.daily_reward_dialog, null, false, component);
  }

  public static DailyRewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is daily_reward_dialog, because the cast relies on that
    // id.
    return (DailyRewardDialogBinding)bind(component, view, R.layout.daily_reward_dialog);
  }
}
