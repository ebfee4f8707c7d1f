/*
 * Provides typed handles to the seven id-bearing views of crazy_progress_dialog: a CrazyBanner, a
 * FrameLayout, an ImageView, a ProgressBar and three TextViews. inflate and bind forward to
 * ViewDataBinding with R.layout.crazy_progress_dialog, using DataBindingUtil.getDefaultComponent()
 * when no component is given. CrazyProgressDialogBindingImpl resolves the views with mapBindings
 * into an eight-slot array and passes slots 1 to 7 to the protected constructor. The layout has no
 * variables, so the binding serves as a view lookup only.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.widget.CrazyBanner;

/**
 * Abstract binding for crazy_progress_dialog. CrazyProgressDialogBindingImpl locates the views.
 */
public abstract class CrazyProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final CrazyBanner crazyBanner;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProgressContent;

  /**
   * Order matters here: crazyBanner is slot 1, flProgress 2, imgClose 3, progress 4, tvInvite 5,
   * tvMoney 6 and tvProgressContent 7. Reordering these parameters without also changing the
   * Impl's casts would swap views or throw ClassCastException.
   */
  protected CrazyProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrazyBanner crazyBanner, FrameLayout flProgress, ImageView imgClose, ProgressBar progress,
      TextView tvInvite, TextView tvMoney, TextView tvProgressContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crazyBanner = crazyBanner;
    this.flProgress = flProgress;
    this.imgClose = imgClose;
    this.progress = progress;
    this.tvInvite = tvInvite;
    this.tvMoney = tvMoney;
    this.tvProgressContent = tvProgressContent;
  }

  @NonNull
  public static CrazyProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrazyProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params to the inflated view even when attachToRoot is false.
    return ViewDataBinding.<CrazyProgressDialogBinding>inflateInternal(inflater, R.layout.crazy_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CrazyProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrazyProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CrazyProgressDialogBinding>inflateInternal(inflater, R.layout.crazy_progress_dialog, null, false, component);
  }

  public static CrazyProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrazyProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from crazy_progress_dialog.
    return (CrazyProgressDialogBinding)bind(component, view, R.layout.crazy_progress_dialog);
  }
}
