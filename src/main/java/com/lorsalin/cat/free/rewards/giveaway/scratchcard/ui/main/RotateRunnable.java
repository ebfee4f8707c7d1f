/*
 * Starts the first turn of a card flip on one card view and hands its end to RotateEndListener. It
 * runs from the view's queue, so the width and height used for the center pivot come from the
 * laid-out view.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.Flip3DAnimation;

class RotateRunnable implements Runnable {
    final AirplanceRewardDialog dialog;
    final ImageView view;
    final int index;

    RotateRunnable(AirplanceRewardDialog aThis, ImageView view, int index) {
        this.dialog = aThis;
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        // 创建一个Flip3DAnimation
        final float centerX = view.getWidth() / 2.0f;
        final float centerY = view.getHeight() / 2.0f;
        Flip3DAnimation rotation = new Flip3DAnimation(dialog.getContext(), 0, 90, centerX, centerY, 0f, false);

        rotation.setDuration(500);
        // fillAfter keeps the card in its end pose until the listener swaps the image and starts
        // the next turn.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(rotation);
        rotation.setAnimationListener(new RotateEndListener(this, centerX, centerY));
    }


}
