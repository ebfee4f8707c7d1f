/*
 * Gives typed access to the nine id-carrying views of daily_reward_dialog_second: three
 * ConstraintLayouts, two ImageViews, three TextViews and an AVLoadingIndicatorView. Callers obtain
 * an instance only through the static inflate or bind overloads. Each overload passes
 * R.layout.daily_reward_dialog_second to ViewDataBinding, which creates the concrete subclass.
 * That subclass passes the located views to the protected constructor, and the constructor fixes
 * them into final public fields for the binding's lifetime.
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
 * Abstract binding for daily_reward_dialog_second. DailyRewardDialogSecondBindingImpl locates the views.
 */
public abstract class DailyRewardDialogSecondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Typed ConstraintLayout, so it offers container methods such as addView and has no setAdapter.
   */
  @NonNull
  public final ConstraintLayout recycler;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCount;

  /**
   * Views must arrive in this parameter order. action, content and recycler share a type, as do
   * imgClose and ivHeader, and btnOk, tvCoin and tvCount, so a swap among any of them compiles yet
   * binds the wrong view.
   */
  protected DailyRewardDialogSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, AVLoadingIndicatorView avi, TextView btnOk,
      ConstraintLayout content, ImageView imgClose, ImageView ivHeader, ConstraintLayout recycler,
      TextView tvCoin, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.btnOk = btnOk;
    this.content = content;
    this.imgClose = imgClose;
    this.ivHeader = ivHeader;
    this.recycler = recycler;
    this.tvCoin = tvCoin;
    this.tvCount = tvCount;
  }

  @NonNull
  public static DailyRewardDialogSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths that take a parent end here with the same layout id.
    return ViewDataBinding.<DailyRewardDialogSecondBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_second, root, attachToRoot, component);
  }

  @NonNull
  public static DailyRewardDialogSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place getRoot() into a hierarchy.
    return ViewDataBinding.<DailyRewardDialogSecondBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_second, null, false, component);
  }

  public static DailyRewardDialogSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyRewardDialogSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding producing a DailyRewardDialogSecondBinding subtype for
    // this layout id.
    return (DailyRewardDialogSecondBinding)bind(component, view, R.layout.daily_reward_dialog_second);
  }
}
