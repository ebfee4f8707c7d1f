/*
 * Holds typed references to five views of the activity_lucky_news layout: a close icon, a progress
 * bar, a RecyclerView and two TextViews. The static factories inflate or bind that layout, and
 * ActivityLuckyNewsBindingImpl finds the views once in its constructor. It then passes them here,
 * and the references stay fixed for the life of the binding.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for activity_lucky_news. ActivityLuckyNewsBindingImpl locates the views.
 */
public abstract class ActivityLuckyNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeNewsIc;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView newsAdRv;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNewsTips;

  /**
   * The Impl builds a six-slot bindings array, with slot 0 as the root and slots 1 to 5 mapped
   * from close_news_ic, loading_progress, news_ad_rv, tv_error and tv_news_tips. The views arrive
   * in that order, matching these parameters, for example tv_error in slot 4 becomes tvError.
   */
  protected ActivityLuckyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeNewsIc, ProgressBar loadingProgress, RecyclerView newsAdRv, TextView tvError,
      TextView tvNewsTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeNewsIc = closeNewsIc;
    this.loadingProgress = loadingProgress;
    this.newsAdRv = newsAdRv;
    this.tvError = tvError;
    this.tvNewsTips = tvNewsTips;
  }

  @NonNull
  public static ActivityLuckyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lucky_news through the library's inflateInternal, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLuckyNewsBinding>inflateInternal(inflater, R.layout.activity_lucky_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLuckyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityLuckyNewsBinding>inflateInternal(inflater, R.layout.activity_lucky_news, null, false, component);
  }

  public static ActivityLuckyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding succeeds only for a view inflated from activity_lucky_news.
    return (ActivityLuckyNewsBinding)bind(component, view, R.layout.activity_lucky_news);
  }
}
