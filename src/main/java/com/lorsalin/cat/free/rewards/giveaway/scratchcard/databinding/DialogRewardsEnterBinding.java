/*
 * Gives typed access to the views of the dialog_rewards_enter layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding's shared inflateInternal or bind helper with this layout id, and that helper
 * builds the DialogRewardsEnterBindingImpl subclass, which passes the looked-up views into the
 * protected constructor. The overloads without a component fill in DataBindingUtil's default one
 * before delegating, so callers normally need only the non-deprecated forms.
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

public abstract class DialogRewardsEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass finds and casts each view before calling this constructor, which only stores
   * them, so every final field holds exactly the reference it was handed.
   */
  protected DialogRewardsEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRedeem, ImageView imgClose, ImageView imgIcon, TextView tvCoin,
      TextView tvContent, TextView tvLeft, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRewardsEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and then goes through the deprecated overload, so both paths
    // reach inflateInternal with the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardsEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching return a detached root, which the caller must place in
    // a dialog or container itself.
    return ViewDataBinding.<DialogRewardsEnterBinding>inflateInternal(inflater, R.layout.dialog_rewards_enter, null, false, component);
  }

  @NonNull
  public static DialogRewardsEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardsEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardsEnterBinding>inflateInternal(inflater, R.layout.dialog_rewards_enter, root, attachToRoot, component);
  }

  public static DialogRewardsEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardsEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes in with the view so the helper can pick the binding type for
    // dialog_rewards_enter, and that is what makes the cast valid.
    return (DialogRewardsEnterBinding)bind(component, view, R.layout.dialog_rewards_enter);
  }
}
