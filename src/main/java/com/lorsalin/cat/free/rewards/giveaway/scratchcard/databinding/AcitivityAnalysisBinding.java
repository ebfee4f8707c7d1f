/*
 * Typed view holder for the acitivity_analysis layout, exposing its frame layout, switch and
 * toolbar as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id; the shorter ones supply DataBindingUtil.getDefaultComponent() as the component. bind
 * wraps a view that is already inflated in the same way. The concrete subclass fills the fields
 * through the protected constructor.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class AcitivityAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnalysis;

  @NonNull
  public final SwitchCompat scAnalysis;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed on to ViewDataBinding. The view arguments must arrive in this
   * order, which the subclass follows when it unpacks its bindings array.
   */
  protected AcitivityAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAnalysis, SwitchCompat scAnalysis, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnalysis = flAnalysis;
    this.scAnalysis = scAnalysis;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcitivityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcitivityAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses the default component; when attachToRoot is true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivityAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcitivityAnalysisBinding>inflateInternal(inflater, R.layout.acitivity_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcitivityAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<AcitivityAnalysisBinding>inflateInternal(inflater, R.layout.acitivity_analysis, null, false, component);
  }

  public static AcitivityAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivityAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this type, so the view should come from
    // acitivity_analysis.
    return (AcitivityAnalysisBinding)bind(component, view, R.layout.acitivity_analysis);
  }
}
