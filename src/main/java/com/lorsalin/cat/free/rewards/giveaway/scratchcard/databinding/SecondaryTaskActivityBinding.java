/*
 * Gives typed access to the views of secondary_task_activity: the static inflate overloads create
 * the view tree and its binding together, bind attaches a binding to a view already inflated from
 * that layout, and the instance exposes the content frame, which the implementation takes from
 * binding slot 1.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for secondary_task_activity. SecondaryTaskActivityBindingImpl locates the views.
 */
public abstract class SecondaryTaskActivityBinding extends ViewDataBinding {
  /**
   * The frame with id content inside the root ConstraintLayout, set once from the mapped views
   * when the binding is built.
   */
  @NonNull
  public final FrameLayout content;

  protected SecondaryTaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static SecondaryTaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryTaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondaryTaskActivityBinding>inflateInternal(inflater, R.layout.secondary_task_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryTaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SecondaryTaskActivityBinding>inflateInternal(inflater, R.layout.secondary_task_activity, null, false, component);
  }

  public static SecondaryTaskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryTaskActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id, not by the view, so the view must be the root
    // inflated from secondary_task_activity.
    return (SecondaryTaskActivityBinding)bind(component, view, R.layout.secondary_task_activity);
  }
}
