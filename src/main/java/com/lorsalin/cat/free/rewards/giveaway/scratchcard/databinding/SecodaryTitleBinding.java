/*
 * Holds typed, final references to the three id-bearing views of the secodary_title layout. Static
 * helpers inflate that layout or bind an existing view tree through the data binding library, then
 * cast the result to this type. The protected constructor receives the views from a subclass and
 * stores them one-to-one.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class SecodaryTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinContainer;

  @NonNull
  public final TextView secondaryCoinTxt;

  @NonNull
  public final TextView secondaryName;

  /**
   * Arguments must keep this order, because secondaryCoinTxt and secondaryName are both TextView
   * and swapping them would still compile.
   */
  protected SecodaryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinContainer, TextView secondaryCoinTxt, TextView secondaryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinContainer = coinContainer;
    this.secondaryCoinTxt = secondaryCoinTxt;
    this.secondaryName = secondaryName;
  }

  /**
   * Uses the default component and attaches to an already inflated tree instead of inflating a new
   * one.
   */
  public static SecodaryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecodaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecodaryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecodaryTitleBinding)bind(component, view, R.layout.secodary_title);
  }

  /**
   * inflateInternal inflates R.layout.secodary_title and creates its binding in a single step.
   */
  @Deprecated
  @NonNull
  public static SecodaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SecodaryTitleBinding)inflateInternal(inflater, R.layout.secodary_title, root, attachToRoot, component);
  }

  @NonNull
  public static SecodaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the same path with a null root and attachToRoot set to false, so no parent layout
   * parameters are applied.
   */
  @Deprecated
  @NonNull
  public static SecodaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SecodaryTitleBinding)inflateInternal(inflater, R.layout.secodary_title, null, false, component);
  }
}
