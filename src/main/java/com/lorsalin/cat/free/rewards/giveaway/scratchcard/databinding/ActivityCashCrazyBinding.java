/*
 * Typed view holder for the activity_cash_crazy layout, exposing twelve views as final fields: two
 * header containers, a close image, a LightningView, a SmartTabLayout tab strip, six text views
 * and a NoScrollViewPager. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id; the shorter ones pass DataBindingUtil.getDefaultComponent() as the component. bind
 * wraps a view that is already inflated in the same way. The concrete subclass supplies the views
 * through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.LightningView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityCashCrazyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LightningView lightning;

  @NonNull
  public final SmartTabLayout tab;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final AppCompatTextView tvGetMore;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The views arrive in alphabetical field order, not layout order. The subclass must pass its
   * bindings slots in exactly this sequence, or views land in the wrong fields.
   */
  protected ActivityCashCrazyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clTop, ImageView imgClose,
      LightningView lightning, SmartTabLayout tab, TextView tvBottomContent, TextView tvCash,
      AppCompatTextView tvGetMore, TextView tvMoney, TextView tvTitle, TextView tvTopContent,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clTop = clTop;
    this.imgClose = imgClose;
    this.lightning = lightning;
    this.tab = tab;
    this.tvBottomContent = tvBottomContent;
    this.tvCash = tvCash;
    this.tvGetMore = tvGetMore;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvTopContent = tvTopContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCashCrazyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashCrazyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses the default component; when attachToRoot is true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashCrazyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashCrazyBinding>inflateInternal(inflater, R.layout.activity_cash_crazy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCashCrazyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityCashCrazyBinding>inflateInternal(inflater, R.layout.activity_cash_crazy, null, false, component);
  }

  public static ActivityCashCrazyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashCrazyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this type, so the view must have been inflated from
    // activity_cash_crazy.
    return (ActivityCashCrazyBinding)bind(component, view, R.layout.activity_cash_crazy);
  }
}
