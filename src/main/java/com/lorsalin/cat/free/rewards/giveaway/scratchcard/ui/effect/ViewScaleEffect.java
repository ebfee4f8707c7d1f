/*
 * Adds animated press feedback to one weakly referenced view. On ACTION_DOWN, the touch listener
 * installed by create scales the view to a fixed factor in mode 0, or in mode 1 to the factor that
 * pulls its longer side in by a dp margin on each side. On release or cancel it scales back to the
 * scale read when the effect was built. The listener reads the fields at touch time, so setters
 * called after create apply to the next press.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class ViewScaleEffect implements AnimationBuilder {

    public static final AccelerateDecelerateInterpolator defaultInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * A weak reference, so the effect does not keep the view alive; get() returns null once the
     * view is collected, which setOnClickListener and setTouchListener check.
     */
    private WeakReference<View> targetRef;

    /**
     * Mode 0 scales to pressedScale on press and mode 1 uses depthScale as a dp margin; setScale
     * ignores any other value and animateTouch treats it like 0.
     */
    private int mode = 0;
    private float pressedScale = 0.9F;
    private float depthScale = 2f;
    private long downDuration = 50;
    private long upDuration = 50;
    private TimeInterpolator downInterpolator;
    private TimeInterpolator upInterpolator;

    /**
     * The scale restored on release, read once from scaleX here, so a scale set on the view later
     * is not what release returns to.
     */
    private final float originalScale;

    private ViewScaleEffect(View target) {
        downInterpolator = upInterpolator = defaultInterpolator;
        this.targetRef = new WeakReference<>(target);
        // The touch listener only animates clickable views, so the view is made clickable here.
        this.targetRef.get().setClickable(true);
        originalScale = target.getScaleX(); // 1f 为默认缩放
    }

    @Override
    public AnimationBuilder setOnClickListener(View.OnClickListener onClickListener) {
        if (targetRef.get() != null) {
            targetRef.get().setOnClickListener(onClickListener);
        }

        return this;
    }

    public static ViewScaleEffect create(View target) {
        ViewScaleEffect effect = new ViewScaleEffect(target);
        // 设置默认触摸监听
        effect.setTouchListener((View.OnTouchListener) null);
        return effect;
    }

    public static ScaleEffectGroup createGroup(View... views) {
        return new ScaleEffectGroup(views);
    }

    public AnimationBuilder setModeAndScale(int mode, float scale) {
        this.mode = mode;
        setScale(scale);
        return this;
    }

    // 模式 0 设置按下缩放，模式 1 设置按下边距
    public AnimationBuilder setScale(float scale) {
        // The field that receives the value depends on the current mode, which is why
        // setModeAndScale sets the mode first.
        if (mode == 0) {
            this.pressedScale = scale;
        } else if (mode == 1) {
            this.depthScale = scale;
        }
        return this;
    }

    @Override
    public AnimationBuilder setUpDuration(long animDuration) {
        this.upDuration = animDuration;
        return this;
    }

    @Override
    public AnimationBuilder setDownDuration(long animDuration) {
        this.downDuration = animDuration;
        return this;
    }

    @Override
    public AnimationBuilder setUpInterpolator(TimeInterpolator interpolator) {
        this.upInterpolator = interpolator;
        return this;
    }

    @Override
    public AnimationBuilder setDownInterpolator(TimeInterpolator interpolator) {
        this.downInterpolator = interpolator;
        return this;
    }

    /**
     * Null installs the built-in scale listener; a non-null listener is wrapped and receives
     * events with the target view, with no scale animation. Either way, the view's earlier touch
     * listener is replaced.
     */
    public AnimationBuilder setTouchListener(@Nullable View.OnTouchListener onTouchListener) {
        if (targetRef.get() != null) {
            if (onTouchListener == null) {
                targetRef.get().setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.isClickable()) {
                            int action = event.getAction();
                            if (action == MotionEvent.ACTION_DOWN) {
                                // 获取View的范围
                                Rect rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                                animateTouch(
                                        v, mode, pressedScale, depthScale,
                                        downDuration, downInterpolator, action
                                );
                            } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                                // Mode 0 restores originalScale directly; in mode 1 a margin of 0
                                // makes computeScale return originalScale, so release restores the
                                // same scale in both modes.
                                animateTouch(
                                        v, mode, originalScale, 0,
                                        upDuration, upInterpolator, action
                                );
                            }
                        }
                        // Returning false lets the view continue its own touch handling, so clicks
                        // still reach the click listener.
                        return false;
                    }
                });
            } else {
                targetRef.get().setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchListener.onTouch(targetRef.get(), event);
                    }
                });
            }
        }
        return this;
    }

    private void animateTouch(
            View target, int mode, float pressScale, float depthScale,
            long duration, TimeInterpolator interpolator,
            int action
    ) {
        float targetScale;
        // Mode 1 derives the factor from the margin; any other mode uses pressScale as given.
        if (mode == 1) {
            targetScale = computeScale(depthScale);
        } else {
            targetScale = pressScale;
        }

        animateScale(target, targetScale, duration, interpolator);
    }

    private int targetWidth() {
        // Measured sizes are 0 before the view has been measured.
        return targetRef.get().getMeasuredWidth();
    }

    private int targetHeight() {
        return targetRef.get().getMeasuredHeight();
    }

    /**
     * Converts dp to pixels with the display density; for example, 2 dp at density 3 gives 6 px.
     */
    private float dpToPx(float dpValue) {
        Resources r = targetRef.get().getResources();
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                r.getDisplayMetrics()
        );
    }

    // 按较长的一边计算缩小指定边距后的缩放比例
    private float computeScale(float margin) {
        // Zero or negative margins, including the 0 passed on release, return originalScale.
        if (margin <= 0)
            return originalScale;

        float pixelSize = dpToPx(margin);
        float scale;
        // Uses the longer side, or the height when both sides are equal. For example, width 100
        // px, height 50 px and 2 dp at density 2 give 4 px and a scale of (100 - 8) / 100 = 0.92.
        if (targetWidth() > targetHeight()) {
            // A margin larger in pixels than the side, as with an unmeasured view of size 0, gives
            // scale 1.0.
            if (pixelSize > targetWidth()) {
                return 1.0f; // 直接采用1的原始缩放
            }
            scale = (float) (targetWidth() - (2 * pixelSize)) / targetWidth();
        } else {
            if (pixelSize > targetHeight()) {
                return 1.0f; // 直接采用1的原始缩放
            }
            scale = (float) (targetHeight() - (2 * pixelSize)) / targetHeight();
        }
        return scale;
    }

    private AnimatorSet scaleAnimSet;

    private void animateScale(
            View target, float targetScale, long duration, TimeInterpolator interpolator
    ) {
        // Cancels the view's property animator and pauses the previous set, so only this new set
        // drives the scale.
        target.animate().cancel();
        if (scaleAnimSet != null) {
            scaleAnimSet.pause();
        }
        // With only an end value, each animator starts from the view's current scale, so a release
        // during the press continues smoothly.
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

        // Invalidates the parent on each frame so it redraws as the view's scale changes.
        scaleAnimatorX.addUpdateListener(animation -> {
            View vp = (View) target.getParent();
            if (vp != null) {
                vp.invalidate();
            }
        });
        // 开始动画
        scaleAnimSet.start();
    }

}
