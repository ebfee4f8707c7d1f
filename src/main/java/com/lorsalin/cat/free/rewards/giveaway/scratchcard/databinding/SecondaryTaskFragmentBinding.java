/*
 * Gives typed access to secondary_task_fragment, whose root ConstraintLayout holds one TaskView.
 * The inflate overloads build the tree and its binding in one step, while bind wraps a view
 * already inflated from the same layout. The implementation maps task_view to binding slot 1 and
 * hands it to the constructor.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.widget.TaskView;

/**
 * Abstract binding for secondary_task_fragment. SecondaryTaskFragmentBindingImpl locates the views.
 */
public abstract class SecondaryTaskFragmentBinding extends ViewDataBinding {
  /**
   * The TaskView with id task_view, found once when the binding is built, so later code needs no
   * lookups by id.
   */
  @NonNull
  public final TaskView taskView;

  protected SecondaryTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaskView taskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskView = taskView;
  }

  @NonNull
  public static SecondaryTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondaryTaskFragmentBinding>inflateInternal(inflater, R.layout.secondary_task_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and takes no layout params from one, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SecondaryTaskFragmentBinding>inflateInternal(inflater, R.layout.secondary_task_fragment, null, false, component);
  }

  public static SecondaryTaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is picked by the layout id, so the view must be the root of a
    // secondary_task_fragment tree.
    return (SecondaryTaskFragmentBinding)bind(component, view, R.layout.secondary_task_fragment);
  }
}
