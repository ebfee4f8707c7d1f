/*
 * Typed view holder for activity_cash_item, exposing a close image and two ConstraintLayout
 * containers. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout id,
 * and each bind overload ends in ViewDataBinding.bind. The runtime then picks the concrete
 * subclass, which finds the three views once and passes them to the protected constructor in
 * declaration order.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for activity_cash_item. ActivityCashItemBindingImpl locates the views.
 */
public abstract class ActivityCashItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ConstraintLayout itemConsWithReward;

  @NonNull
  public final ConstraintLayout twoItem;

  /**
   * The argument order must match the order in which the subclass pulls views out of its bindings
   * array: the close image, then item_cons_with_reward, then two_item.
   */
  protected ActivityCashItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, ConstraintLayout itemConsWithReward, ConstraintLayout twoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.itemConsWithReward = itemConsWithReward;
    this.twoItem = twoItem;
  }

  @NonNull
  public static ActivityCashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityCashItemBinding>inflateInternal(inflater, R.layout.activity_cash_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashItemBinding>inflateInternal(inflater, R.layout.activity_cash_item, null, false, component);
  }

  public static ActivityCashItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the one-argument bind passes the default
   * component here.
   */
  @Deprecated
  public static ActivityCashItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashItemBinding)bind(component, view, R.layout.activity_cash_item);
  }
}
