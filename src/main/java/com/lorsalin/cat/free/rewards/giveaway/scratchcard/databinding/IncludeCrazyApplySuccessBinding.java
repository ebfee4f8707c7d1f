/*
 * Inflates or wraps the include_crazy_apply_success layout and exposes its four TextViews as final
 * fields. The two-argument inflate and the one-argument bind look up DataBindingUtil's default
 * component and delegate to the deprecated overloads, which take the component explicitly. Those
 * overloads hand R.layout.include_crazy_apply_success to ViewDataBinding's inflateInternal or
 * bind. The fields are set once, from views that IncludeCrazyApplySuccessBindingImpl has already
 * found by id.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for include_crazy_apply_success. IncludeCrazyApplySuccessBindingImpl locates the views.
 */
public abstract class IncludeCrazyApplySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEarn;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order btnEarn, btnFacebook, tvMoney, tvTime must match slots 1 to 4 of the
   * subclass's bindings array, or the wrong view lands in a field.
   */
  protected IncludeCrazyApplySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEarn, TextView btnFacebook, TextView tvMoney,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEarn = btnEarn;
    this.btnFacebook = btnFacebook;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @NonNull
  public static IncludeCrazyApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use attachToRoot false when a RecyclerView or similar parent will attach the view itself.
    // Passing null for root then gives no layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCrazyApplySuccessBinding>inflateInternal(inflater, R.layout.include_crazy_apply_success, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCrazyApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached: no parent is given and attachToRoot is false.
    return ViewDataBinding.<IncludeCrazyApplySuccessBinding>inflateInternal(inflater, R.layout.include_crazy_apply_success, null, false, component);
  }

  public static IncludeCrazyApplySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCrazyApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from include_crazy_apply_success for this cast to succeed, since the layout
    // id chooses the binding class.
    return (IncludeCrazyApplySuccessBinding)bind(component, view, R.layout.include_crazy_apply_success);
  }
}
