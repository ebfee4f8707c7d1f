/*
 * Typed handle over item_cash_friends_empty that exposes an empty-state image and description. It
 * also exposes the header and bottom layouts it includes, held as their own binding objects. The
 * constructor registers both nested bindings as contained in this one. Each static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal for this layout, using
 * DataBindingUtil's default component when none is supplied.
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

public abstract class ItemCashFriendsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ItemCashFriendsBottomBinding emptyBottomView;

  @NonNull
  public final ItemCashFriendsHeaderBinding emptyHeaderView;

  @NonNull
  public final TextView itemEmptyDes;

  @NonNull
  public final ImageView itemIvEmpty;

  /**
   * The subclass supplies the nested header and bottom bindings already built from the included
   * layouts, along with the two plain views.
   */
  protected ItemCashFriendsEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCashFriendsBottomBinding emptyBottomView,
      ItemCashFriendsHeaderBinding emptyHeaderView, TextView itemEmptyDes, ImageView itemIvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBottomView = emptyBottomView;
    // Registering the included binding as contained links it to this parent, so its rebind
    // requests route through this binding rather than running on their own.
    setContainedBinding(this.emptyBottomView);
    this.emptyHeaderView = emptyHeaderView;
    // The header is linked the same way, so a rebind request from either included layout schedules
    // this parent's pass.
    setContainedBinding(this.emptyHeaderView);
    this.itemEmptyDes = itemEmptyDes;
    this.itemIvEmpty = itemIvEmpty;
  }

  public static ItemCashFriendsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashFriendsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is untyped for a layout id, so the result is cast to this type.
    return (ItemCashFriendsEmptyBinding)bind(component, view, R.layout.item_cash_friends_empty);
  }

  @Deprecated
  @NonNull
  public static ItemCashFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashFriendsEmptyBinding>inflateInternal(inflater, R.layout.item_cash_friends_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return ViewDataBinding.<ItemCashFriendsEmptyBinding>inflateInternal(inflater, R.layout.item_cash_friends_empty, null, false, component);
  }
}
