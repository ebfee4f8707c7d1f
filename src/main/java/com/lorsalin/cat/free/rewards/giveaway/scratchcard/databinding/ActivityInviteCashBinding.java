/*
 * Exposes the single FrameLayout named content from the activity_invite_cash layout. Static
 * factories create the binding either by inflating that layout or by binding an inflated view, and
 * the library builds ActivityInviteCashBindingImpl. That class keeps the root ConstraintLayout,
 * slot 0, to itself.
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
 * Abstract binding for activity_invite_cash. ActivityInviteCashBindingImpl locates the views.
 */
public abstract class ActivityInviteCashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * The Impl passes 0 for _localFieldCount because this layout has no variables or includes to
   * observe. content comes from slot 1 of its bindings array.
   */
  protected ActivityInviteCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityInviteCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_invite_cash into root when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityInviteCashBinding>inflateInternal(inflater, R.layout.activity_invite_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityInviteCashBinding>inflateInternal(inflater, R.layout.activity_invite_cash, null, false, component);
  }

  public static ActivityInviteCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_invite_cash.
    return (ActivityInviteCashBinding)bind(component, view, R.layout.activity_invite_cash);
  }
}
