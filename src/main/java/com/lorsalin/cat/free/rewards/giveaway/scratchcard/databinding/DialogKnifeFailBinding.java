/*
 * Declares the typed views of the knife-fail dialog layout, including an SVGA animation view, a
 * loading indicator and two ConstraintLayout containers. It also provides static creators that go
 * through the data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the dialog_knife_fail layout id, and every bind overload ends in ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil's default. The library returns the concrete
 * subclass, which supplies all eight views to the protected constructor.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class DialogKnifeFailBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnFree;

  @NonNull
  public final ConstraintLayout btnNoThanks;

  @NonNull
  public final SVGAImageView ivAnim;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvKnifeCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRevival;

  /**
   * Arguments follow the field order, and _localFieldCount is passed straight to ViewDataBinding
   * for its observed-field bookkeeping.
   */
  protected DialogKnifeFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnFree, ConstraintLayout btnNoThanks,
      SVGAImageView ivAnim, ImageView ivClose, TextView tvKnifeCount, TextView tvLevel,
      TextView tvRevival) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnFree = btnFree;
    this.btnNoThanks = btnNoThanks;
    this.ivAnim = ivAnim;
    this.ivClose = ivClose;
    this.tvKnifeCount = tvKnifeCount;
    this.tvLevel = tvLevel;
    this.tvRevival = tvRevival;
  }

  @NonNull
  public static DialogKnifeFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnifeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKnifeFailBinding>inflateInternal(inflater, R.layout.dialog_knife_fail, null, false, component);
  }

  @NonNull
  public static DialogKnifeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged, so layout params and attachment follow
    // LayoutInflater's usual rules for those arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnifeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKnifeFailBinding>inflateInternal(inflater, R.layout.dialog_knife_fail, root, attachToRoot, component);
  }

  public static DialogKnifeFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKnifeFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view tree should come from; the cast
    // narrows its general result.
    return (DialogKnifeFailBinding)bind(component, view, R.layout.dialog_knife_fail);
  }
}
