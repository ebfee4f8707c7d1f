/*
 * Exposes typed references to five views of the dialog_verify_error layout: a ConstraintLayout, an
 * image view and three text views. Callers get an instance from static factories that hand this
 * layout id to ViewDataBinding's inflateInternal or bind. That helper creates
 * DialogVerifyErrorBindingImpl, which supplies the views through the protected constructor. The
 * overloads without a component add DataBindingUtil's default one and delegate to the deprecated
 * forms.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class DialogVerifyErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come in already resolved and cast by the subclass, and this constructor just assigns
   * them to the final fields.
   */
  protected DialogVerifyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout action, TextView btnOk, ImageView ivError, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.btnOk = btnOk;
    this.ivError = ivError;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a root that belongs to no container until the
    // caller adds it.
    return ViewDataBinding.<DialogVerifyErrorBinding>inflateInternal(inflater, R.layout.dialog_verify_error, null, false, component);
  }

  @NonNull
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyErrorBinding>inflateInternal(inflater, R.layout.dialog_verify_error, root, attachToRoot, component);
  }

  /**
   * Uses the default component, so a view inflated from dialog_verify_error gets the same binding
   * type that inflate would produce.
   */
  public static DialogVerifyErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to create for the view, and the cast depends on
    // that match.
    return (DialogVerifyErrorBinding)bind(component, view, R.layout.dialog_verify_error);
  }
}
