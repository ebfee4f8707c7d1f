/*
 * Finishes a card flip started by RotateRunnable. When the first turn ends it swaps the card image
 * to its face, then starts a second Flip3DAnimation on the same view. It reads the owning dialog's
 * clickIndex, mLuckyResult and card texts, so createReward must have filled them before the flip
 * ends.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.view.View;
import android.view.animation.Animation;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.Flip3DAnimation;

/**
 * Holds the runnable for its dialog, view and index, plus the pivot computed there, so both turns
 * share one center.
 */
class RotateEndListener implements Animation.AnimationListener {
    final RotateRunnable runnable;
    final float centerX;
    final float centerY;

    RotateEndListener(RotateRunnable aThis, float centerX, float centerY) {
        this.runnable = aThis;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The picked card gets a colored dollar image when mLuckyResult is 4098 and a colored coin
        // image otherwise. An unpicked card gets a gray dollar or coin image by whether its text
        // contains "$", which matches the decoy dollar and coin texts written by createReward.
        switch (runnable.index) {
            case 1:
                if (runnable.index == runnable.dialog.clickIndex) {
                    if (runnable.dialog.mLuckyResult.getNumber() == 4098) {
                        runnable.dialog.mBinding.rewardImg4.setImageResource(R.drawable.img_popup_collect_pieces_dollar_colored);
                    } else {
                        runnable.dialog.mBinding.rewardImg4.setImageResource(R.drawable.img_popup_collect_pieces_coin_colored);
                    }
                } else {
                    if (runnable.dialog.mBinding.rewardTv4.getText().toString().indexOf("$") != -1) {
                        runnable.dialog.mBinding.rewardImg4.setImageResource(R.drawable.img_pop_window_dollar_coin_gray);

                    } else {
                        runnable.dialog.mBinding.rewardImg4.setImageResource(R.drawable.img_pop_window_coin_gray);
                    }
                }
                break;
            case 2:
                if (runnable.index == runnable.dialog.clickIndex) {
                    if (runnable.dialog.mLuckyResult.getNumber() == 4098) {
                        runnable.dialog.mBinding.rewardImg5.setImageResource(R.drawable.img_popup_collect_pieces_dollar_colored);
                    } else {

                        runnable.dialog.mBinding.rewardImg5.setImageResource(R.drawable.img_popup_collect_pieces_coin_colored);
                    }

                } else {
                    if (runnable.dialog.mBinding.rewardTv5.getText().toString().indexOf("$") != -1) {
                        runnable.dialog.mBinding.rewardImg5.setImageResource(R.drawable.img_pop_window_dollar_coin_gray);

                    } else {
                        runnable.dialog.mBinding.rewardImg5.setImageResource(R.drawable.img_pop_window_coin_gray);
                    }
                }
                break;
            case 3:
                if (runnable.index == runnable.dialog.clickIndex) {
                    if (runnable.dialog.mLuckyResult.getNumber() == 4098) {
                        runnable.dialog.mBinding.rewardImg6.setImageResource(R.drawable.img_popup_collect_pieces_dollar_colored);

                    } else {

                        runnable.dialog.mBinding.rewardImg6.setImageResource(R.drawable.img_popup_collect_pieces_coin_colored);
                    }
                } else {
                    if (runnable.dialog.mBinding.rewardTv6.getText().toString().indexOf("$") != -1) {
                        runnable.dialog.mBinding.rewardImg6.setImageResource(R.drawable.img_pop_window_dollar_coin_gray);

                    } else {
                        runnable.dialog.mBinding.rewardImg6.setImageResource(R.drawable.img_pop_window_coin_gray);
                    }
                }

                break;

        }

        //翻牌正面
        Flip3DAnimation rotation = new Flip3DAnimation(runnable.dialog.getActivity(), 270, 360, centerX, centerY, 0, true);
        // Given 270 and 360 where RotateRunnable used 0 and 90, with fillAfter false so the view
        // keeps no transform once this turn ends.
        rotation.setDuration(500);
        rotation.setFillAfter(false);
        runnable.view.startAnimation(rotation);

        // The value text appears 300 ms into the 500 ms second turn.
        switch (runnable.index) {
            case 1:
                runnable.dialog.mBinding.getRoot().postDelayed(() -> runnable.dialog.mBinding.rewardTv4.setVisibility(View.VISIBLE), 300);
                break;
            case 2:
                runnable.dialog.mBinding.getRoot().postDelayed(() -> runnable.dialog.mBinding.rewardTv5.setVisibility(View.VISIBLE), 300);
                break;
            case 3:
                runnable.dialog.mBinding.getRoot().postDelayed(() -> runnable.dialog.mBinding.rewardTv6.setVisibility(View.VISIBLE), 300);
                break;
        }
        // Only the picked card reveals the win button and label and hides avi, which lets showRv
        // run. Since the picked card flips 1000 ms before the others, the button appears about 500
        // ms after the tap.
        if (runnable.index == runnable.dialog.clickIndex) {
            runnable.dialog.mBinding.winBtnImg.setVisibility(View.VISIBLE);
            runnable.dialog.mBinding.winBtnTxt.setVisibility(View.VISIBLE);
            runnable.dialog.mBinding.avi.hide();

        }

    }


    @Override
    public void onAnimationStart(Animation animation) {

    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
