/*
 * Exposes the two views of dialog_reward_with_ad, a FrameLayout called content and an
 * SVGAImageView called ivAnim, with static factories that inflate the layout or bind a view
 * already inflated from it. Inflating and binding both go through ViewDataBinding helpers given
 * R.layout.dialog_reward_with_ad, and those helpers build DialogRewardWithAdBindingImpl. That
 * class finds content in slot 1 and ivAnim in slot 2 of a three-slot array and passes both to the
 * constructor here.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract binding for dialog_reward_with_ad. DialogRewardWithAdBindingImpl locates the views.
 */
public abstract class DialogRewardWithAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SVGAImageView ivAnim;

  /**
   * The impl passes 0 local fields, as the layout declares no variables to observe.
   */
  protected DialogRewardWithAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, SVGAImageView ivAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivAnim = ivAnim;
  }

  @NonNull
  public static DialogRewardWithAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardWithAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, if attachToRoot is true, becomes the parent of the inflated
    // view.
    return ViewDataBinding.<DialogRewardWithAdBinding>inflateInternal(inflater, R.layout.dialog_reward_with_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardWithAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardWithAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed here, so no container layout params are applied during inflation.
    return ViewDataBinding.<DialogRewardWithAdBinding>inflateInternal(inflater, R.layout.dialog_reward_with_ad, null, false, component);
  }

  public static DialogRewardWithAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardWithAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding registered for this layout id.
    return (DialogRewardWithAdBinding)bind(component, view, R.layout.dialog_reward_with_ad);
  }
}
