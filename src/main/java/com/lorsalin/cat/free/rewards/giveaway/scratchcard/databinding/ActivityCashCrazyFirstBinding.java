/*
 * Typed view holder for activity_cash_crazy_first, exposing a close image and the binding of an
 * included layout. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * whose runtime builds the concrete subclass. That subclass finds the views once and hands them to
 * the protected constructor.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for activity_cash_crazy_first. ActivityCashCrazyFirstBindingImpl locates the views.
 */
public abstract class ActivityCashCrazyFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * Binding of the included layout, which is itself a ViewDataBinding rather than a plain view.
   */
  @NonNull
  public final IncludeCrazyFirstBinding includeCrazyFirst;

  protected ActivityCashCrazyFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, IncludeCrazyFirstBinding includeCrazyFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.includeCrazyFirst = includeCrazyFirst;
    // Links the include to this binding, so the include's rebind requests are routed through this
    // parent.
    setContainedBinding(this.includeCrazyFirst);
  }

  @NonNull
  public static ActivityCashCrazyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashCrazyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters; with attachToRoot true, the inflated view is also added
    // to it.
    return ViewDataBinding.<ActivityCashCrazyFirstBinding>inflateInternal(inflater, R.layout.activity_cash_crazy_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashCrazyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashCrazyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashCrazyFirstBinding>inflateInternal(inflater, R.layout.activity_cash_crazy_first, null, false, component);
  }

  public static ActivityCashCrazyFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashCrazyFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id selects the concrete binding, so the
    // view must be the root of activity_cash_crazy_first.
    return (ActivityCashCrazyFirstBinding)bind(component, view, R.layout.activity_cash_crazy_first);
  }
}
