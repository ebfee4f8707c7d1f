/*
 * Holds direct references to the views of the layout_golden_eggs_waiting layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. LayoutGoldenEggsWaitingBindingImpl finds
 * the views and passes them to the protected constructor, so the twenty-two public fields are set
 * once and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract, so only a subclass that has already located the views can create it; callers reach the
 * views through the public final fields.
 */
public abstract class LayoutGoldenEggsWaitingBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnFree;

  @NonNull
  public final ConstraintLayout conLock;

  @NonNull
  public final ConstraintLayout conTime;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final CardView timeParent;

  @NonNull
  public final AppCompatTextView tvFreeLeft;

  @NonNull
  public final TextView tvHourOne;

  @NonNull
  public final View tvHourPointOne;

  @NonNull
  public final View tvHourPointTwo;

  @NonNull
  public final TextView tvHourTitle;

  @NonNull
  public final TextView tvHourTwo;

  @NonNull
  public final TextView tvMinOne;

  @NonNull
  public final View tvMinPointOne;

  @NonNull
  public final View tvMinPointTwo;

  @NonNull
  public final TextView tvMinTitle;

  @NonNull
  public final TextView tvMinTwo;

  @NonNull
  public final TextView tvSecOne;

  @NonNull
  public final TextView tvSecTitle;

  @NonNull
  public final TextView tvSecTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTimeBg;

  /**
   * Stores each view argument in the field of the same name. A subclass must pass them in exactly
   * this order: many arguments share a type (three ConstraintLayouts, many TextViews), so a swap
   * would still compile but put the wrong view in a field. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields; the Impl passes 0.
   */
  protected LayoutGoldenEggsWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnFree, ConstraintLayout conLock,
      ConstraintLayout conTime, ImageView ivHeader, CardView timeParent,
      AppCompatTextView tvFreeLeft, TextView tvHourOne, View tvHourPointOne, View tvHourPointTwo,
      TextView tvHourTitle, TextView tvHourTwo, TextView tvMinOne, View tvMinPointOne,
      View tvMinPointTwo, TextView tvMinTitle, TextView tvMinTwo, TextView tvSecOne,
      TextView tvSecTitle, TextView tvSecTwo, TextView tvTitle, View viewTimeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnFree = btnFree;
    this.conLock = conLock;
    this.conTime = conTime;
    this.ivHeader = ivHeader;
    this.timeParent = timeParent;
    this.tvFreeLeft = tvFreeLeft;
    this.tvHourOne = tvHourOne;
    this.tvHourPointOne = tvHourPointOne;
    this.tvHourPointTwo = tvHourPointTwo;
    this.tvHourTitle = tvHourTitle;
    this.tvHourTwo = tvHourTwo;
    this.tvMinOne = tvMinOne;
    this.tvMinPointOne = tvMinPointOne;
    this.tvMinPointTwo = tvMinPointTwo;
    this.tvMinTitle = tvMinTitle;
    this.tvMinTwo = tvMinTwo;
    this.tvSecOne = tvSecOne;
    this.tvSecTitle = tvSecTitle;
    this.tvSecTwo = tvSecTwo;
    this.tvTitle = tvTitle;
    this.viewTimeBg = viewTimeBg;
  }

  /**
   * Inflates the layout with the default component; attachToRoot true adds the new tree to root,
   * while false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutGoldenEggsWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGoldenEggsWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutGoldenEggsWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoldenEggsWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: ViewDataBinding.inflateInternal inflates
    // R.layout.layout_golden_eggs_waiting and returns the binding typed to this class; component
    // may be null.
    return ViewDataBinding.<LayoutGoldenEggsWaitingBinding>inflateInternal(inflater, R.layout.layout_golden_eggs_waiting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGoldenEggsWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same, but with no parent, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutGoldenEggsWaitingBinding>inflateInternal(inflater, R.layout.layout_golden_eggs_waiting, null, false, component);
  }

  @Deprecated
  public static LayoutGoldenEggsWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the view, and the cast
    // narrows the result to this type.
    return (LayoutGoldenEggsWaitingBinding)bind(component, view, R.layout.layout_golden_eggs_waiting);
  }
}
