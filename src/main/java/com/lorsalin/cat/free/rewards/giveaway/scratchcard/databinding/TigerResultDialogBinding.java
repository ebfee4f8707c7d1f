/*
 * Typed handle for tiger_result_dialog. It holds the loading indicator, the close and icon images,
 * the win button image and label, the coin text, the two win images and their container. It
 * declares no variables or included layouts. The public inflate and bind overloads pass the
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind with R.layout.tiger_result_dialog so the library creates the matching concrete binding.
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

/**
 * Fields are assigned once in the constructor and never change, so references stay valid for the
 * life of the binding.
 */
public abstract class TigerResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView winBtnImg;

  @NonNull
  public final TextView winBtnTxt;

  @NonNull
  public final TextView winCoinTxt;

  @NonNull
  public final ImageView winImg;

  @NonNull
  public final ImageView winImgGray;

  @NonNull
  public final ConstraintLayout winLayout;

  /**
   * The view arguments come in alphabetical field order, not layout order; the subclass maps
   * layout slots onto them.
   */
  protected TigerResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView imgClose, ImageView imgIcon, ImageView winBtnImg,
      TextView winBtnTxt, TextView winCoinTxt, ImageView winImg, ImageView winImgGray,
      ConstraintLayout winLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.winBtnImg = winBtnImg;
    this.winBtnTxt = winBtnTxt;
    this.winCoinTxt = winCoinTxt;
    this.winImg = winImg;
    this.winImgGray = winImgGray;
    this.winLayout = winLayout;
  }

  @NonNull
  public static TigerResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TigerResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TigerResultDialogBinding>inflateInternal(inflater, R.layout.tiger_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TigerResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TigerResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TigerResultDialogBinding>inflateInternal(inflater, R.layout.tiger_result_dialog, null, false, component);
  }

  public static TigerResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TigerResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated tiger_result_dialog.
    return (TigerResultDialogBinding)bind(component, view, R.layout.tiger_result_dialog);
  }
}
