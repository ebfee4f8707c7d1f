package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A band of light that sweeps across the view from left to right.
 */
public class LightningView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;
    private ValueAnimator animator;
    /**
     * Left edge of the band, in pixels; the band is as wide as the view is high.
     */
    private float bandLeft;

    public LightningView(Context context) {
        this(context, null);
    }

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        gradient = new LinearGradient(0, 0, h, h,
                new int[]{Color.TRANSPARENT, 0x99FFFFFF, Color.TRANSPARENT},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    /**
     * Sweeps the band repeatCount more times after the first, each sweep lasting duration ms. The
     * listener, if any, hears the animation's start and end.
     */
    public void startAnim(int repeatCount, long duration, Animator.AnimatorListener listener) {
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            bandLeft = -getHeight() + fraction * (getWidth() + getHeight());
            invalidate();
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        bandLeft = -getHeight();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null || gradient == null) {
            return;
        }
        matrix.setTranslate(bandLeft, 0);
        gradient.setLocalMatrix(matrix);
        canvas.drawRect(bandLeft, 0, bandLeft + getHeight(), getHeight(), paint);
    }
}
