/*
 * Abstract binding for R.layout.fb_reward_dialog that exposes five of its views as final fields
 * and offers static factories to inflate the layout or bind an existing view. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * that take no component supply DataBindingUtil.getDefaultComponent() in its place. The concrete
 * subclass passes the view references through the protected constructor, so each field is set once
 * and never reassigned.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class FbRewardDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout action;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView tvCoin;

    /**
     * _localFieldCount tells the parent how many observable slots to track; the subclass shown
     * passes 0.
     */
    protected FbRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout action, TextView btnOk, ImageView imgClose, ImageView ivBg, TextView tvCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.btnOk = btnOk;
        this.imgClose = imgClose;
        this.ivBg = ivBg;
        this.tvCoin = tvCoin;
    }

    @NonNull
    public static FbRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false. The returned root therefore gets no layout parameters from a
        // container and is not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FbRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FbRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id appears in both inflate paths and in bind below, and all of them must name
        // the same layout for the cast to hold.
        return (FbRewardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fb_reward_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FbRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FbRewardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fb_reward_dialog, null, false, component);
    }

    public static FbRewardDialogBinding bind(@NonNull View view) {
        // The view must come from fb_reward_dialog for the cast in the overload below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FbRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FbRewardDialogBinding) ViewDataBinding.bind(component, view, R.layout.fb_reward_dialog);
    }
}
