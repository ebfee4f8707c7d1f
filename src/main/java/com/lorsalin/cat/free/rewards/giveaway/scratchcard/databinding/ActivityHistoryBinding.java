/*
 * Gives typed access to four views of the activity_history layout, and builds the binding either
 * by inflating that layout or by binding to a view already inflated from it. Every factory passes
 * R.layout.activity_history to the ViewDataBinding library code, which creates
 * ActivityHistoryBindingImpl. That constructor finds each view by id and hands it to the
 * constructor here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for activity_history. ActivityHistoryBindingImpl locates the views.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mHistoryRecyclerView;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final ImageView mImgEmpty;

  @NonNull
  public final TextView mTextEmpty;

  /**
   * The parameters follow the fields' alphabetical order, which is also the order in which the
   * Impl reads slots 1 to 4 of its bindings array. For example, R.id.img_back is put in slot 2 and
   * arrives here as mImgBack.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mHistoryRecyclerView, ImageView mImgBack, ImageView mImgEmpty,
      TextView mTextEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHistoryRecyclerView = mHistoryRecyclerView;
    this.mImgBack = mImgBack;
    this.mImgEmpty = mImgEmpty;
    this.mTextEmpty = mTextEmpty;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it, for instance through setContentView.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_history, since the layout id
    // chooses which binding class is built.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
