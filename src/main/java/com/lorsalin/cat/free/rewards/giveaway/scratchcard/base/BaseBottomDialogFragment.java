/*
 * Base for data-binding dialogs anchored to the bottom of the screen at the full display width.
 * onCreate applies the AppDialog style, and onCreateView inflates the layout from setRootView.
 * onViewCreated then sizes the window and applies mIsCancelOutside as the dialog's cancelability.
 * The height is the width times ratio when isUseRatio is set; otherwise it wraps the content.
 * Showing first removes any earlier instance of this fragment before adding it again under
 * getFragmentTag, and dismiss always takes the state-loss-tolerant path.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

public abstract class BaseBottomDialogFragment<T extends ViewDataBinding> extends AppCompatDialogFragment {

    private static final String TAG = BaseBottomDialogFragment.class.getSimpleName();

    protected T mBinding;

    protected boolean mIsCancelOutside = true;

    protected FragmentManager mFragmentManager;

    /**
     * Read only when isUseRatio is true; with the default 1.0 the dialog is square, e.g. a 1080 px
     * wide display gives a 1080 px high dialog.
     */
    protected float ratio = 1.0f;

    protected boolean isUseRatio = false;

    protected DialogActionListener dialogActionListener;

    /**
     * Layout resource that onCreateView inflates as this dialog's data binding.
     */
    public abstract @LayoutRes
    int setRootView ();

    protected void configLayoutParams (@NonNull WindowManager.LayoutParams layoutParams) {

    }

    /**
     * Called by setDialogSize with the window just before the computed attributes are applied; the
     * gravity and background set right after it replace any the hook sets.
     */
    protected void configWindow (@NonNull Window window) {

    }

    public String getFragmentTag () {
        return TAG;
    }

    public BaseDialogFragment.OnDismissListener getOnDisMissListener () {
        return onDisMissListener;
    }

    /**
     * Runs after the framework's own onDismiss handling, and only if one was set.
     */
    private BaseDialogFragment.OnDismissListener onDisMissListener;

    public boolean isShow () {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
    }

    @Override public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.inflate(inflater, setRootView(), container, false);
        return mBinding.getRoot();
    }

    @Override public void onDismiss (DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDisMissListener != null) {
            onDisMissListener.onDismiss(dialog);
        }
    }

    @Override public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sizing happens here because it needs the hosting activity's display metrics and the
        // dialog's window, both available once the view exists.
        setDialogSize(getDialog());
        setCancelable(mIsCancelOutside);
    }

    public void setDialogActionListener (DialogActionListener dialogActionListener) {
        this.dialogActionListener = dialogActionListener;
    }

    public void setDialogSize (Dialog dialog) {
        if (dialog != null) {
            // The width is the full display width in pixels; with isUseRatio and ratio 0.5, a 1080
            // px width gives a height of (int)(1080 * 0.5) = 540.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            // Clearing the decor padding lets the content reach the screen edges, so the dialog
            // truly spans the full width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dm.widthPixels;
            if (isUseRatio) {
                lp.height = (int) (lp.width * ratio);
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            configWindow(window);
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
            // An empty ColorDrawable replaces the themed window background, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void setFragmentManger (FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public void setOnDisMissListener (BaseDialogFragment.OnDismissListener onDisMissListener) {
        this.onDisMissListener = onDisMissListener;
    }


    public void show (FragmentManager manager) {
        try {
            // Removing this fragment first, with state loss allowed, is meant to let the same
            // instance be shown again. Any exception from either step is logged, and the dialog is
            // then simply not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, getFragmentTag());
        } catch (Exception e) {
            Logger2.logInfo("TAG", "========java.lang.IllegalStateException: Fragment already added:=========>>>1:");
        }
    }

    @Override public void dismiss () {
        // Every dismissal goes through dismissAllowingStateLoss, so dismissing after the host has
        // saved its state does not throw.
        dismissAllowingStateLoss();
    }

}
