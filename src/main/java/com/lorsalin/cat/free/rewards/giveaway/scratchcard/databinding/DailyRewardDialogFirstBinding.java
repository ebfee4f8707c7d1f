/*
 * Gives typed access to the three id-carrying views of the daily_reward_dialog_first layout. Every
 * inflate and bind overload passes R.layout.daily_reward_dialog_first to ViewDataBinding.
 * DailyRewardDialogFirstBindingImpl maps the ids to slots 1 to 3 (slot 0 is the root) and hands
 * those views to the protected constructor. The short overloads only add DataBindingUtil's default
 * component before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for daily_reward_dialog_first. DailyRewardDialogFirstBindingImpl locates the views.
 */
public abstract class DailyRewardDialogFirstBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the views handed in by the subclass. DailyRewardDialogFirstBindingImpl passes 0 for
   * _localFieldCount, since the layout has no observable fields.
   */
  protected DailyRewardDialogFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, ImageView imgClose, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.imgClose = imgClose;
    this.recycler = recycler;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static DailyRewardDialogFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyRewardDialogFirstBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_first, root, attachToRoot, component);
  }

  @NonNull
  public static DailyRewardDialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DailyRewardDialogFirstBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_first, null, false, component);
  }

  public static DailyRewardDialogFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding building a DailyRewardDialogFirstBinding subtype for this
   * layout id, as DailyRewardDialogFirstBindingImpl is.
   */
  @Deprecated
  public static DailyRewardDialogFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailyRewardDialogFirstBinding)bind(component, view, R.layout.daily_reward_dialog_first);
  }
}
