/*
 * Gives typed access to the nine views of include_crazy_un_apply: two EditTexts, each paired with
 * an ImageView, a ConstraintLayout, a submit TextView and three more labels. A binding comes
 * either from inflating the layout or from wrapping a view that is already inflated. The overloads
 * without a component add DataBindingUtil's default component and call the deprecated overloads.
 * Those overloads forward R.layout.include_crazy_un_apply to ViewDataBinding's inflateInternal or
 * bind. IncludeCrazyUnApplyBindingImpl finds every view once and passes it to the constructor.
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
 * Abstract binding for include_crazy_un_apply. IncludeCrazyUnApplyBindingImpl locates the views.
 */
public abstract class IncludeCrazyUnApplyBinding extends ViewDataBinding {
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
  public final TextView tv3;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMoney;

  /**
   * The nine views must come in exactly this order, which matches slots 1 to 9 in the subclass's
   * id map. For example, etEmail1 is slot 3 and tvMoney is slot 9. IncludeCrazyUnApplyBindingImpl
   * passes 0 observable fields.
   */
  protected IncludeCrazyUnApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ConstraintLayout clEdit2, EditText etEmail1, EditText etEmail2,
      ImageView imgClear1, ImageView imgClear2, TextView tv3, TextView tvError, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clEdit2 = clEdit2;
    this.etEmail1 = etEmail1;
    this.etEmail2 = etEmail2;
    this.imgClear1 = imgClear1;
    this.imgClear2 = imgClear2;
    this.tv3 = tv3;
    this.tvError = tvError;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static IncludeCrazyUnApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false only takes layout params from root,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyUnApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and passed through unchanged to inflateInternal.
    return ViewDataBinding.<IncludeCrazyUnApplyBinding>inflateInternal(inflater, R.layout.include_crazy_un_apply, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCrazyUnApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyUnApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<IncludeCrazyUnApplyBinding>inflateInternal(inflater, R.layout.include_crazy_un_apply, null, false, component);
  }

  public static IncludeCrazyUnApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCrazyUnApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of include_crazy_un_apply, because the layout id decides which
    // binding is built and the cast depends on it.
    return (IncludeCrazyUnApplyBinding)bind(component, view, R.layout.include_crazy_un_apply);
  }
}
