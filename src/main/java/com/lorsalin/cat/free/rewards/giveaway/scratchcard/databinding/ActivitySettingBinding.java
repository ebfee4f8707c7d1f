/*
 * Declares typed handles for fourteen views of the settings layout, plus the static ways to get a
 * binding for it. Each factory ends in ViewDataBinding's bind or inflateInternal with the settings
 * layout id and casts the result. The concrete subclass locates the views and passes them to the
 * constructor. The layout has no included bindings, so nothing is registered as contained.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIm;

  @NonNull
  public final RelativeLayout bgMusic;

  @NonNull
  public final ConstraintLayout clCommonParent;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView fxIm;

  @NonNull
  public final RelativeLayout fxMusic;

  @NonNull
  public final ImageView imgIcon;

  /**
   * tvFeedback, tvLogout, tvPrivacyPolicy and tvTermsOfService are RelativeLayout containers
   * despite their names, so TextView methods are not available on them.
   */
  @NonNull
  public final RelativeLayout tvFeedback;

  @NonNull
  public final RelativeLayout tvLogout;

  @NonNull
  public final RelativeLayout tvPrivacyPolicy;

  @NonNull
  public final RelativeLayout tvTermsOfService;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Assigns each view once. The subclass must pass the views in this parameter order, which is
   * alphabetical rather than the layout's order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIm, RelativeLayout bgMusic, ConstraintLayout clCommonParent,
      ConstraintLayout clUpdate, Toolbar commonToolbar, ImageView fxIm, RelativeLayout fxMusic,
      ImageView imgIcon, RelativeLayout tvFeedback, RelativeLayout tvLogout,
      RelativeLayout tvPrivacyPolicy, RelativeLayout tvTermsOfService, TextView tvUpdate,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIm = bgIm;
    this.bgMusic = bgMusic;
    this.clCommonParent = clCommonParent;
    this.clUpdate = clUpdate;
    this.commonToolbar = commonToolbar;
    this.fxIm = fxIm;
    this.fxMusic = fxMusic;
    this.imgIcon = imgIcon;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  /**
   * Binds an inflated settings root using DataBindingUtil's default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from the settings layout.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root still supplies layout parameters, but the new view is not
    // added to it.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the XML root's layout parameters are not applied during inflation.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }
}
