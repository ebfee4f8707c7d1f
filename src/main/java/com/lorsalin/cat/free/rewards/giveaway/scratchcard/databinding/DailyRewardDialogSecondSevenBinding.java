/*
 * Abstract data-binding class for the daily_reward_dialog_second_seven layout that exposes seven
 * of its views as public final fields. The constructor sets these fields once. Its static inflate
 * and bind methods resolve through the ViewDataBinding library, which builds the concrete
 * subclass. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated ones that name the layout resource.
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

public abstract class DailyRewardDialogSecondSevenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout recycler;

  @NonNull
  public final TextView tvCoin;

  /**
   * Subclasses must pass the already-mapped views in exactly this parameter order;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected DailyRewardDialogSecondSevenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout action, TextView btnOk, ConstraintLayout content,
      ImageView imgClose, ImageView ivHeader, ConstraintLayout recycler, TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.btnOk = btnOk;
    this.content = content;
    this.imgClose = imgClose;
    this.ivHeader = ivHeader;
    this.recycler = recycler;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static DailyRewardDialogSecondSevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyRewardDialogSecondSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogSecondSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.daily_reward_dialog_second_seven and returns the binding
    // created for it, typed by the explicit type argument.
    return ViewDataBinding.<DailyRewardDialogSecondSevenBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_second_seven, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DailyRewardDialogSecondSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyRewardDialogSecondSevenBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_second_seven, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout instead of inflating a new one.
   */
  public static DailyRewardDialogSecondSevenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyRewardDialogSecondSevenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library-level bind looks up the binding for this layout id, and the cast narrows the
    // generic ViewDataBinding it returns.
    return (DailyRewardDialogSecondSevenBinding)bind(component, view, R.layout.daily_reward_dialog_second_seven);
  }
}
