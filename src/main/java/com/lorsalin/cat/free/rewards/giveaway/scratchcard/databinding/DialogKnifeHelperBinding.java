/*
 * Gives typed access to the three id-carrying views of dialog_knife_helper: a close ImageView and
 * two TextViews. The inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.dialog_knife_helper. DialogKnifeHelperBindingImpl locates the views with a 4-slot
 * mapBindings array, root at slot 0, and passes slots 1 to 3 here.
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
 * Abstract binding for dialog_knife_helper. DialogKnifeHelperBindingImpl locates the views.
 */
public abstract class DialogKnifeHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  /**
   * Receives imgClose from slot 1, tvContent from slot 2 and tvContinue from slot 3 of
   * DialogKnifeHelperBindingImpl. The two TextView parameters could be swapped without a compile
   * error, which would make the content text and the continue control trade places.
   */
  protected DialogKnifeHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvContent, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogKnifeHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnifeHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKnifeHelperBinding>inflateInternal(inflater, R.layout.dialog_knife_helper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKnifeHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnifeHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches getRoot() later.
    return ViewDataBinding.<DialogKnifeHelperBinding>inflateInternal(inflater, R.layout.dialog_knife_helper, null, false, component);
  }

  public static DialogKnifeHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because ViewDataBinding maps R.layout.dialog_knife_helper to a
   * DialogKnifeHelperBinding subtype such as DialogKnifeHelperBindingImpl.
   */
  @Deprecated
  public static DialogKnifeHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKnifeHelperBinding)bind(component, view, R.layout.dialog_knife_helper);
  }
}
