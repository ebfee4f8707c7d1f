package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation-end listener that keeps a TaskView; when the single coin animation ends it only runs
 * the adapter's default handling.
 */
class SingleCoinEndListener extends AnimatorListenerAdapter {
    final TaskView taskView;
    SingleCoinEndListener(TaskView view) {
        taskView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
