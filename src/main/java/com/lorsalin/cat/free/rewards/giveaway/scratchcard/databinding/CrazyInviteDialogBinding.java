/*
 * Declares the typed handle for the crazy_invite_dialog layout, whose only bound view is a
 * NoScrollViewPager held as content. Static inflate and bind overloads produce the handle. The
 * overloads without a component fill in DataBindingUtil's default component and forward to
 * deprecated variants. Those variants pass R.layout.crazy_invite_dialog to inflateInternal, or to
 * the library's bind for a view that is already inflated.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.NoScrollViewPager;

public abstract class CrazyInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager content;

  /**
   * content is final and set only here, so the subclass must supply the pager before super
   * returns.
   */
  protected CrazyInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static CrazyInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrazyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<CrazyInviteDialogBinding>inflateInternal(inflater, R.layout.crazy_invite_dialog, null, false, component);
  }

  @NonNull
  public static CrazyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrazyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, parent must be non-null, since the root is added to it.
    return ViewDataBinding.<CrazyInviteDialogBinding>inflateInternal(inflater, R.layout.crazy_invite_dialog, parent, attachToParent, component);
  }

  public static CrazyInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrazyInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CrazyInviteDialogBinding)bind(component, view, R.layout.crazy_invite_dialog);
  }
}
