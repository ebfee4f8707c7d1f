/*
 * Base for dialog fragments built on a view binding. onCreate applies the AppDialog style, and
 * onCreateView takes the binding from getRootViewBinding, which by default inflates the
 * data-binding layout from setRootView. onViewCreated then reports a dialog-shown event to
 * AdManager, sizes the window, applies mIsCancelOutside and finally calls initViewAndData. The
 * width is getPercent of the display width; the height comes from ratio, else
 * getHeightPercentSize, else the content. show removes any earlier instance first, and dismissals
 * are skipped when the fragment or its activity is no longer usable.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ActivityStateChecker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.solo.lib.AdManager;
import com.solo.lib.ClickListenerWrapper;

/**
 * desc dialog基类
 */
public abstract class BaseDialogFragment<T extends ViewBinding> extends AppCompatDialogFragment {

    private static final String TAG = BaseDialogFragment.class.getSimpleName();

    public T mBinding;

    protected boolean mIsCancelOutside = true;

    protected FragmentManager mFragmentManager;

    protected float ratio = 1.0f;

    protected boolean isUseRatio = false;

    protected DialogActionListener dialogActionListener;

    /**
     * The data binding layout getRootViewBinding inflates. A dialog that inflates its binding
     * itself overrides getRootViewBinding instead.
     */
    public @LayoutRes
    int setRootView () {
        return 0;
    }

    @SuppressWarnings("unchecked")
    protected T getRootViewBinding (LayoutInflater inflater, ViewGroup container) {
        // The unchecked cast holds only when T is the data-binding class generated for
        // setRootView's layout. A subclass whose T is a plain ViewBinding has to override this
        // method instead.
        return (T) DataBindingUtil.<ViewDataBinding>inflate(inflater, setRootView(), container, false);
    }

    /**
     * Sets up the views once the binding exists and the dialog is sized.
     */
    protected void initViewAndData () {

    }

    protected void configLayoutParams (@NonNull WindowManager.LayoutParams layoutParams) {

    }

    protected void configWindow (@NonNull Window window) {

    }

    public String getFragmentTag () {
        return TAG;
    }

    /**
     * Share of the display width the dialog takes; with 0.75, a 1080 px wide display gives an 810
     * px wide dialog.
     */
    protected float getPercent () {
        return 0.75f;
    }

    /**
     * Fraction of the display height the dialog takes when isUseRatio is off; 0 (the default)
     * wraps the content.
     */
    protected float getHeightPercentSize () {
        return 0f;
    }

    public OnDismissListener getOnDisMissListener () {
        return onDisMissListener;
    }

    public interface OnDismissListener {
        void onDismiss (DialogInterface dialog);
    }

    private OnDismissListener onDisMissListener;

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
        mBinding = getRootViewBinding(inflater, container);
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
        // The event is reported on every view creation, before sizing, so a dialog whose view is
        // created again reports it again.
        AdManager.getInstance().trackEvent(AdManager.DIALOG_SHOWN);
        setDialogSize(getDialog());
        setCancelable(mIsCancelOutside);
        // Runs last, so subclass setup sees the binding, the sized window and the final cancelable
        // setting.
        initViewAndData();
    }

    protected void playClickSound () {
        ClickListenerWrapper.playSound();
    }

    public void setDialogActionListener (DialogActionListener dialogActionListener) {
        this.dialogActionListener = dialogActionListener;
    }

    public void setDialogSize (Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Worked case for a 1080 by 1920 display: the width is 810. With isUseRatio and ratio
            // 1.0 the height is 810; otherwise a height percent of 0.5 gives 960; with neither,
            // the height wraps the content. The ratio takes precedence over the height percent.
            lp.width = (int) (dm.widthPixels * getPercent());
            if (isUseRatio) {
                lp.height = (int) (lp.width * ratio);
            } else if (getHeightPercentSize() > 0) {
                lp.height = (int) (dm.heightPixels * getHeightPercentSize());
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            configWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void setFragmentManger (FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * Returns this so that setup and showing can be chained, e.g.
     * create(fm).setOnDisMissListener(l).show().
     */
    public BaseDialogFragment setOnDisMissListener (OnDismissListener onDisMissListener) {
        this.onDisMissListener = onDisMissListener;
        return this;
    }

    /**
     * Uses the manager stored by setFragmentManger. If none is stored, show(FragmentManager) hits
     * a NullPointerException, which its catch logs and swallows, so nothing is shown.
     */
    public BaseDialogFragment show () {
        show(mFragmentManager);
        return this;
    }

    public void show (FragmentManager manager) {
        try {
            //修复概率 java.lang.IllegalStateException: Fragment already added:
            manager.beginTransaction().remove(BaseDialogFragment.this).commitAllowingStateLoss();
            super.show(manager, getFragmentTag());
        } catch (Exception e) {
            Logger2.logInfo("TAG", "========java.lang.IllegalStateException: Fragment already added:=========>>>1:");

        }
    }


    @Override public void dismiss () {
        dismissAllowingStateLoss();
    }

    @Override public void dismissAllowingStateLoss () {
        // The dismissal is dropped, not deferred, when the fragment is detached, the activity
        // fails ActivityStateChecker.isActive, or no fragment manager is attached; dismiss() also
        // ends up here.
        if (!isDetached() && ActivityStateChecker.isActive(getActivity())
                && getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

}
