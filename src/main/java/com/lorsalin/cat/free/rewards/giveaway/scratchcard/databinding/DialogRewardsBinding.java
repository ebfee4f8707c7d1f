/*
 * Gives typed access to the four named views of dialog_rewards, btnEarn, imgClose, tvNeedRewards
 * and tvRewards, plus static factories that inflate the layout or bind a view already inflated
 * from it. Every path passes R.layout.dialog_rewards to a ViewDataBinding helper, and that helper
 * builds DialogRewardsBindingImpl. That class maps the views into a five-slot array, with the root
 * in slot 0, btnEarn in slot 1 and tvRewards in slot 4.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for dialog_rewards. DialogRewardsBindingImpl locates the views.
 */
public abstract class DialogRewardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEarn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvNeedRewards;

  @NonNull
  public final TextView tvRewards;

  /**
   * btnEarn, tvNeedRewards and tvRewards are all TextViews, so only their position here keeps them
   * from being swapped.
   */
  protected DialogRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEarn, ImageView imgClose, TextView tvNeedRewards, TextView tvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEarn = btnEarn;
    this.imgClose = imgClose;
    this.tvNeedRewards = tvNeedRewards;
    this.tvRewards = tvRewards;
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<DialogRewardsBinding>inflateInternal(inflater, R.layout.dialog_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogRewardsBinding>inflateInternal(inflater, R.layout.dialog_rewards, null, false, component);
  }

  public static DialogRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when the view was inflated elsewhere; the layout id selects which binding class the
    // library constructs.
    return (DialogRewardsBinding)bind(component, view, R.layout.dialog_rewards);
  }
}
