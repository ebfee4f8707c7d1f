/*
 * Full-screen guide dialog that picks one of two image pairs by type. After a short delay it flies
 * the center image onto the bottom image while shrinking it, collapses it to nothing, and then
 * dismisses itself. Back key releases are swallowed, so the animation is the only way it closes.
 * The type has to be set, as create does, before the view is created, because onViewCreated reads
 * it once.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogFloatRewardGuideBinding;

public class FloatRewardGuideDialog extends BaseDialogFragment<DialogFloatRewardGuideBinding> {

    /**
     * Values for type; any other value leaves the images as the layout defines them.
     */
    public static final int KNIFE = 0;
    public static final int COLLECT = 1;

    /**
     * The default 0 equals KNIFE, so a dialog whose type was never set shows the knife guide.
     */
    private int type;

    public static FloatRewardGuideDialog create(FragmentManager fm, int type) {
        FloatRewardGuideDialog dialog = new FloatRewardGuideDialog();
        dialog.setFragmentManger(fm);
        dialog.setType(type);
        return dialog;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public FloatRewardGuideDialog show() {
        show(mFragmentManager);
        return this;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_float_reward_guide;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dialogs cancel on the back key's release, so returning true only for back ACTION_UP
        // keeps back from closing this guide, while key-down still returns false.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);

        if (type == KNIFE) {
            mBinding.ivCenter.setImageResource(R.mipmap.guide_knife_center);
            mBinding.ivBottom.setImageResource(R.mipmap.guide_knife_bottom);
        } else if (type == COLLECT) {
            mBinding.ivCenter.setImageResource(R.mipmap.guide_collect_center);
            mBinding.ivBottom.setImageResource(R.mipmap.guide_collect_bottom);
        }
        // The 300 ms delay gives layout time to run, so startAnim reads real positions and sizes
        // rather than zeros.
        mBinding.getRoot().postDelayed(this::startAnim, 300);
    }

    private void startAnim() {
        final AnimatorSet animSet = new AnimatorSet();

        // The target lines up the two images' horizontal centers: with bottom at x=100, width 200,
        // and center at x=300, width 100, it is 100-300+50=-150, putting center's middle at 200,
        // the same as bottom's.
        ObjectAnimator animX = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivCenter, PropertyValuesHolder.ofFloat(View.TRANSLATION_X,
                0, mBinding.ivBottom.getX() - mBinding.ivCenter.getX() + (mBinding.ivBottom.getWidth() - mBinding.ivCenter.getWidth()) * 0.5f)).setDuration(600);
        animX.setInterpolator(new DecelerateInterpolator());

        // Using 0.65 instead of 0.5 drops the image below true centering: bottom y=500, height
        // 200, center y=100, height 100 gives 465, so center's middle ends at 615 against bottom's
        // 600.
        ObjectAnimator animY = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivCenter, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,
                0, mBinding.ivBottom.getY() - mBinding.ivCenter.getY() + (mBinding.ivBottom.getHeight() - mBinding.ivCenter.getHeight()) * 0.65f)).setDuration(600);
        animY.setInterpolator(new DecelerateInterpolator());

        // The scale starts at 350 ms and runs 350 ms, ending at 700 ms, after the 600 ms move, so
        // the set finishes at 700 ms.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivCenter, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.6f)).setDuration(350);
        scaleXAnim.setStartDelay(350);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivCenter, PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.6f)).setDuration(350);
        scaleYAnim.setStartDelay(350);

        animSet.playTogether(animX, animY, scaleXAnim, scaleYAnim);

        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Second stage, started only after the whole set ends: shrink to zero over 500 ms,
                // then dismiss.
                mBinding.ivCenter.animate().scaleX(0).scaleY(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // State loss is allowed because this callback can fire after the activity
                        // has saved its state.
                        dismissAllowingStateLoss();
                    }
                }).start();
            }
        });
        animSet.start();
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = getDialog().getWindow();

            View decorView = dialogWindow.getDecorView();
            // Clearing the decor padding lets the MATCH_PARENT size reach the screen edges.
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            dialogWindow.setAttributes(lp);
            // A colorless ColorDrawable is transparent, replacing the default dialog frame.
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
