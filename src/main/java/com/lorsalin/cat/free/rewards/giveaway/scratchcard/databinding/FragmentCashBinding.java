/*
 * Abstract binding for R.layout.fragment_cash that exposes 22 views as public final fields. They
 * cover buttons, an EditText, three ConstraintLayout containers, images, a plain View and many
 * TextViews. The protected constructor receives each view reference from the subclass, which casts
 * it out of the mapped slot array, and stores it unchanged in its field. Static factories inflate
 * the layout or bind an existing view through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class FragmentCashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCode;
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final ImageView btnWithdraw;
    @NonNull
    public final ConstraintLayout containerDesc;
    @NonNull
    public final ConstraintLayout containerInvite;
    @NonNull
    public final ConstraintLayout containerReward;
    /**
     * The only input view here; the binding pass writes no text to it, so what the user types
     * stays in the view.
     */
    @NonNull
    public final EditText editCode;
    @NonNull
    public final ImageView imgMan;
    @NonNull
    public final ImageView imgMoney;
    @NonNull
    public final ImageView ivClose;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView textCode;
    @NonNull
    public final TextView textInviteDesc;
    @NonNull
    public final TextView textInviteTitle2;
    @NonNull
    public final TextView textMan;
    @NonNull
    public final TextView textMoney;
    @NonNull
    public final TextView textRewardDesc;
    @NonNull
    public final TextView textTitile;
    @NonNull
    public final TextView textTitleDesc;
    @NonNull
    public final TextView titleInvite;
    @NonNull
    public final TextView titleReward;

    /**
     * The 22 view parameters are positional, and many share a type: 12 TextViews, 5 ImageViews and
     * 3 ConstraintLayouts. A reordered call would therefore still compile while assigning views to
     * the wrong fields, so this order must match the subclass's argument list.
     */
    protected FragmentCashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCode, TextView btnCopy, TextView btnShare, ImageView btnWithdraw, ConstraintLayout containerDesc, ConstraintLayout containerInvite, ConstraintLayout containerReward, EditText editCode, ImageView imgMan, ImageView imgMoney, ImageView ivClose, View line, TextView textCode, TextView textInviteDesc, TextView textInviteTitle2, TextView textMan, TextView textMoney, TextView textRewardDesc, TextView textTitile, TextView textTitleDesc, TextView titleInvite, TextView titleReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnCopy = btnCopy;
        this.btnShare = btnShare;
        this.btnWithdraw = btnWithdraw;
        this.containerDesc = containerDesc;
        this.containerInvite = containerInvite;
        this.containerReward = containerReward;
        this.editCode = editCode;
        this.imgMan = imgMan;
        this.imgMoney = imgMoney;
        this.ivClose = ivClose;
        this.line = line;
        this.textCode = textCode;
        this.textInviteDesc = textInviteDesc;
        this.textInviteTitle2 = textInviteTitle2;
        this.textMan = textMan;
        this.textMoney = textMoney;
        this.textRewardDesc = textRewardDesc;
        this.textTitile = textTitile;
        this.textTitleDesc = textTitleDesc;
        this.titleInvite = titleInvite;
        this.titleReward = titleReward;
    }

    @NonNull
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Matches the four-argument overload called with a null root and false.
        return (FragmentCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash, null, false, component);
    }

    public static FragmentCashBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_cash; the cast below needs that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCashBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCashBinding) ViewDataBinding.bind(component, view, R.layout.fragment_cash);
    }
}
