/*
 * Typed handle for view_panel_item, exposing its reward text and two plain views, one for the
 * background and one at the bottom. The inflate and bind factories go through ViewDataBinding with
 * R.layout.view_panel_item, so callers never construct it directly and the library supplies the
 * concrete subclass.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class ViewPanelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReward;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  /**
   * Fields are set once here; the subclass passes them in slot order from its mapped array.
   */
  protected ViewPanelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReward, View viewBg, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReward = tvReward;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<ViewPanelItemBinding>inflateInternal(inflater, R.layout.view_panel_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placement is left to the caller.
    return ViewDataBinding.<ViewPanelItemBinding>inflateInternal(inflater, R.layout.view_panel_item, null, false, component);
  }

  public static ViewPanelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPanelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_panel_item layout.
    return (ViewPanelItemBinding)bind(component, view, R.layout.view_panel_item);
  }
}
