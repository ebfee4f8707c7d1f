/*
 * Declares the six views of app_activity_webview that callers reach directly, plus the static
 * inflate and bind entry points that create the binding. The protected constructor is the only
 * writer of those final fields. It receives views that a subclass has already located in the
 * inflated tree. Every entry point resolves to the app_activity_webview layout id, and the
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for app_activity_webview. AppActivityWebviewBindingImpl locates the views.
 */
public abstract class AppActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout fullScreenContent;

  /**
   * Typed as plain View, so callers must cast it to reach any progress-specific methods.
   */
  @NonNull
  public final View loadProgressbar;

  @NonNull
  public final FrameLayout loadProgressLayout;

  @NonNull
  public final WebView loadWebview;

  @NonNull
  public final ConstraintLayout webViewContent;

  /**
   * Arguments arrive in the same order as the fields. Reordering them here without changing the
   * subclass's call would put views in the wrong fields, or fail to compile where the types
   * differ.
   */
  protected AppActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, FrameLayout fullScreenContent, View loadProgressbar,
      FrameLayout loadProgressLayout, WebView loadWebview, ConstraintLayout webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.fullScreenContent = fullScreenContent;
    this.loadProgressbar = loadProgressbar;
    this.loadProgressLayout = loadProgressLayout;
    this.loadWebview = loadWebview;
    this.webViewContent = webViewContent;
  }

  @NonNull
  public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers that never set one get the same binding as
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityWebviewBinding>inflateInternal(inflater, R.layout.app_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are left
    // unapplied.
    return ViewDataBinding.<AppActivityWebviewBinding>inflateInternal(inflater, R.layout.app_activity_webview, null, false, component);
  }

  public static AppActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing root view of this layout, then casts it to
    // this type.
    return (AppActivityWebviewBinding)bind(component, view, R.layout.app_activity_webview);
  }
}
