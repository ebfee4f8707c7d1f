/*
 * Abstract data binding type for the missed daily reward item layout, exposing a day image, a day
 * label, and two plain View fields named viewLeft and viewRight. A subclass fills the fields
 * through the protected constructor. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_daily_reward_missed_item and return
 * the result as this type.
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

public abstract class LayoutDailyRewardMissedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * viewLeft and viewRight are typed as plain View, so code that uses them can rely only on View
   * methods.
   */
  protected LayoutDailyRewardMissedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDay, TextView tvDay, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDay = ivDay;
    this.tvDay = tvDay;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static LayoutDailyRewardMissedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the root is attached only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyRewardMissedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDailyRewardMissedItemBinding bind(@NonNull View view) {
    // The view tree must come from layout_daily_reward_missed_item for the result to be this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyRewardMissedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the missed-item layout and returns its binding typed as this class.
    return ViewDataBinding.<LayoutDailyRewardMissedItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_missed_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyRewardMissedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached.
    return ViewDataBinding.<LayoutDailyRewardMissedItemBinding>inflateInternal(inflater, R.layout.layout_daily_reward_missed_item, null, false, component);
  }

  @Deprecated
  public static LayoutDailyRewardMissedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for the missed-item layout ID to this type.
    return (LayoutDailyRewardMissedItemBinding)bind(component, view, R.layout.layout_daily_reward_missed_item);
  }
}
