/*
 * Gives typed access to the five id-carrying views of daily_reward_dialog_missed_second: a
 * ConstraintLayout, an AVLoadingIndicatorView, two TextViews and an ImageView. Unlike the
 * missed-first binding, it holds no RecyclerView and no day text. The inflate and bind overloads
 * all route through ViewDataBinding with R.layout.daily_reward_dialog_missed_second.
 * DailyRewardDialogMissedSecondBindingImpl supplies the views from slots 1 to 5 of a 6-slot array.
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
 * Abstract binding for daily_reward_dialog_missed_second. DailyRewardDialogMissedSecondBindingImpl locates the views.
 */
public abstract class DailyRewardDialogMissedSecondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives views in slot order from DailyRewardDialogMissedSecondBindingImpl: action 1, avi 2,
   * btnOk 3, imgClose 4, tvCancel 5. btnOk and tvCancel share a type, so swapping them here would
   * compile but would wire each click target to the other view.
   */
  protected DailyRewardDialogMissedSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, AVLoadingIndicatorView avi, TextView btnOk,
      ImageView imgClose, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DailyRewardDialogMissedSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogMissedSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here.
    return ViewDataBinding.<DailyRewardDialogMissedSecondBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_missed_second, root, attachToRoot, component);
  }

  @NonNull
  public static DailyRewardDialogMissedSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogMissedSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller attaches getRoot() afterwards.
    return ViewDataBinding.<DailyRewardDialogMissedSecondBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_missed_second, null, false, component);
  }

  public static DailyRewardDialogMissedSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because ViewDataBinding builds the subtype registered for
   * R.layout.daily_reward_dialog_missed_second.
   */
  @Deprecated
  public static DailyRewardDialogMissedSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailyRewardDialogMissedSecondBinding)bind(component, view, R.layout.daily_reward_dialog_missed_second);
  }
}
