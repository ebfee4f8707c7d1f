/*
 * Binds the crazy_invite_dialog_send_code_success layout and exposes one ImageView and two
 * TextViews as final fields. The static inflate and bind methods all pass
 * R.layout.crazy_invite_dialog_send_code_success to ViewDataBinding; those without a component
 * argument use DataBindingUtil.getDefaultComponent(). CrazyInviteDialogSendCodeSuccessBindingImpl
 * maps the views into a four-slot array and calls the protected constructor. The layout has no
 * variables, so there is nothing to rebind after construction.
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

/**
 * Abstract binding for crazy_invite_dialog_send_code_success. CrazyInviteDialogSendCodeSuccessBindingImpl locates the views.
 */
public abstract class CrazyInviteDialogSendCodeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views come from the Impl's slots: imgClose 1, tvMoney 2 and tvSubmit 3. Slot 0 holds the root
   * ConstraintLayout, which is exposed only through getRoot().
   */
  protected CrazyInviteDialogSendCodeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, TextView tvMoney, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static CrazyInviteDialogSendCodeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrazyInviteDialogSendCodeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrazyInviteDialogSendCodeSuccessBinding>inflateInternal(inflater, R.layout.crazy_invite_dialog_send_code_success, root, attachToRoot, component);
  }

  @NonNull
  public static CrazyInviteDialogSendCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrazyInviteDialogSendCodeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as inflating with a null parent and attachToRoot false: the returned root
    // is detached, and the caller must add it to a container.
    return ViewDataBinding.<CrazyInviteDialogSendCodeSuccessBinding>inflateInternal(inflater, R.layout.crazy_invite_dialog_send_code_success, null, false, component);
  }

  public static CrazyInviteDialogSendCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrazyInviteDialogSendCodeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (CrazyInviteDialogSendCodeSuccessBinding)bind(component, view, R.layout.crazy_invite_dialog_send_code_success);
  }
}
