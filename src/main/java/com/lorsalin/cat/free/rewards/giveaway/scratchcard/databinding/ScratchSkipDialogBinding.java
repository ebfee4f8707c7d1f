/*
 * Holds typed, final references to the six id-bearing views of the scratch skip dialog layout.
 * Static helpers inflate that layout or bind an existing view tree through the data binding
 * library, then cast the result to this type. A concrete subclass fills the fields through the
 * protected constructor, in the order the fields are declared.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class ScratchSkipDialogBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final AppCompatTextView btnTxt;

  @NonNull
  public final View skipBg;

  @NonNull
  public final ImageView skipImg;

  @NonNull
  public final TextView skipTitle;

  /**
   * btnTxt is an AppCompatTextView while skipTitle is a plain TextView. Arguments must come in
   * exactly this order, because btnImg and skipImg share a type and swapping them would still
   * compile.
   */
  protected ScratchSkipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView btnImg, AppCompatTextView btnTxt, View skipBg,
      ImageView skipImg, TextView skipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnImg = btnImg;
    this.btnTxt = btnTxt;
    this.skipBg = skipBg;
    this.skipImg = skipImg;
    this.skipTitle = skipTitle;
  }

  /**
   * Uses the default component; every bind and inflate path here ends with
   * R.layout.scratch_skip_dialog.
   */
  public static ScratchSkipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScratchSkipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchSkipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScratchSkipDialogBinding)bind(component, view, R.layout.scratch_skip_dialog);
  }

  /**
   * inflateInternal inflates the layout and creates its binding in one call. The no-parent helper
   * reaches it with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ScratchSkipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScratchSkipDialogBinding)inflateInternal(inflater, R.layout.scratch_skip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScratchSkipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScratchSkipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ScratchSkipDialogBinding)inflateInternal(inflater, R.layout.scratch_skip_dialog, null, false, component);
  }
}
