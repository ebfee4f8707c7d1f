/*
 * Exposes the three views of include_crazy_first, a cash button, a RecyclerView and a money label,
 * after inflating that layout or wrapping an inflated view. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.include_crazy_first to ViewDataBinding's inflateInternal or bind.
 * IncludeCrazyFirstBindingImpl finds the views by id and hands them to the constructor, which
 * stores them once in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for include_crazy_first. IncludeCrazyFirstBindingImpl locates the views.
 */
public abstract class IncludeCrazyFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCash;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMoney;

  /**
   * The order btnCash, recycler, tvMoney mirrors slots 1 to 3 of the subclass's bindings array. A
   * type or order mismatch there fails with a ClassCastException in the subclass's casts.
   */
  protected IncludeCrazyFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCash, RecyclerView recycler, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCash = btnCash;
    this.recycler = recycler;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static IncludeCrazyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root. false uses root, if not null, only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCrazyFirstBinding>inflateInternal(inflater, R.layout.include_crazy_first, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCrazyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCrazyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the view.
    return ViewDataBinding.<IncludeCrazyFirstBinding>inflateInternal(inflater, R.layout.include_crazy_first, null, false, component);
  }

  public static IncludeCrazyFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCrazyFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from include_crazy_first, since that layout id selects the
    // binding class to build.
    return (IncludeCrazyFirstBinding)bind(component, view, R.layout.include_crazy_first);
  }
}
