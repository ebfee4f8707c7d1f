/*
 * Typed handle over the item_cash_friends_bottom layout that exposes its single invite TextView as
 * a final field. Each static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal for this layout's id, using DataBindingUtil's default component when none is
 * passed. The item_cash_friends_empty binding also holds an instance of this type for the bottom
 * layout it includes.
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

public abstract class ItemCashFriendsBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBottomInvite;

  /**
   * The invite view is handed in already found by the subclass, and the field is never reassigned.
   */
  protected ItemCashFriendsBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemBottomInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomInvite = itemBottomInvite;
  }

  public static ItemCashFriendsBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashFriendsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashFriendsBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is untyped for a given layout id, so the result is cast to this binding type.
    return (ItemCashFriendsBottomBinding)bind(component, view, R.layout.item_cash_friends_bottom);
  }

  @Deprecated
  @NonNull
  public static ItemCashFriendsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashFriendsBottomBinding>inflateInternal(inflater, R.layout.item_cash_friends_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashFriendsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashFriendsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<ItemCashFriendsBottomBinding>inflateInternal(inflater, R.layout.item_cash_friends_bottom, null, false, component);
  }
}
