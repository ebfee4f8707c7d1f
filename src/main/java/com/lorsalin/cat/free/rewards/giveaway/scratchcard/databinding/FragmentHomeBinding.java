/*
 * Holds six views of fragment_home as public final fields: the three ConstraintLayouts itemKnife,
 * itemLuckyEggs and itemWall, and the three TextViews tvLucky, tvTiger and tvWheel. Static
 * factories either inflate the layout or bind a view already inflated from it. Every path passes
 * R.layout.fragment_home to a ViewDataBinding helper, and the library uses that id to build the
 * concrete subclass that finds the views. The overloads without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for fragment_home. FragmentHomeBindingImpl locates the views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final ConstraintLayout itemKnife;

  @NonNull
  public final ConstraintLayout itemLuckyEggs;

  @NonNull
  public final ConstraintLayout itemWall;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvTiger;

  @NonNull
  public final TextView tvWheel;

  /**
   * Parameter order alone decides which view lands in which field, so a subclass that reordered
   * its arguments would swap itemKnife with itemLuckyEggs, or one TextView with another, without
   * any compile error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemKnife, ConstraintLayout itemLuckyEggs, ConstraintLayout itemWall,
      TextView tvLucky, TextView tvTiger, TextView tvWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKnife = itemKnife;
    this.itemLuckyEggs = itemLuckyEggs;
    this.itemWall = itemWall;
    this.tvLucky = tvLucky;
    this.tvTiger = tvTiger;
    this.tvWheel = tvWheel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and, if attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied yet.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding registered for fragment_home, which keeps
    // the cast valid.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
