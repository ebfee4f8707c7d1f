/*
 * Holds references to the twelve views of the holder_loading layout, among them three text
 * buttons, a seek bar, a progress frame and two constraint layouts, and provides static inflate
 * and bind entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.holder_loading. Field values arrive from
 * the generated subclass through the protected constructor and are final, so they refer to the
 * same views for the binding's whole life.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for holder_loading. HolderLoadingBindingImpl locates the views.
 */
public abstract class HolderLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnGoogle;

  @NonNull
  public final TextView btnGuest;

  @NonNull
  public final ImageView imgLuckyWinner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout loginProgress;

  @NonNull
  public final ConstraintLayout loginRootView;

  @NonNull
  public final SeekBar progress;

  /**
   * rootView is the layout's root itself, because HolderLoadingBindingImpl passes bindings[0]
   * here. It is not the same view as loginRootView, which is a nested ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsService;

  /**
   * Argument order must match the call in HolderLoadingBindingImpl: several parameters share a
   * type, so a swap would still compile but store the wrong views.
   */
  protected HolderLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFacebook, TextView btnGoogle, TextView btnGuest, ImageView imgLuckyWinner,
      ImageView ivLogo, FrameLayout loginProgress, ConstraintLayout loginRootView, SeekBar progress,
      ConstraintLayout rootView, TextView tvLoading, TextView tvPrivacy, TextView tvTermsService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnGuest = btnGuest;
    this.imgLuckyWinner = imgLuckyWinner;
    this.ivLogo = ivLogo;
    this.loginProgress = loginProgress;
    this.loginRootView = loginRootView;
    this.progress = progress;
    this.rootView = rootView;
    this.tvLoading = tvLoading;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsService = tvTermsService;
  }

  @NonNull
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout id, and the type argument fixes
    // the return type without a cast here.
    return ViewDataBinding.<HolderLoadingBinding>inflateInternal(inflater, R.layout.holder_loading, root, attachToRoot, component);
  }

  @NonNull
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderLoadingBinding>inflateInternal(inflater, R.layout.holder_loading, null, false, component);
  }

  /**
   * For a view already inflated from holder_loading; nothing is inflated.
   */
  public static HolderLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderLoadingBinding)bind(component, view, R.layout.holder_loading);
  }
}
