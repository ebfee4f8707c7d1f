/*
 * Holds typed references to the four views of the item_crazy layout, and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_crazy. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). ItemCrazyBindingImpl hands
 * the views to the constructor, so the fields are set once and stay fixed.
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
 * Abstract binding for item_crazy. ItemCrazyBindingImpl locates the views.
 */
public abstract class ItemCrazyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in slot order from ItemCrazyBindingImpl's bindings array: imgIcon is slot 1,
   * tvContent 2, tvMoney 3 and tvName 4. Reordering these parameters without changing that array
   * would give a field the wrong view.
   */
  protected ItemCrazyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvContent, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCrazyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrazyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCrazyBinding>inflateInternal(inflater, R.layout.item_crazy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrazyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrazyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here there is no parent and attachToRoot is false, so the returned root view carries no
    // parent layout params until a caller adds it to a container.
    return ViewDataBinding.<ItemCrazyBinding>inflateInternal(inflater, R.layout.item_crazy, null, false, component);
  }

  public static ItemCrazyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrazyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_crazy, and the cast narrows the library's
    // ViewDataBinding result to this type.
    return (ItemCrazyBinding)bind(component, view, R.layout.item_crazy);
  }
}
