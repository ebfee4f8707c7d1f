/*
 * Declares the typed handle for the secondary_task_view layout: one public final field per view
 * the rest of the program reaches, two of which are nested bindings for included layouts, plus
 * static factories that inflate or bind that layout. Every factory ends in a ViewDataBinding
 * helper called with R.layout.secondary_task_view, so the data binding library chooses and builds
 * the concrete subclass. The fields are filled once in the constructor and never reassigned, so a
 * caller can keep them for the life of the binding.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel.LuckyMonkeyPanelView;

/**
 * Abstract, so instances come only from the inflate and bind factories below, not from a direct
 * constructor call.
 */
public abstract class SecondaryTaskViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView chanceCount;

  @NonNull
  public final TextView chanceTxt;

  @NonNull
  public final View drawDownView;

  @NonNull
  public final View headBg;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LuckyMonkeyPanelView panelView;

  @NonNull
  public final View placeHolderView;

  @NonNull
  public final TextView rereadTask1;

  @NonNull
  public final TextView rereadTask2;

  @NonNull
  public final TextView rereadTask3;

  @NonNull
  public final TextView rereadTask4;

  @NonNull
  public final TextView rereadTask5;

  @NonNull
  public final TextView rereadTaskTxt;

  @NonNull
  public final RecyclerView secondaryRecycler;

  /**
   * Holds the binding of an included layout rather than a plain view. The constructor registers it
   * with setContainedBinding so it is treated as a child of this binding.
   */
  @NonNull
  public final SecodaryTitleBinding secondaryTitle;

  @NonNull
  public final ConstraintLayout secondaryTitleContainer;

  @NonNull
  public final LayoutMoneyCoinTitleScratchBinding titleLayout;

  protected SecondaryTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chanceCount, TextView chanceTxt, View drawDownView, View headBg,
      ConstraintLayout headerContainer, LuckyMonkeyPanelView panelView, View placeHolderView,
      TextView rereadTask1, TextView rereadTask2, TextView rereadTask3, TextView rereadTask4,
      TextView rereadTask5, TextView rereadTaskTxt, RecyclerView secondaryRecycler,
      SecodaryTitleBinding secondaryTitle, ConstraintLayout secondaryTitleContainer,
      LayoutMoneyCoinTitleScratchBinding titleLayout) {
    // Passes on the number of observed local fields; the subclass supplies it, and the Impl passes
    // 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chanceCount = chanceCount;
    this.chanceTxt = chanceTxt;
    this.drawDownView = drawDownView;
    this.headBg = headBg;
    this.headerContainer = headerContainer;
    this.panelView = panelView;
    this.placeHolderView = placeHolderView;
    this.rereadTask1 = rereadTask1;
    this.rereadTask2 = rereadTask2;
    this.rereadTask3 = rereadTask3;
    this.rereadTask4 = rereadTask4;
    this.rereadTask5 = rereadTask5;
    this.rereadTaskTxt = rereadTaskTxt;
    this.secondaryRecycler = secondaryRecycler;
    this.secondaryTitle = secondaryTitle;
    // Registers the included binding as a child, so the library links it to this binding instead
    // of leaving it detached; titleLayout is registered the same way below.
    setContainedBinding(this.secondaryTitle);
    this.secondaryTitleContainer = secondaryTitleContainer;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static SecondaryTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondaryTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<SecondaryTaskViewBinding>inflateInternal(inflater, R.layout.secondary_task_view, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondaryTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placement is left to the caller.
    return ViewDataBinding.<SecondaryTaskViewBinding>inflateInternal(inflater, R.layout.secondary_task_view, null, false, component);
  }

  public static SecondaryTaskViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryTaskViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated secondary_task_view layout.
    return (SecondaryTaskViewBinding)bind(component, view, R.layout.secondary_task_view);
  }
}
