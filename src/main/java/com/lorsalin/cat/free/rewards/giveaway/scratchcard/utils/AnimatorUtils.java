/*
 * Runs a pulsing scale effect on a View and keeps the running set in the static scaleAnimator so
 * that stopScaleAnimation can end it later. Only one set is tracked at a time.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorUtils {
    /**
     * Holds the most recent set from startScaleAnimation, and becomes null once stopScaleAnimation
     * stops a running set.
     */
    public static AnimatorSet scaleAnimator;

    /**
     * 取消缩放动画并清理资源
     */
    public static void stopScaleAnimation() {
        // If the set is not running, the field is left as it is and is not nulled.
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.end();
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
    }

    public static void cancelAnimator(Animator animator) {
        if (animator != null && animator.isRunning()) {
            animator.end();
            animator.cancel();
        }
    }

    /**
     * 创建并应用缩放动画到指定 View
     *
     * @param targetView 需要执行缩放动画的 View
     * @return 缩放动画的 AnimatorSet 对象
     */
    public static AnimatorSet startScaleAnimation(View targetView) {
        // Any set already stored here is replaced without being ended.
        scaleAnimator = new AnimatorSet();

        // 创建缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.95f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.95f, 1.0f);

        // 设置重复模式和重复次数
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        // With infinite repeats the set never finishes by itself; it runs until it is ended or
        // cancelled.
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        // 组合动画并设置持续时间
        scaleAnimator.playTogether(scaleX, scaleY);
        // Each 1.5 s pass goes 1.0 → 0.95 → 1.0 on both axes, and REVERSE replays that same shape
        // backwards.
        scaleAnimator.setDuration(1500);
        scaleAnimator.start();

        return scaleAnimator;
    }


}
