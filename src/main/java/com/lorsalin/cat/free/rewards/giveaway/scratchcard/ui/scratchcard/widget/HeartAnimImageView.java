package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that pulses in a loop while attached; each step checks isShowing.
 */
public class HeartAnimImageView extends AppCompatImageView {

    private boolean isShowing;
    // Raised by each start and stop, so a step of an older loop sees a newer number and ends.
    private int loop;
    private AnimatorSet animSet;

    public HeartAnimImageView(Context context) {
        super(context);
    }

    public HeartAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartAnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 心跳动画
     * 上下移动的同时放大或缩小，放大与缩小交替循环，视图离开窗口后停止
     */
    private void startTrans(boolean isEnlarge, int loop) {
        // Ends the loop once onDetachedFromWindow has cleared the flag, or a newer start or a
        // stop has come.
        if (!isShowing || loop != this.loop) return;

        // 两个动画并行
        animSet = new AnimatorSet();

        // 上下移动动画
        ValueAnimator animY = ValueAnimator.ofFloat(0, 15, 0);
        // Bounces 15 px down and back, 150 ms while enlarging and 300 ms while shrinking; the set
        // lasts as long as the 600 ms scale.
        animY.setDuration(isEnlarge ? 150: 300);
        animY.addUpdateListener((ValueAnimator animation) -> {
            this.setTranslationY((float) animation.getAnimatedValue());
        });

        // 放大 缩小动画
        ValueAnimator animZ = isEnlarge ? ValueAnimator.ofFloat(1f, 1.2f) : ValueAnimator.ofFloat(1.2f, 1f);
        animZ.setDuration(600);
        animZ.addUpdateListener((ValueAnimator animation) -> {
            float value = (float) animation.getAnimatedValue();
            this.setScaleX(value);
            this.setScaleY(value);
        });

        // Each end schedules the opposite phase, 50 ms after enlarging and at once after
        // shrinking, so one full beat takes about 1250 ms.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 循环动画
                postDelayed(() -> {
                    startTrans(!isEnlarge, loop);
                }, isEnlarge ? 50 : 0);
            }
        });
        animSet.playTogether(animY, animZ);
        animSet.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isShowing = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isShowing = false;
    }

    public void startHeartAnim(){
        // View.post runs once the view is attached, when isShowing is set; each call ends the
        // loop that ran before it.
        stopHeartAnim();
        int loop = this.loop;
        post(() -> { startTrans(true, loop); });
    }

    /** Ends the loop and puts the image back at its place and size. */
    public void stopHeartAnim(){
        loop++;
        if (animSet != null) {
            animSet.cancel();
        }
        setTranslationY(0);
        setScaleX(1f);
        setScaleY(1f);
    }
}
