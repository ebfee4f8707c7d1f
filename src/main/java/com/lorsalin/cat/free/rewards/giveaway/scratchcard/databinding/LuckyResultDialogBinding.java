/*
 * Gives typed access to the twenty views of the lucky result dialog layout. These include two
 * AVLoadingIndicatorView spinners, a close image, a value image and text, and several other image
 * and text views. The static inflate and bind factories either load R.layout.lucky_result_dialog
 * or wrap an existing view through ViewDataBinding. ViewDataBinding constructs the concrete
 * subclass, which fills every field through the protected constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), so any default component the app
 * installed applies to bindings made that way.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class LuckyResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout action;

  /**
   * avi and moneyAvi are two separate AVLoadingIndicatorView fields, so code that drives a spinner
   * must pick the right one.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnTxt;

  /**
   * centerBg is typed only as View, so only base View methods are available on it.
   */
  @NonNull
  public final View centerBg;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final ImageView centerImgGray;

  @NonNull
  public final TextView centerTxt;

  @NonNull
  public final ConstraintLayout commonLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final AVLoadingIndicatorView moneyAvi;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  /**
   * tvValue is an AppCompatTextView, while the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Stores the twenty references as given, with the parameters in the same order as the fields.
   * The subclass must pass them in exactly this sequence: several neighbours share a type, such as
   * btnOk and btnTxt or guideline2 and guideline3, so a swap would still compile.
   */
  protected LuckyResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout action, AVLoadingIndicatorView avi, ImageView bgImg, ImageView btnImg,
      TextView btnOk, TextView btnTxt, View centerBg, ImageView centerImg, ImageView centerImgGray,
      TextView centerTxt, ConstraintLayout commonLayout, ConstraintLayout content,
      Guideline guideline2, Guideline guideline3, ImageView imgClose, ImageView ivValue,
      AVLoadingIndicatorView moneyAvi, TextView tvCoin, TextView tvContent,
      AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avi = avi;
    this.bgImg = bgImg;
    this.btnImg = btnImg;
    this.btnOk = btnOk;
    this.btnTxt = btnTxt;
    this.centerBg = centerBg;
    this.centerImg = centerImg;
    this.centerImgGray = centerImgGray;
    this.centerTxt = centerTxt;
    this.commonLayout = commonLayout;
    this.content = content;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgClose = imgClose;
    this.ivValue = ivValue;
    this.moneyAvi = moneyAvi;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
  }

  /**
   * Inflates unattached, with no parent layout params.
   */
  @NonNull
  public static LuckyResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LuckyResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component goes to inflateInternal unchanged, and null means none.
    return ViewDataBinding.<LuckyResultDialogBinding>inflateInternal(inflater, R.layout.lucky_result_dialog, null, false, component);
  }

  @NonNull
  public static LuckyResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and it receives the tree only when attachToRoot is true;
   * component goes to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LuckyResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LuckyResultDialogBinding>inflateInternal(inflater, R.layout.lucky_result_dialog, root, attachToRoot, component);
  }

  /**
   * Delegates to the component overload with the default component.
   */
  public static LuckyResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from lucky_result_dialog; the cast assumes the binding for
    // that layout id has this type.
    return (LuckyResultDialogBinding)bind(component, view, R.layout.lucky_result_dialog);
  }
}
