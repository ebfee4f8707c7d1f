/*
 * Binding for fragment_exit_app_ads, which exposes no views of its own. The layout has no ids or
 * variables, so the impl maps a single slot, the root ConstraintLayout, and keeps it private.
 * Callers reach the layout only through the root view the binding returns. The static factories
 * pass R.layout.fragment_exit_app_ads to ViewDataBinding helpers and differ only in whether they
 * take a parent and a component.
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
 * Abstract binding for fragment_exit_app_ads. FragmentExitAppAdsBindingImpl locates the views.
 */
public abstract class FragmentExitAppAdsBinding extends ViewDataBinding {
  /**
   * The impl passes 0 because there are no observed fields.
   */
  protected FragmentExitAppAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExitAppAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitAppAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params to the inflated view and, when attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.<FragmentExitAppAdsBinding>inflateInternal(inflater, R.layout.fragment_exit_app_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExitAppAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitAppAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unparented, the usual case before handing the root to a container.
    return ViewDataBinding.<FragmentExitAppAdsBinding>inflateInternal(inflater, R.layout.fragment_exit_app_ads, null, false, component);
  }

  public static FragmentExitAppAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExitAppAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; it must come from this layout for the cast to hold.
    return (FragmentExitAppAdsBinding)bind(component, view, R.layout.fragment_exit_app_ads);
  }
}
