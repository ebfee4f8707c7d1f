/*
 * Gives typed access to secondary_task_planb_fragment: a root ConstraintLayout with a gold image,
 * a coin-size text, a recycler, a RangeSeekBar and an included coin title layout that has its own
 * binding. The implementation maps these to slots 0 to 5 and passes them to the constructor, which
 * registers the include as a child. Invalidation, pending-binding checks and the lifecycle owner
 * then reach the include too.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for secondary_task_planb_fragment. SecondaryTaskPlanbFragmentBindingImpl locates the views.
 */
public abstract class SecondaryTaskPlanbFragmentBinding extends ViewDataBinding {
  /**
   * The root view itself, slot 0 of the mapped views, not a child of it.
   */
  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TextView textCoinsize;

  /**
   * Binding of the included layout_money_coin_title_scratch, slot 1; the include's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutMoneyCoinTitleScratchBinding titleLayout;

  protected SecondaryTaskPlanbFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentMain, ImageView imgGold, RecyclerView recycler,
      RangeSeekBar seekBar, TextView textCoinsize, LayoutMoneyCoinTitleScratchBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.imgGold = imgGold;
    this.recycler = recycler;
    this.seekBar = seekBar;
    this.textCoinsize = textCoinsize;
    this.titleLayout = titleLayout;
    // Makes this binding the container of the include, so the include's rebind requests are routed
    // through this binding.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static SecondaryTaskPlanbFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryTaskPlanbFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same as the other inflate overloads but with an explicit component; the included layout is
    // inflated together with the rest of the tree.
    return ViewDataBinding.<SecondaryTaskPlanbFragmentBinding>inflateInternal(inflater, R.layout.secondary_task_planb_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryTaskPlanbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryTaskPlanbFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SecondaryTaskPlanbFragmentBinding>inflateInternal(inflater, R.layout.secondary_task_planb_fragment, null, false, component);
  }

  public static SecondaryTaskPlanbFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryTaskPlanbFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The views are mapped by this layout id, so the view must be the root of a
    // secondary_task_planb_fragment tree with the include in place.
    return (SecondaryTaskPlanbFragmentBinding)bind(component, view, R.layout.secondary_task_planb_fragment);
  }
}
