/*
 * Typed binding for activity_cash_with_reward, which exposes no views by id and declares no
 * variables, so the class holds nothing beyond what ViewDataBinding keeps, such as the root view.
 * Its inflate and bind methods pass the layout id to ViewDataBinding, so the runtime creates the
 * concrete subclass.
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
 * Abstract binding for activity_cash_with_reward. ActivityCashWithRewardBindingImpl locates the views.
 */
public abstract class ActivityCashWithRewardBinding extends ViewDataBinding {
  /**
   * Takes no views, because the subclass maps only the root and passes zero observable fields.
   */
  protected ActivityCashWithRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCashWithRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashWithRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashWithRewardBinding>inflateInternal(inflater, R.layout.activity_cash_with_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashWithRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashWithRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashWithRewardBinding>inflateInternal(inflater, R.layout.activity_cash_with_reward, null, false, component);
  }

  public static ActivityCashWithRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashWithRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result has this abstract type, so callers reach the layout's views through getRoot.
    return (ActivityCashWithRewardBinding)bind(component, view, R.layout.activity_cash_with_reward);
  }
}
