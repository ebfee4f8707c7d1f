/*
 * Declares the typed handle to the four id-bearing views of the common_update_dialog layout: the
 * top image, the cancel image and two text views. Static inflate and bind overloads let callers
 * create it. The overloads without a component argument supply DataBindingUtil's default component
 * and delegate to deprecated variants. For inflation, those variants pass
 * R.layout.common_update_dialog to inflateInternal. For an existing view tree, the library's bind
 * receives the same id.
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

public abstract class CommonUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView updateCancel;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateDone;

  /**
   * Fields are final and assigned only here, so the subclass must have found all four views before
   * calling this.
   */
  protected CommonUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgTop, ImageView updateCancel, TextView updateContent, TextView updateDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgTop = ivBgTop;
    this.updateCancel = updateCancel;
    this.updateContent = updateContent;
    this.updateDone = updateDone;
  }

  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container
    // and the view is left detached.
    return ViewDataBinding.<CommonUpdateDialogBinding>inflateInternal(inflater, R.layout.common_update_dialog, null, false, component);
  }

  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent, which must then be non-null.
    return ViewDataBinding.<CommonUpdateDialogBinding>inflateInternal(inflater, R.layout.common_update_dialog, parent, attachToParent, component);
  }

  public static CommonUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (CommonUpdateDialogBinding)bind(component, view, R.layout.common_update_dialog);
  }
}
