/*
 * Typed handle over the include_exchange_cash layout that exposes its RecyclerView and bottom
 * TextView as final fields. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id. When the caller passes no component, DataBindingUtil's
 * default component is filled in, so each entry point reaches the same path.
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

public abstract class IncludeExchangeCashBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBottom;

  /**
   * Subclasses pass in views they have already located in the inflated tree, and these fields are
   * never reassigned afterwards.
   */
  protected IncludeExchangeCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvBottom = tvBottom;
  }

  public static IncludeExchangeCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeExchangeCashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result has
    // to be cast to this type.
    return (IncludeExchangeCashBinding)bind(component, view, R.layout.include_exchange_cash);
  }

  @Deprecated
  @NonNull
  public static IncludeExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeExchangeCashBinding>inflateInternal(inflater, R.layout.include_exchange_cash, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeExchangeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so its root's layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<IncludeExchangeCashBinding>inflateInternal(inflater, R.layout.include_exchange_cash, null, false, component);
  }
}
