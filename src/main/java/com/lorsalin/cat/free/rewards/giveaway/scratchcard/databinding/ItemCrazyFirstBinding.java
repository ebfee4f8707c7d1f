/*
 * Exposes the icon, money, name and time views of the item_crazy_first layout as final fields, and
 * provides inflate and bind factories for that layout. The overloads that take a component are
 * deprecated, and the others forward to them with DataBindingUtil.getDefaultComponent(), so each
 * path uses R.layout.item_crazy_first. ItemCrazyFirstBindingImpl finds the views and passes them
 * to the constructor, together with a local field count of 0, because the layout observes nothing.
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
 * Abstract binding for item_crazy_first. ItemCrazyFirstBindingImpl locates the views.
 */
public abstract class ItemCrazyFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order matches the Impl's slots: imgIcon 1, tvMoney 2, tvName 3 and tvTime 4.
   * Three of them are TextViews, so swapping two of those still compiles and casts, but it
   * silently mislabels the fields.
   */
  protected ItemCrazyFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvMoney, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCrazyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload is equivalent to the deprecated four-argument one with the default component,
    // so both reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrazyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCrazyFirstBinding>inflateInternal(inflater, R.layout.item_crazy_first, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrazyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrazyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCrazyFirstBinding>inflateInternal(inflater, R.layout.item_crazy_first, null, false, component);
  }

  public static ItemCrazyFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrazyFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view that item_crazy_first already produced, rather than inflating it again.
    return (ItemCrazyFirstBinding)bind(component, view, R.layout.item_crazy_first);
  }
}
