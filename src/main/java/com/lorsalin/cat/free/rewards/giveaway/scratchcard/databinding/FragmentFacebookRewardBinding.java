/*
 * Binding for fragment_facebook_reward, a layout whose root is the only view the impl tracks, so
 * no view fields appear here. Inflation and binding both pass R.layout.fragment_facebook_reward to
 * ViewDataBinding helpers, and those build FragmentFacebookRewardBindingImpl with one slot. The
 * overloads without a component take DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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
 * Abstract binding for fragment_facebook_reward. FragmentFacebookRewardBindingImpl locates the views.
 */
public abstract class FragmentFacebookRewardBinding extends ViewDataBinding {
  /**
   * The impl passes 0 local fields since the layout declares nothing to observe.
   */
  protected FragmentFacebookRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFacebookRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.<FragmentFacebookRewardBinding>inflateInternal(inflater, R.layout.fragment_facebook_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacebookRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so container layout params are not applied at inflation time.
    return ViewDataBinding.<FragmentFacebookRewardBinding>inflateInternal(inflater, R.layout.fragment_facebook_reward, null, false, component);
  }

  public static FragmentFacebookRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the layout id determines the binding class built, so the
    // cast matches.
    return (FragmentFacebookRewardBinding)bind(component, view, R.layout.fragment_facebook_reward);
  }
}
