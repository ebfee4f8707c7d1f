/*
 * Abstract data-binding base for the pendant_view layout. It exposes a Guideline, a plain View
 * used as a click area, and an ImageView, all set by the protected constructor that a concrete
 * subclass calls. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * route to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the pendant_view layout id.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class PendantViewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final View pendantClickView;

  @NonNull
  public final ImageView pendantImg;

  /**
   * The local field count goes to ViewDataBinding. The implementation shown passes 0 because it
   * observes no fields.
   */
  protected PendantViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, View pendantClickView, ImageView pendantImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.pendantClickView = pendantClickView;
    this.pendantImg = pendantImg;
  }

  @NonNull
  public static PendantViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<PendantViewBinding>inflateInternal(inflater, R.layout.pendant_view, null, false, component);
  }

  @NonNull
  public static PendantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honored by inflateInternal itself. There is no separate addView step.
    return ViewDataBinding.<PendantViewBinding>inflateInternal(inflater, R.layout.pendant_view, root, attachToRoot, component);
  }

  public static PendantViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendantViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding.bind(Object, View, int) for this layout id. The cast narrows the
    // result.
    return (PendantViewBinding)bind(component, view, R.layout.pendant_view);
  }
}
