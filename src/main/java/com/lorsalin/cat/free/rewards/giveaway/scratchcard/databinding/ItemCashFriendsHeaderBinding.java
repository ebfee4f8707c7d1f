/*
 * Wraps item_cash_friends_header, whose only exposed view is the ImageView cashFriendsBack. The
 * binding comes from inflating the layout or from wrapping an existing view. The overloads without
 * a component supply DataBindingUtil's default component and forward to the deprecated versions.
 * Those versions pass R.layout.item_cash_friends_header to ViewDataBinding's inflateInternal or
 * bind. ItemCashFriendsHeaderBindingImpl locates the image view by id and stores it through this
 * constructor once.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for item_cash_friends_header. ItemCashFriendsHeaderBindingImpl locates the views.
 */
public abstract class ItemCashFriendsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cashFriendsBack;

  /**
   * cashFriendsBack is the view that the subclass reads from slot 1 of its bindings array.
   * _localFieldCount is 0 there, since nothing is observed.
   */
  protected ItemCashFriendsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cashFriendsBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashFriendsBack = cashFriendsBack;
  }

  @NonNull
  public static ItemCashFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true appends the view to root. false only borrows root's layout params, and a
    // null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashFriendsHeaderBinding>inflateInternal(inflater, R.layout.item_cash_friends_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, with no parent and no layout params from one.
    return ViewDataBinding.<ItemCashFriendsHeaderBinding>inflateInternal(inflater, R.layout.item_cash_friends_header, null, false, component);
  }

  public static ItemCashFriendsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashFriendsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of item_cash_friends_header, since the layout id
    // determines which binding class is built.
    return (ItemCashFriendsHeaderBinding)bind(component, view, R.layout.item_cash_friends_header);
  }
}
