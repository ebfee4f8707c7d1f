/*
 * A ConstraintLayout that gives touch feedback by scaling itself to 0.99 on a press and back to
 * 1.0 on release or cancel. Each change takes 50 ms with linear timing. onTouchEvent starts the
 * animation and then defers to ConstraintLayout's own handling, returning its result. Each new
 * animation replaces the set held in scaleAnimSet.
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

import androidx.constraintlayout.widget.ConstraintLayout;

public class ScaleContainer extends ConstraintLayout {
    public ScaleContainer(Context context) {
        this(context, null);
    }

    public ScaleContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The most recent scale animation, or null before the first touch; it is kept so the next
     * press or release can pause it.
     */
    private AnimatorSet scaleAnimSet;

    private void animScale(
            View target, float targetScale, long duration, TimeInterpolator interpolator
    ) {
        // Stops any ViewPropertyAnimator on the view and pauses the previous set, so only the new
        // animators write scaleX and scaleY.
        target.animate().cancel();
        if (scaleAnimSet != null) {
            scaleAnimSet.pause();
        }
        // Given a single value, ObjectAnimator starts from the property's current value, so a
        // release during the press animation continues from where the scale stopped.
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

        scaleAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Invalidates the parent on every frame so its drawing follows the changing scale.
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
                // With the default centre pivot, a 300 px wide container draws 297 px wide, 1.5 px
                // in on each side.
                animScale(this, 0.99f, 50, new LinearInterpolator());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                animScale(this, 1.0f, 50, new LinearInterpolator());
                break;
        }
        // Later events of the gesture reach this method only when this returns true for
        // ACTION_DOWN, which depends on the view being clickable.
        return super.onTouchEvent(event);
    }
}
