/*
 * Binds activity_main, whose root ConstraintLayout is exposed as contentMain alongside a
 * FrameLayout. The layout also includes layout_money_coin_title_new, which is reached through its
 * own binding rather than as a view. ActivityMainBindingImpl fills the fields from slots 0, 2 and
 * 1 of its bindings array.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for activity_main. ActivityMainBindingImpl locates the views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout contentMain;

  /**
   * This is a child binding, not a view, and its views are reached through titleLayout's own
   * fields.
   */
  @NonNull
  public final LayoutMoneyCoinTitleNewBinding titleLayout;

  /**
   * The Impl passes 1 for _localFieldCount, because the include is local field 0 and uses dirty
   * bit 0. Bit 1, value 0x2, marks this layout itself.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ConstraintLayout contentMain,
      LayoutMoneyCoinTitleNewBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentMain = contentMain;
    this.titleLayout = titleLayout;
    // Links the child to this binding so its rebind requests go to the parent, whose
    // executeBindings runs executeBindingsOn(titleLayout). The call must come after titleLayout is
    // assigned.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main, which also inflates the included title layout and builds
    // its binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
