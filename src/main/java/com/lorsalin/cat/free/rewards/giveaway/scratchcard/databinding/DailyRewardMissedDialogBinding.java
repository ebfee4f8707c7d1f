/*
 * Abstract data-binding class for the daily_reward_missed_dialog layout, whose only exposed view
 * is a NoScrollViewPager held in content. Its static inflate and bind methods hand the layout
 * resource to the ViewDataBinding library, which creates the concrete binding. Overloads without a
 * component argument supply DataBindingUtil's default component.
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

public abstract class DailyRewardMissedDialogBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager content;

  /**
   * Stores the pager passed by the concrete subclass; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected DailyRewardMissedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollViewPager content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static DailyRewardMissedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated pager is not placed in any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyRewardMissedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardMissedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyRewardMissedDialogBinding>inflateInternal(inflater, R.layout.daily_reward_missed_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DailyRewardMissedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<DailyRewardMissedDialogBinding>inflateInternal(inflater, R.layout.daily_reward_missed_dialog, null, false, component);
  }

  public static DailyRewardMissedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyRewardMissedDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that the library returns for this layout id.
    return (DailyRewardMissedDialogBinding)bind(component, view, R.layout.daily_reward_missed_dialog);
  }
}
