/*
 * Holds final references to eleven views of the header_daily_coins layout: the four
 * ConstraintLayout sections cl_daily, cl_news, cl_pollfish and cl_watch, an
 * AVLoadingIndicatorView, two ImageViews and four TextViews. Callers get an instance through the
 * inflate overloads or by binding an already inflated view. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.header_daily_coins. The public overloads
 * supply DataBindingUtil.getDefaultComponent() before delegating.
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
 * Abstract binding for header_daily_coins. HeaderDailyCoinsBindingImpl locates the views.
 */
public abstract class HeaderDailyCoinsBinding extends ViewDataBinding {
  /**
   * Its type comes from the com.wang.avi library, so that dependency must be on the classpath
   * wherever this binding is used.
   */
  @NonNull
  public final AVLoadingIndicatorView aviWatch;

  /**
   * clDaily, clNews, clPollfish and clWatch share one type. A swapped argument among them would
   * still compile but would hand out the wrong section.
   */
  @NonNull
  public final ConstraintLayout clDaily;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final ConstraintLayout clPollfish;

  @NonNull
  public final ConstraintLayout clWatch;

  @NonNull
  public final ImageView ivPollfishCoin;

  @NonNull
  public final ImageView secondaryImg;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvPollfish;

  @NonNull
  public final TextView tvPollfishCoin;

  @NonNull
  public final TextView tvWatch;

  /**
   * The eleven view parameters follow the slot order 1 to 11 used by the implementation's casts.
   * The field count is passed through to ViewDataBinding.
   */
  protected HeaderDailyCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviWatch, ConstraintLayout clDaily, ConstraintLayout clNews,
      ConstraintLayout clPollfish, ConstraintLayout clWatch, ImageView ivPollfishCoin,
      ImageView secondaryImg, TextView tvDaily, TextView tvPollfish, TextView tvPollfishCoin,
      TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviWatch = aviWatch;
    this.clDaily = clDaily;
    this.clNews = clNews;
    this.clPollfish = clPollfish;
    this.clWatch = clWatch;
    this.ivPollfishCoin = ivPollfishCoin;
    this.secondaryImg = secondaryImg;
    this.tvDaily = tvDaily;
    this.tvPollfish = tvPollfish;
    this.tvPollfishCoin = tvPollfishCoin;
    this.tvWatch = tvWatch;
  }

  @NonNull
  public static HeaderDailyCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDailyCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderDailyCoinsBinding>inflateInternal(inflater, R.layout.header_daily_coins, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDailyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDailyCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached view, because no parent is passed and attachToRoot is false.
    return ViewDataBinding.<HeaderDailyCoinsBinding>inflateInternal(inflater, R.layout.header_daily_coins, null, false, component);
  }

  public static HeaderDailyCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDailyCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from header_daily_coins.
    return (HeaderDailyCoinsBinding)bind(component, view, R.layout.header_daily_coins);
  }
}
