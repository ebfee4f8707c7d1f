/*
 * Wraps the crazy_invite_dialog_send_code layout in a binding whose six public fields give typed
 * access to its AVLoadingIndicatorView, EditText, ImageView, LinearLayout and two TextViews.
 * Callers get an instance from inflate, which runs ViewDataBinding.inflateInternal on
 * R.layout.crazy_invite_dialog_send_code, or from bind on an existing view.
 * CrazyInviteDialogSendCodeBindingImpl resolves the views in one pass of mapBindings over seven
 * slots and forwards them here. The layout has no variables, so the binding offers view access
 * only.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract binding for crazy_invite_dialog_send_code. CrazyInviteDialogSendCodeBindingImpl locates the views.
 */
public abstract class CrazyInviteDialogSendCodeBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText etEnterCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView tvEnterErrorTips;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order follows the Impl's slot numbers: avi 1, etEnterCode 2, imgClose 3, llCoin 4,
   * tvEnterErrorTips 5 and tvSubmit 6. Slot 0 is the root ConstraintLayout, which has no field of
   * its own.
   */
  protected CrazyInviteDialogSendCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView avi, EditText etEnterCode, ImageView imgClose,
      LinearLayout llCoin, TextView tvEnterErrorTips, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.etEnterCode = etEnterCode;
    this.imgClose = imgClose;
    this.llCoin = llCoin;
    this.tvEnterErrorTips = tvEnterErrorTips;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static CrazyInviteDialogSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrazyInviteDialogSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies the layout params for the inflated view whether or not
    // attachToRoot adds the view to it.
    return ViewDataBinding.<CrazyInviteDialogSendCodeBinding>inflateInternal(inflater, R.layout.crazy_invite_dialog_send_code, root, attachToRoot, component);
  }

  @NonNull
  public static CrazyInviteDialogSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrazyInviteDialogSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CrazyInviteDialogSendCodeBinding>inflateInternal(inflater, R.layout.crazy_invite_dialog_send_code, null, false, component);
  }

  public static CrazyInviteDialogSendCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrazyInviteDialogSendCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from crazy_invite_dialog_send_code, the layout
    // id passed to ViewDataBinding.bind.
    return (CrazyInviteDialogSendCodeBinding)bind(component, view, R.layout.crazy_invite_dialog_send_code);
  }
}
