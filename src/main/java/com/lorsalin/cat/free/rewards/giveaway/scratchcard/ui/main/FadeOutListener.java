/*
 * Removes the faded floating label from its parent group once the fade started by FadeOutTask
 * ends, so the labels do not build up.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeOutListener extends AnimatorListenerAdapter {
    final FadeOutTask task;

    FadeOutListener(FadeOutTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        task.group.removeView(task.view);
    }
}
