/*
 * An AppCompatImageView that shrinks to 0.99 while pressed and returns to 1.0 on release or
 * cancel. Both axes animate together over 50 ms with linear timing. The animation starts in
 * onTouchEvent before the image view's normal touch handling runs. Only the latest AnimatorSet is
 * kept, so a new touch pauses the old one.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImgView extends AppCompatImageView {

    public ScaleImgView(Context context) {
        this(context, null);
    }

    public ScaleImgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds the set from the last animScale call, or null before the first touch.
     */
    private AnimatorSet scaleAnimSet;

    private void animScale(
            View target, float targetScale, long duration, TimeInterpolator interpolator
    ) {
        // Cancelling the view's own animator and pausing the old set first keeps two animations
        // from driving scaleX and scaleY at once.
        target.animate().cancel();
        if (scaleAnimSet != null) {
            scaleAnimSet.pause();
        }
        // Only the end value is given, so the animation begins at the current scale, for example
        // 0.995 if a release interrupts the press halfway.
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(
                target, "scaleX", targetScale
        );

        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(
                target, "scaleY", targetScale
        );

        scaleAnimatorX.setInterpolator(interpolator);
        scaleAnimatorX.setDuration(duration);
        scaleAnimatorY.setInterpolator(interpolator);
        scaleAnimatorY.setDuration(duration);

        // 监听动画开始和结束
        scaleAnimSet = new AnimatorSet();
        scaleAnimSet.play(scaleAnimatorX).with(scaleAnimatorY);

        scaleAnimatorX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }
        });

        // Only the X animator carries this listener; both animators run together, so one parent
        // invalidate per frame is enough to redraw the scaled image.
        scaleAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                View vp = (View) target.getParent();
                if (vp != null) {
                    vp.invalidate();
                }
            }
        });
        // 开始动画
        scaleAnimSet.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // At 0.99, a 200 px image draws 198 px wide, so each edge moves in by 1 px around
                // the centre pivot.
                animScale(this, 0.99f, 50, new LinearInterpolator());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                animScale(this, 1.0f, 50, new LinearInterpolator());
                break;
        }
        // The return value decides whether this view keeps receiving the rest of the gesture,
        // including the ACTION_UP that restores the scale.
        return super.onTouchEvent(event);
    }
}
