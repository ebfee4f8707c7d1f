/*
 * Declares the exchange cash screen's binding as four nested bindings, each registered as
 * contained so that this binding drives its rebinds. Static factories either inflate the
 * fragment_exchange_cash layout or wrap an already inflated view. The overloads without a
 * component argument pass the default component from DataBindingUtil.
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

public abstract class FragmentExchangeCashBinding extends ViewDataBinding {
  @NonNull
  public final IncludeApplyingBinding includeApply;

  @NonNull
  public final IncludeApplySuccessBinding includeApplySuccess;

  @NonNull
  public final IncludeExchangeCashBinding includeCash;

  @NonNull
  public final LeaderBoardLoadingBinding loading;

  protected FragmentExchangeCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeApplyingBinding includeApply, IncludeApplySuccessBinding includeApplySuccess,
      IncludeExchangeCashBinding includeCash, LeaderBoardLoadingBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeApply = includeApply;
    // Registering each nested binding as contained links it to this binding, so a rebind it
    // requests is routed through this parent rather than run on its own.
    setContainedBinding(this.includeApply);
    this.includeApplySuccess = includeApplySuccess;
    setContainedBinding(this.includeApplySuccess);
    this.includeCash = includeCash;
    setContainedBinding(this.includeCash);
    this.loading = loading;
    setContainedBinding(this.loading);
  }

  @NonNull
  public static FragmentExchangeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent group and attachToRoot false, the returned root view is left detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentExchangeCashBinding>inflateInternal(inflater, R.layout.fragment_exchange_cash, null, false, component);
  }

  @NonNull
  public static FragmentExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeCashBinding>inflateInternal(inflater, R.layout.fragment_exchange_cash, root, attachToRoot, component);
  }

  public static FragmentExchangeCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from fragment_exchange_cash.
    return (FragmentExchangeCashBinding)bind(component, view, R.layout.fragment_exchange_cash);
  }
}
