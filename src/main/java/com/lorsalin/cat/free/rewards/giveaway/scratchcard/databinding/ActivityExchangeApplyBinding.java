/*
 * Holds typed references to the activity_exchange_apply views: a submit button, two email fields
 * with clear and icon images, an error text, several labels and one included title layout. It also
 * offers static factories that inflate or bind that layout. The concrete subclass finds each view
 * in one pass over the tree and hands them to the constructor, which stores them in final fields.
 * Only the title include is linked to this binding as a child. All factories resolve to
 * R.layout.activity_exchange_apply, and the overloads with no component argument use the default
 * component from DataBindingUtil.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for activity_exchange_apply. ActivityExchangeApplyBindingImpl locates the views.
 */
public abstract class ActivityExchangeApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clEdit2;

  @NonNull
  public final EditText etEmail1;

  @NonNull
  public final EditText etEmail2;

  @NonNull
  public final ImageView imgClear1;

  @NonNull
  public final ImageView imgClear2;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final LayoutMoneyCoinTitleBinding titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in field-name order, not slot order, so the subclass has to cast each slot to
   * the matching parameter; _localFieldCount is 1 here, for the single include.
   */
  protected ActivityExchangeApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ConstraintLayout clEdit2, EditText etEmail1, EditText etEmail2,
      ImageView imgClear1, ImageView imgClear2, ImageView imgIcon1, ImageView imgIcon2,
      LayoutMoneyCoinTitleBinding titleLayout, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tvError, TextView tvInput, TextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clEdit2 = clEdit2;
    this.etEmail1 = etEmail1;
    this.etEmail2 = etEmail2;
    this.imgClear1 = imgClear1;
    this.imgClear2 = imgClear2;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.titleLayout = titleLayout;
    // Links the title include to this binding so its rebind requests go through this one; none of
    // the plain views need this step.
    setContainedBinding(this.titleLayout);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvError = tvError;
    this.tvInput = tvInput;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which avoids the deprecated
    // component-taking overload at the call site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, if attachToRoot is true, adds it to root; either way the returned
    // binding wraps the new view tree.
    return ViewDataBinding.<ActivityExchangeApplyBinding>inflateInternal(inflater, R.layout.activity_exchange_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that ignores any parent layout
    // params.
    return ViewDataBinding.<ActivityExchangeApplyBinding>inflateInternal(inflater, R.layout.activity_exchange_apply, null, false, component);
  }

  public static ActivityExchangeApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class that matches this layout for an existing
    // view.
    return (ActivityExchangeApplyBinding)bind(component, view, R.layout.activity_exchange_apply);
  }
}
