/*
 * Gives typed access to the two views of holder_main_banner, a ViewPager and a LinearLayout, and
 * supplies static inflate and bind methods for that layout. Calls without a component go through
 * DataBindingUtil.getDefaultComponent(), then on to ViewDataBinding.inflateInternal or bind with
 * R.layout.holder_main_banner. HolderMainBannerBindingImpl fills the final fields through the
 * protected constructor.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for holder_main_banner. HolderMainBannerBindingImpl locates the views.
 */
public abstract class HolderMainBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the LinearLayout and the ViewPager in this order, from bindings slots 1
   * and 2.
   */
  protected HolderMainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotContainer = dotContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HolderMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // new view.
    return ViewDataBinding.<HolderMainBannerBinding>inflateInternal(inflater, R.layout.holder_main_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HolderMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters declared on the root element are not applied during
    // inflation.
    return ViewDataBinding.<HolderMainBannerBinding>inflateInternal(inflater, R.layout.holder_main_banner, null, false, component);
  }

  /**
   * Wraps an existing holder_main_banner view instead of inflating one.
   */
  public static HolderMainBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderMainBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderMainBannerBinding)bind(component, view, R.layout.holder_main_banner);
  }
}
