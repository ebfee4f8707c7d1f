/*
 * Wraps the item_exchange_cash layout, exposing its frame image and content text as final fields.
 * It also provides factories that inflate the layout or bind a view already built from it. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones, which call the ViewDataBinding helpers with R.layout.item_exchange_cash.
 * ItemExchangeCashBindingImpl maps three slots: slot 0 holds the root, ivFrame comes from slot 1
 * and tvContent from slot 2.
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
 * Abstract binding for item_exchange_cash. ItemExchangeCashBindingImpl locates the views.
 */
public abstract class ItemExchangeCashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvContent;

  /**
   * The two parameters have different view types, so a mismatch with the Impl's slot order would
   * fail its casts during construction.
   */
  protected ItemExchangeCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrame, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrame = ivFrame;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemExchangeCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<ItemExchangeCashBinding>inflateInternal(inflater, R.layout.item_exchange_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemExchangeCashBinding>inflateInternal(inflater, R.layout.item_exchange_cash, null, false, component);
  }

  public static ItemExchangeCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_exchange_cash view, and the cast narrows the result to this type.
    return (ItemExchangeCashBinding)bind(component, view, R.layout.item_exchange_cash);
  }
}
