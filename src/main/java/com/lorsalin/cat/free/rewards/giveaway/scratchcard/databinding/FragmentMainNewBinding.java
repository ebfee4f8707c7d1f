/*
 * Declares the binding for fragment_main_new, whose only id'd view is the RecyclerView held in
 * mainRv. Its static inflate overloads create the layout with or without a parent, and the bind
 * overloads wrap an already inflated view. Every overload that takes no component hands
 * DataBindingUtil's default component to the one that does.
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
 * Abstract binding for fragment_main_new. FragmentMainNewBindingImpl locates the views.
 */
public abstract class FragmentMainNewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from bindings slot 1 of the subclass.
   */
  @NonNull
  public final RecyclerView mainRv;

  protected FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRv = mainRv;
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added under root; false lets root supply only layout
    // parameters.
    return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is returned unattached.
    return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, null, false, component);
  }

  public static FragmentMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil builds the binding class matching the layout id, hence the cast.
    return (FragmentMainNewBinding)bind(component, view, R.layout.fragment_main_new);
  }
}
