/*
 * Gives typed access to the divider-like line view and the RecyclerView of the
 * header_exchange_rewards layout, together with static entry points to inflate or bind it. Each
 * entry point resolves through ViewDataBinding.inflateInternal or bind with
 * R.layout.header_exchange_rewards. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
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

/**
 * Abstract binding for header_exchange_rewards. HeaderExchangeRewardsBindingImpl locates the views.
 */
public abstract class HeaderExchangeRewardsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Second of the two constructor views; set once and final.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * line and recycler must be passed in the same order as the implementation's slots. The field
   * count is forwarded unchanged.
   */
  protected HeaderExchangeRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recycler = recycler;
  }

  @NonNull
  public static HeaderExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderExchangeRewardsBinding>inflateInternal(inflater, R.layout.header_exchange_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderExchangeRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached.
    return ViewDataBinding.<HeaderExchangeRewardsBinding>inflateInternal(inflater, R.layout.header_exchange_rewards, null, false, component);
  }

  public static HeaderExchangeRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderExchangeRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from header_exchange_rewards.
    return (HeaderExchangeRewardsBinding)bind(component, view, R.layout.header_exchange_rewards);
  }
}
