/*
 * Declares the binding for the fragment_exchange_core layout as twenty view references with no
 * variables and no nested bindings: five image views, six relative layouts, five constraint
 * layouts, one frame layout and three text views. The constructor only stores the views it is
 * given. The static inflate and bind methods either inflate the layout or wrap an existing view,
 * filling in DataBindingUtil's default component when none is passed.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class FragmentExchangeCoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIm;

  @NonNull
  public final RelativeLayout bgMusic;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ConstraintLayout conExtra;

  @NonNull
  public final ConstraintLayout conSet;

  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final ImageView fxIm;

  @NonNull
  public final RelativeLayout fxMusic;

  @NonNull
  public final ImageView imgExtra;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final FrameLayout profileIconParent;

  @NonNull
  public final RelativeLayout tvFeedback;

  @NonNull
  public final TextView tvId;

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
   * Parameters arrive in the alphabetical order of the field names, not in layout order, so the
   * subclass must cast each array slot to the matching type. Several fields starting with tv are
   * RelativeLayout rows, not TextView.
   */
  protected FragmentExchangeCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIm, RelativeLayout bgMusic, ConstraintLayout clTop, ConstraintLayout clUpdate,
      ConstraintLayout conExtra, ConstraintLayout conSet, ConstraintLayout contentMain,
      ImageView fxIm, RelativeLayout fxMusic, ImageView imgExtra, ImageView imgIcon,
      ImageView imgUpdate, FrameLayout profileIconParent, RelativeLayout tvFeedback, TextView tvId,
      RelativeLayout tvLogout, RelativeLayout tvPrivacyPolicy, RelativeLayout tvTermsOfService,
      TextView tvUpdate, TextView tvVersion) {
    // No setContainedBinding call follows, because every field is a plain view rather than a
    // nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIm = bgIm;
    this.bgMusic = bgMusic;
    this.clTop = clTop;
    this.clUpdate = clUpdate;
    this.conExtra = conExtra;
    this.conSet = conSet;
    this.contentMain = contentMain;
    this.fxIm = fxIm;
    this.fxMusic = fxMusic;
    this.imgExtra = imgExtra;
    this.imgIcon = imgIcon;
    this.imgUpdate = imgUpdate;
    this.profileIconParent = profileIconParent;
    this.tvFeedback = tvFeedback;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentExchangeCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the view comes back unattached.
    return ViewDataBinding.<FragmentExchangeCoreBinding>inflateInternal(inflater, R.layout.fragment_exchange_core, null, false, component);
  }

  @NonNull
  public static FragmentExchangeCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false still lets the root's layout params be built from
    // that container without adding the view to it.
    return ViewDataBinding.<FragmentExchangeCoreBinding>inflateInternal(inflater, R.layout.fragment_exchange_core, root, attachToRoot, component);
  }

  public static FragmentExchangeCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the result is cast to this type, so the view should come
    // from fragment_exchange_core.
    return (FragmentExchangeCoreBinding)bind(component, view, R.layout.fragment_exchange_core);
  }
}
