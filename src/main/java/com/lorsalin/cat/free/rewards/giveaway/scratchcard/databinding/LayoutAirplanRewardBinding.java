/*
 * Abstract data binding type for the airplane reward layout, exposing sixteen views: a loading
 * indicator, an SVGA animation view, close and win-button images, six reward images, three reward
 * labels, two ConstraintLayout containers and the button label. A subclass such as
 * LayoutAirplanRewardBindingImpl fills the fields through the protected constructor. The inflate
 * and bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_airplan_reward and return the result as this type.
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

public abstract class LayoutAirplanRewardBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final SVGAImageView ivAnim;

  @NonNull
  public final ConstraintLayout rewardBoxConstrlayout;

  @NonNull
  public final ImageView rewardImg1;

  @NonNull
  public final ImageView rewardImg2;

  @NonNull
  public final ImageView rewardImg3;

  @NonNull
  public final ImageView rewardImg4;

  @NonNull
  public final ImageView rewardImg5;

  @NonNull
  public final ImageView rewardImg6;

  @NonNull
  public final ConstraintLayout rewardNoneConlayout;

  @NonNull
  public final TextView rewardTv4;

  @NonNull
  public final TextView rewardTv5;

  @NonNull
  public final TextView rewardTv6;

  @NonNull
  public final ImageView winBtnImg;

  @NonNull
  public final TextView winBtnTxt;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * LayoutAirplanRewardBindingImpl passes 0. The views are stored exactly as passed, so callers
   * must keep this parameter order.
   */
  protected LayoutAirplanRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView closeImg, SVGAImageView ivAnim,
      ConstraintLayout rewardBoxConstrlayout, ImageView rewardImg1, ImageView rewardImg2,
      ImageView rewardImg3, ImageView rewardImg4, ImageView rewardImg5, ImageView rewardImg6,
      ConstraintLayout rewardNoneConlayout, TextView rewardTv4, TextView rewardTv5,
      TextView rewardTv6, ImageView winBtnImg, TextView winBtnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.closeImg = closeImg;
    this.ivAnim = ivAnim;
    this.rewardBoxConstrlayout = rewardBoxConstrlayout;
    this.rewardImg1 = rewardImg1;
    this.rewardImg2 = rewardImg2;
    this.rewardImg3 = rewardImg3;
    this.rewardImg4 = rewardImg4;
    this.rewardImg5 = rewardImg5;
    this.rewardImg6 = rewardImg6;
    this.rewardNoneConlayout = rewardNoneConlayout;
    this.rewardTv4 = rewardTv4;
    this.rewardTv5 = rewardTv5;
    this.rewardTv6 = rewardTv6;
    this.winBtnImg = winBtnImg;
    this.winBtnTxt = winBtnTxt;
  }

  @NonNull
  public static LayoutAirplanRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whichever component was set through DataBindingUtil.setDefaultComponent. The root is
    // attached to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAirplanRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view tree already inflated from layout_airplan_reward; the layout ID used in the
   * overload below selects the binding.
   */
  public static LayoutAirplanRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAirplanRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_airplan_reward and returns its binding; the type
    // argument fixes the return type to this class.
    return ViewDataBinding.<LayoutAirplanRewardBinding>inflateInternal(inflater, R.layout.layout_airplan_reward, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAirplanRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attaches nothing and gives the root no parent layout params.
    return ViewDataBinding.<LayoutAirplanRewardBinding>inflateInternal(inflater, R.layout.layout_airplan_reward, null, false, component);
  }

  @Deprecated
  public static LayoutAirplanRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for R.layout.layout_airplan_reward, and the cast narrows the
    // generic ViewDataBinding result to this type.
    return (LayoutAirplanRewardBinding)bind(component, view, R.layout.layout_airplan_reward);
  }
}
