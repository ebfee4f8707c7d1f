/*
 * Holds typed references to the activity_crazy_apply views, a close image and three included
 * layouts, and offers static factories that inflate or bind that layout. The concrete subclass
 * finds the views and passes them to the constructor, which stores them in final fields and links
 * each include to this binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_crazy_apply. Overloads that take
 * no component use DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for activity_crazy_apply. ActivityCrazyApplyBindingImpl locates the views.
 */
public abstract class ActivityCrazyApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final IncludeCrazyApplyingBinding includeApplying;

  @NonNull
  public final IncludeCrazyApplySuccessBinding includeApplySuccess;

  @NonNull
  public final IncludeCrazyUnApplyBinding includeUnApply;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; for this layout there
   * are three, one per include.
   */
  protected ActivityCrazyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, IncludeCrazyApplyingBinding includeApplying,
      IncludeCrazyApplySuccessBinding includeApplySuccess,
      IncludeCrazyUnApplyBinding includeUnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.includeApplying = includeApplying;
    // Marks the include as contained in this binding, so a rebind the include asks for is passed
    // up to this one; the same step follows each of the three include fields.
    setContainedBinding(this.includeApplying);
    this.includeApplySuccess = includeApplySuccess;
    setContainedBinding(this.includeApplySuccess);
    this.includeUnApply = includeUnApply;
    setContainedBinding(this.includeUnApply);
  }

  @NonNull
  public static ActivityCrazyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks the default binding component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrazyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching it only when attachToRoot is true, and
    // returns the binding built for the new view tree.
    return ViewDataBinding.<ActivityCrazyApplyBinding>inflateInternal(inflater, R.layout.activity_crazy_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrazyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrazyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the new root stays detached and takes no layout params
    // from a parent.
    return ViewDataBinding.<ActivityCrazyApplyBinding>inflateInternal(inflater, R.layout.activity_crazy_apply, null, false, component);
  }

  public static ActivityCrazyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrazyApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplying the layout id lets the binding lookup build the class that matches this layout for
    // a view that is already inflated.
    return (ActivityCrazyApplyBinding)bind(component, view, R.layout.activity_crazy_apply);
  }
}
