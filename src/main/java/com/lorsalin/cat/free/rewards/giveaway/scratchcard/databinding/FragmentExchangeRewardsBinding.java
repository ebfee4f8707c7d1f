/*
 * Declares the binding for the fragment_exchange_rewards layout as a recycler view plus three
 * nested bindings, of the same types the exchange cash binding uses for applying, apply-success
 * and loading. The nested bindings are registered as contained, while the recycler is only stored.
 * Static inflate and bind methods create the layout or wrap an existing view, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class FragmentExchangeRewardsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeApplyingBinding includeApply;

  @NonNull
  public final IncludeApplySuccessBinding includeApplySuccess;

  @NonNull
  public final LeaderBoardLoadingBinding loading;

  @NonNull
  public final RecyclerView recycler;

  protected FragmentExchangeRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeApplyingBinding includeApply,
      IncludeApplySuccessBinding includeApplySuccess, LeaderBoardLoadingBinding loading,
      RecyclerView recycler) {
    // The recycler needs no setContainedBinding call because it is a plain view, not a nested
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeApply = includeApply;
    setContainedBinding(this.includeApply);
    this.includeApplySuccess = includeApplySuccess;
    setContainedBinding(this.includeApplySuccess);
    this.loading = loading;
    setContainedBinding(this.loading);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component; that overload inflates with
    // no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeRewardsBinding>inflateInternal(inflater, R.layout.fragment_exchange_rewards, null, false, component);
  }

  @NonNull
  public static FragmentExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used to build layout params and becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeRewardsBinding>inflateInternal(inflater, R.layout.fragment_exchange_rewards, root, attachToRoot, component);
  }

  public static FragmentExchangeRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_exchange_rewards.
    return (FragmentExchangeRewardsBinding)bind(component, view, R.layout.fragment_exchange_rewards);
  }
}
