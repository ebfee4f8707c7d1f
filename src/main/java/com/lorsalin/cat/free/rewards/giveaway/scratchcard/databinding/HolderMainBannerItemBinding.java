/*
 * Exposes the five views of holder_main_banner_item as final fields: an icon, three text views and
 * a loading indicator. It also provides static inflate and bind methods. The non-deprecated
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind for R.layout.holder_main_banner_item. The generated
 * subclass maps the views and hands them to the protected constructor.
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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract binding for holder_main_banner_item. HolderMainBannerItemBindingImpl locates the views.
 */
public abstract class HolderMainBannerItemBinding extends ViewDataBinding {
  /**
   * Loading indicator widget from the AVLoadingIndicatorView library rather than a platform view.
   */
  @NonNull
  public final AVLoadingIndicatorView aviWatch;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvWallAction;

  @NonNull
  public final TextView tvWallDes;

  @NonNull
  public final TextView tvWallTitle;

  /**
   * Parameters follow the order of slots 1 to 5 in the subclass. The three TextView parameters
   * share a type, so a swap would compile but bind the wrong views.
   */
  protected HolderMainBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviWatch, ImageView imgIcon, TextView tvWallAction, TextView tvWallDes,
      TextView tvWallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviWatch = aviWatch;
    this.imgIcon = imgIcon;
    this.tvWallAction = tvWallAction;
    this.tvWallDes = tvWallDes;
    this.tvWallTitle = tvWallTitle;
  }

  @NonNull
  public static HolderMainBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMainBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when attachToRoot is true; either way the binding is
    // returned.
    return ViewDataBinding.<HolderMainBannerItemBinding>inflateInternal(inflater, R.layout.holder_main_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderMainBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMainBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderMainBannerItemBinding>inflateInternal(inflater, R.layout.holder_main_banner_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static HolderMainBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderMainBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderMainBannerItemBinding)bind(component, view, R.layout.holder_main_banner_item);
  }
}
