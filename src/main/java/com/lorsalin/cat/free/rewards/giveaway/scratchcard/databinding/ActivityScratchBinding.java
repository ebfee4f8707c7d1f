/*
 * Declares typed handles for the views of the scratch-card layout and the static ways to get a
 * binding for it. Callers either inflate the layout or bind a view that is already inflated. Each
 * path ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the result is
 * cast to this type; the concrete subclass locates the views and fills the fields. The included
 * title layout is held as its own binding rather than as a view, and it is registered as contained
 * in this binding.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchCardPageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.DownloadProgressButton;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.StrokeTextView;

public abstract class ActivityScratchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conProgress;

  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView itemIvMatch;

  @NonNull
  public final ImageView itemIvReward;

  @NonNull
  public final ConstraintLayout itemScratchLayout;

  @NonNull
  public final TextView itemTvReward;

  @NonNull
  public final DownloadProgressButton progress;

  @NonNull
  public final ImageView rewardTypeImg;

  @NonNull
  public final ScratchCardPageView scratchPageView;

  @NonNull
  public final StrokeTextView textReward;

  /**
   * A binding of the included title layout, not a view; its own fields reach the views inside that
   * layout.
   */
  @NonNull
  public final LayoutMoneyCoinTitleScratchBinding titleLayout;

  @NonNull
  public final FrameLayout waitingParent;

  @NonNull
  public final TextView winTv;

  /**
   * Each field is final and assigned only here. The subclass passes views it has already located,
   * so its arguments must follow this parameter order, which is alphabetical rather than the
   * layout's order.
   */
  protected ActivityScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conProgress, ConstraintLayout contentMain, ImageView imgReward,
      ImageView itemIvMatch, ImageView itemIvReward, ConstraintLayout itemScratchLayout,
      TextView itemTvReward, DownloadProgressButton progress, ImageView rewardTypeImg,
      ScratchCardPageView scratchPageView, StrokeTextView textReward,
      LayoutMoneyCoinTitleScratchBinding titleLayout, FrameLayout waitingParent, TextView winTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conProgress = conProgress;
    this.contentMain = contentMain;
    this.imgReward = imgReward;
    this.itemIvMatch = itemIvMatch;
    this.itemIvReward = itemIvReward;
    this.itemScratchLayout = itemScratchLayout;
    this.itemTvReward = itemTvReward;
    this.progress = progress;
    this.rewardTypeImg = rewardTypeImg;
    this.scratchPageView = scratchPageView;
    this.textReward = textReward;
    this.titleLayout = titleLayout;
    // Marks the title binding as nested in this one. This must come after the assignment above,
    // because it reads the field.
    setContainedBinding(this.titleLayout);
    this.waitingParent = waitingParent;
    this.winTv = winTv;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of the scratch layout.
   */
  public static ActivityScratchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, so a view from
    // another layout does not yield this type.
    return (ActivityScratchBinding)bind(bindingComponent, view, R.layout.activity_scratch);
  }

  @Deprecated
  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root still supplies layout parameters, but the new view is not
    // added to it.
    return (ActivityScratchBinding)inflateInternal(inflater, R.layout.activity_scratch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the XML root's layout parameters are not applied during inflation.
    return (ActivityScratchBinding)inflateInternal(inflater, R.layout.activity_scratch, null, false, bindingComponent);
  }
}
