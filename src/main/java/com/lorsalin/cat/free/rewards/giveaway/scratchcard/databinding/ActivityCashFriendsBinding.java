/*
 * Typed view holder for activity_cash_friends that exposes its RecyclerView. The static inflate
 * and bind methods give the layout id to ViewDataBinding, whose runtime builds the concrete
 * subclass. That subclass looks the view up once and hands it to the protected constructor, so the
 * field is final and set before any caller sees the object.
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
 * Abstract binding for activity_cash_friends. ActivityCashFriendsBindingImpl locates the views.
 */
public abstract class ActivityCashFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cashFriendsRv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; for this layout, the
   * subclass passes zero.
   */
  protected ActivityCashFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cashFriendsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashFriendsRv = cashFriendsRv;
  }

  @NonNull
  public static ActivityCashFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component, which stays null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashFriendsBinding>inflateInternal(inflater, R.layout.activity_cash_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityCashFriendsBinding>inflateInternal(inflater, R.layout.activity_cash_friends, null, false, component);
  }

  public static ActivityCashFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashFriendsBinding)bind(component, view, R.layout.activity_cash_friends);
  }
}
