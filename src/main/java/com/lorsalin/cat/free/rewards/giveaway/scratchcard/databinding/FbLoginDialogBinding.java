/*
 * Provides typed access to the views of the fb_login_dialog layout: a loading indicator, a
 * ConstraintLayout, two image views and four text views. The class is abstract, so callers never
 * construct it directly. Each static factory passes this layout id to ViewDataBinding's
 * inflateInternal or bind helper, and the instance that helper builds fills the final fields
 * through the protected constructor. The overloads without a component substitute
 * DataBindingUtil's default one and forward to the deprecated versions.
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
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FbLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnFacebook;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView fbLoginDesc1;

  @NonNull
  public final TextView fbLoginDesc2;

  @NonNull
  public final TextView fbRewardTxt;

  @NonNull
  public final ImageView iconFb;

  /**
   * The constructor only stores the references it is given, so every view must already have been
   * found in the inflated fb_login_dialog tree before it runs.
   */
  protected FbLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnFacebook, TextView btnTxt,
      ImageView closeImg, TextView fbLoginDesc1, TextView fbLoginDesc2, TextView fbRewardTxt,
      ImageView iconFb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnFacebook = btnFacebook;
    this.btnTxt = btnTxt;
    this.closeImg = closeImg;
    this.fbLoginDesc1 = fbLoginDesc1;
    this.fbLoginDesc2 = fbLoginDesc2;
    this.fbRewardTxt = fbRewardTxt;
    this.iconFb = iconFb;
  }

  @NonNull
  public static FbLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the deprecated overload, so both reach inflateInternal with
    // fb_login_dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FbLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached, and the caller must add it to
    // a dialog or container.
    return ViewDataBinding.<FbLoginDialogBinding>inflateInternal(inflater, R.layout.fb_login_dialog, null, false, component);
  }

  @NonNull
  public static FbLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching happens only when attachToRoot is true, and then inflateInternal adds the inflated
    // root to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FbLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FbLoginDialogBinding>inflateInternal(inflater, R.layout.fb_login_dialog, root, attachToRoot, component);
  }

  public static FbLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper is given fb_login_dialog so it returns the binding type for that layout, and that
    // is what the cast assumes about the view passed in.
    return (FbLoginDialogBinding)bind(component, view, R.layout.fb_login_dialog);
  }
}
