/*
 * Holds typed references to the activity_exchange views, a share-code image and an included title
 * layout, and offers static factories that inflate or bind that layout. The concrete subclass
 * finds the views and passes them to the constructor, which links the title include to this
 * binding. Factories without a component argument use DataBindingUtil's default component.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for activity_exchange. ActivityExchangeBindingImpl locates the views.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShareCode;

  @NonNull
  public final LayoutMoneyCoinTitleNewBinding titleLayout;

  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareCode, LayoutMoneyCoinTitleNewBinding titleLayout) {
    // _localFieldCount is the number of observed slots the subclass tracks; here it is one, for
    // the title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareCode = ivShareCode;
    this.titleLayout = titleLayout;
    // Links the include so its rebind requests go through this binding; the image view needs no
    // such step.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_exchange under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the new root stays detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that matches activity_exchange for a view that is
    // already inflated.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
