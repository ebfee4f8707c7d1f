/*
 * Gives typed access to the two id-bearing views of the item_exchange_rewards_new layout: a
 * RecyclerView and a title TextView. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. When the caller gives no
 * component, the overload fills in DataBindingUtil's default one.
 * ItemExchangeRewardsNewBindingImpl then finds the views and hands them to the protected
 * constructor, which stores them in the final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for item_exchange_rewards_new. ItemExchangeRewardsNewBindingImpl locates the views.
 */
public abstract class ItemExchangeRewardsNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes bindings[1] as recycler and bindings[2] as tvTitle, so this parameter
   * order and its slot numbers must change together.
   */
  protected ItemExchangeRewardsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemExchangeRewardsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRewardsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeRewardsNewBinding>inflateInternal(inflater, R.layout.item_exchange_rewards_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeRewardsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRewardsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with attachToRoot false returns a detached tree, and LayoutInflater then
    // drops the root element's layout_ attributes because no parent can build params from them.
    return ViewDataBinding.<ItemExchangeRewardsNewBinding>inflateInternal(inflater, R.layout.item_exchange_rewards_new, null, false, component);
  }

  public static ItemExchangeRewardsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeRewardsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExchangeRewardsNewBinding)bind(component, view, R.layout.item_exchange_rewards_new);
  }
}
