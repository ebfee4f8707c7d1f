/*
 * Holds the two views of common_network_dialog that callers reach directly. It routes every
 * inflate and bind call to ViewDataBinding with the common_network_dialog layout id. Overloads
 * without a component argument look up DataBindingUtil's default component and hand it to the
 * deprecated overloads, which do the actual inflation or lookup.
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
 * Abstract binding for common_network_dialog. CommonNetworkDialogBindingImpl locates the views.
 */
public abstract class CommonNetworkDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTurn;

  @NonNull
  public final ImageView imgClose;

  /**
   * Stores the views passed in by the subclass in parameter order, btnTurn first and then
   * imgClose, matching the slots its id table assigns.
   */
  protected CommonNetworkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTurn, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurn = btnTurn;
    this.imgClose = imgClose;
  }

  @NonNull
  public static CommonNetworkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNetworkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root now or only given root's
    // layout parameters.
    return ViewDataBinding.<CommonNetworkDialogBinding>inflateInternal(inflater, R.layout.common_network_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNetworkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return ViewDataBinding.<CommonNetworkDialogBinding>inflateInternal(inflater, R.layout.common_network_dialog, null, false, component);
  }

  public static CommonNetworkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonNetworkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to an existing root of this layout; the cast assumes that view came
    // from common_network_dialog.
    return (CommonNetworkDialogBinding)bind(component, view, R.layout.common_network_dialog);
  }
}
