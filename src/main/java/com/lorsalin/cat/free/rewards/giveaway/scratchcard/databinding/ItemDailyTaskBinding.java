/*
 * Binds the image and four text views of the item_daily_task layout to final fields, and offers
 * static inflate and bind entry points for it. Both inflate families reach
 * ViewDataBinding.inflateInternal with R.layout.item_daily_task; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). ItemDailyTaskBindingImpl locates the views through
 * its sViewsWithIds table and passes them in. A local field count of 0 tells the base class that
 * no observable fields are tracked.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for item_daily_task. ItemDailyTaskBindingImpl locates the views.
 */
public abstract class ItemDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDaily;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDailyContent;

  @NonNull
  public final TextView tvDailyTitle;

  /**
   * The Impl's slots fix this order: imgDaily 1, tvCount 2, tvDaily 3, tvDailyContent 4 and
   * tvDailyTitle 5. The four TextView parameters are interchangeable at compile time, so a reorder
   * would go unnoticed and display text in the wrong view.
   */
  protected ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDaily, TextView tvCount, TextView tvDaily, TextView tvDailyContent,
      TextView tvDailyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDaily = imgDaily;
    this.tvCount = tvCount;
    this.tvDaily = tvDaily;
    this.tvDailyContent = tvDailyContent;
    this.tvDailyTitle = tvDailyTitle;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, or at the parent-less variant below, with the same layout
    // id.
    return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the view goes.
    return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, null, false, component);
  }

  public static ItemDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere from item_daily_task without inflating it again.
    return (ItemDailyTaskBinding)bind(component, view, R.layout.item_daily_task);
  }
}
