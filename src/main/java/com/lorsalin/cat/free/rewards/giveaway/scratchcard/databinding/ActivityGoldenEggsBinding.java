/*
 * Holds typed references to the activity_golden_eggs views: a loading indicator, a free button
 * with count texts, a recycler, a no-thanks text, a waiting container and an included title
 * layout. It also offers static factories that inflate or bind that layout. The concrete subclass
 * finds the views and passes them to the constructor, which stores them and links the title
 * include as a child binding. All factories resolve to R.layout.activity_golden_eggs, with
 * DataBindingUtil's default component used when none is given.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract binding for activity_golden_eggs. ActivityGoldenEggsBindingImpl locates the views.
 */
public abstract class ActivityGoldenEggsBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout btnFree;

  /**
   * The concrete subclass fills this from slot 0, so it is the layout's root view and not a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A binding for the included title layout rather than a view; its own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutMoneyCoinTitleNewBinding titleLayout;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvFreeLeft;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final FrameLayout waitingParent;

  /**
   * Arguments come in field-name order; the subclass maps slots to them, for example slot 0 to
   * contentMain and slot 1 to titleLayout.
   */
  protected ActivityGoldenEggsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout btnFree, ConstraintLayout contentMain,
      RecyclerView recycler, LayoutMoneyCoinTitleNewBinding titleLayout, TextView tvFreeCount,
      TextView tvFreeLeft, TextView tvNoThanks, FrameLayout waitingParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnFree = btnFree;
    this.contentMain = contentMain;
    this.recycler = recycler;
    this.titleLayout = titleLayout;
    // Links the include so a rebind it requests is passed up to this binding.
    setContainedBinding(this.titleLayout);
    this.tvFreeCount = tvFreeCount;
    this.tvFreeLeft = tvFreeLeft;
    this.tvNoThanks = tvNoThanks;
    this.waitingParent = waitingParent;
  }

  @NonNull
  public static ActivityGoldenEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which avoids the deprecated overload at the call site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldenEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding it only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityGoldenEggsBinding>inflateInternal(inflater, R.layout.activity_golden_eggs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoldenEggsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldenEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root that ignores any parent layout params.
    return ViewDataBinding.<ActivityGoldenEggsBinding>inflateInternal(inflater, R.layout.activity_golden_eggs, null, false, component);
  }

  public static ActivityGoldenEggsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldenEggsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for activity_golden_eggs when binding a view that is
    // already inflated.
    return (ActivityGoldenEggsBinding)bind(component, view, R.layout.activity_golden_eggs);
  }
}
