/*
 * Holds typed, final references to the id-bearing views of the scratch result dialog layout and
 * exposes static helpers that either inflate that layout or attach to an existing view tree. Every
 * helper ends in the data binding library with R.layout.scratch_result_dialog, and its result is
 * cast to this abstract type. A concrete subclass supplies the views through the protected
 * constructor, so callers read widgets straight from the fields instead of looking them up by id.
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

public abstract class ScratchResultDialogBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is set exactly once by the constructor, so a binding keeps
   * pointing at the same widgets for as long as it lives.
   */
  @NonNull
  public final ConstraintLayout action;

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

  @NonNull
  public final View centerBg;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final ImageView centerImgGray;

  @NonNull
  public final TextView centerTxt;

  @NonNull
  public final ConstraintLayout content;

  /**
   * guideTop, guideline2 and guideline5 are ConstraintLayout guidelines: they only position other
   * views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView leftImgGray;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final AVLoadingIndicatorView multipleAvi;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImgGray;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AVLoadingIndicatorView winAvi;

  @NonNull
  public final ImageView winBtnImg;

  @NonNull
  public final TextView winBtnTxt;

  @NonNull
  public final TextView winCoinTxt;

  @NonNull
  public final ImageView winImg;

  @NonNull
  public final ImageView winImgGray;

  @NonNull
  public final ConstraintLayout winLayout;

  /**
   * The views arrive in the same order as the fields are declared and are stored one-to-one.
   * Callers must keep that order exactly, because many neighbouring parameters share a type and a
   * swapped pair would still compile. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected ScratchResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout action, AVLoadingIndicatorView avi, ImageView bgImg, ImageView btnImg,
      TextView btnOk, TextView btnTxt, View centerBg, ImageView centerImg, ImageView centerImgGray,
      TextView centerTxt, ConstraintLayout content, Guideline guideTop, Guideline guideline2,
      Guideline guideline5, ImageView imgClose, ImageView ivValue, ImageView leftImg,
      ImageView leftImgGray, TextView leftTxt, AVLoadingIndicatorView multipleAvi,
      ConstraintLayout resultLayout, ImageView rightImg, ImageView rightImgGray, TextView rightTxt,
      TextView tvCoin, TextView tvContent, AppCompatTextView tvValue,
      AVLoadingIndicatorView winAvi, ImageView winBtnImg, TextView winBtnTxt, TextView winCoinTxt,
      ImageView winImg, ImageView winImgGray, ConstraintLayout winLayout) {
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
    this.content = content;
    this.guideTop = guideTop;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.imgClose = imgClose;
    this.ivValue = ivValue;
    this.leftImg = leftImg;
    this.leftImgGray = leftImgGray;
    this.leftTxt = leftTxt;
    this.multipleAvi = multipleAvi;
    this.resultLayout = resultLayout;
    this.rightImg = rightImg;
    this.rightImgGray = rightImgGray;
    this.rightTxt = rightTxt;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
    this.winAvi = winAvi;
    this.winBtnImg = winBtnImg;
    this.winBtnTxt = winBtnTxt;
    this.winCoinTxt = winCoinTxt;
    this.winImg = winImg;
    this.winImgGray = winImgGray;
    this.winLayout = winLayout;
  }

  /**
   * Uses the library's default binding component and defers to the two-argument form, which
   * attaches to an already inflated tree rather than inflating a new one.
   */
  public static ScratchResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component; even when attachToRoot is false, a non-null root still
   * supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ScratchResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchResultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScratchResultDialogBinding)bind(component, view, R.layout.scratch_result_dialog);
  }

  /**
   * inflateInternal both inflates the layout and creates its binding in one call; every inflate
   * helper that takes a parent reaches this method.
   */
  @Deprecated
  @NonNull
  public static ScratchResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScratchResultDialogBinding)inflateInternal(inflater, R.layout.scratch_result_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout attributes are not resolved against any container until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ScratchResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows the same path as the four-argument form, with a null root and attachToRoot set to
   * false.
   */
  @Deprecated
  @NonNull
  public static ScratchResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ScratchResultDialogBinding)inflateInternal(inflater, R.layout.scratch_result_dialog, null, false, component);
  }
}
