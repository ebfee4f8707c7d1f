/*
 * Typed view holder for activity_common_reward. contentMain is a ConstraintLayout from the layout,
 * and titleLayout is the binding of an included layout. The static inflate and bind overloads
 * route through ViewDataBinding with the layout id, so the runtime constructs the concrete
 * subclass, which finds the views and passes them in.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for activity_common_reward. ActivityCommonRewardBindingImpl locates the views.
 */
public abstract class ActivityCommonRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentMain;

  /**
   * Child binding of an include, so its own views and variables are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutMoneyCoinTitleNewBinding titleLayout;

  protected ActivityCommonRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentMain, LayoutMoneyCoinTitleNewBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.titleLayout = titleLayout;
    // Marks this binding as the include's container, so rebinds that the include requests are
    // routed through this parent.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static ActivityCommonRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonRewardBinding>inflateInternal(inflater, R.layout.activity_common_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The views are created detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityCommonRewardBinding>inflateInternal(inflater, R.layout.activity_common_reward, null, false, component);
  }

  public static ActivityCommonRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view.
    return (ActivityCommonRewardBinding)bind(component, view, R.layout.activity_common_reward);
  }
}
