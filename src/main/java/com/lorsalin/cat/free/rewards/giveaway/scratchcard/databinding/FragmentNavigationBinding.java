/*
 * Declares the binding for fragment_navigation, exposing a BottomNavigationBar, a ViewPager and a
 * plain View as final fields that the constructor sets once. Static inflate overloads create that
 * layout, with or without a parent, and bind overloads wrap an already inflated view. Each
 * overload lacking a component forwards DataBindingUtil's default component.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for fragment_navigation. FragmentNavigationBindingImpl locates the views.
 */
public abstract class FragmentNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar mainBottom;

  @NonNull
  public final ViewPager mainVp;

  /**
   * Typed only as View, so subclass methods are not available without a cast.
   */
  @NonNull
  public final View viewTitlePlace;

  /**
   * Argument order matches bindings slots 1 to 3 in the subclass: mainBottom, mainVp,
   * viewTitlePlace.
   */
  protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar mainBottom, ViewPager mainVp, View viewTitlePlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.mainVp = mainVp;
    this.viewTitlePlace = viewTitlePlace;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
  }

  public static FragmentNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class.
    return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
  }
}
