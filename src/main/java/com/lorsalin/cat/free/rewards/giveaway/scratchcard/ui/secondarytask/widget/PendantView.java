/*
 * A floating pendant overlay that opens SecondaryTaskActivity when tapped and then fades itself
 * out. attachToActivity adds it full width to the activity's content frame, but not if
 * SecondaryTaskPrefs reports the page as already shown or the view already has a parent.
 * dismissWithFade animates alpha to zero and then removes the view from whatever parent it has at
 * that moment. While the view is attached to a window, its image swings in an endless loop; the
 * loop is built on attach and cancelled on detach.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.PendantViewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.SecondaryTaskActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.SecondaryTaskPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;

public class PendantView extends FrameLayout {

    private PendantViewBinding binding;

    public PendantView(@NonNull Context context) {
        this(context, null);
    }

    public PendantView(@NonNull Context context, @Nullable  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PendantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout at
        // once.
        binding = PendantViewBinding.inflate(LayoutInflater.from(context), this,true);

        // The activity is started before the fade, and the fade does nothing if the pendant was
        // never attached.
        binding.pendantClickView.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), SecondaryTaskActivity.class));
            dismissWithFade();
        });
    }

    /**
     * Guards both directions: it stops a second addView, which Android rejects for a view that
     * already has a parent, and it stops a fade on a view that is not shown.
     */
    public boolean hasParent(){
        return getParent() != null;
    }
    public void attachToActivity(Activity activity) {
        if (SecondaryTaskPrefs.isPageShown()){
            return;
        }
        if (hasParent()){
            return;
        }
        FrameLayout root = activity.findViewById(android.R.id.content);
        // The width fills the content frame and the height wraps the pendant; with no gravity set,
        // FrameLayout places it at the top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        root.addView(this, params);
    }

    public void dismissWithFade() {
        if (!hasParent()){
            return;
        }
        this.animate()
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The parent is read again when the fade ends, because the view may have
                        // been detached during the fade; the null check covers that case.
                        ViewParent parent = getParent();
                        if (parent != null && parent instanceof ViewGroup) {
                            // 3. 从父布局移除
                            ((ViewGroup) parent).removeView(PendantView.this);
                        }
                    }
                })
                .start();
    }

    private ValueAnimator animator;
    /**
     * The rotation pivot is the image's top centre, so the image swings as if hung from its top
     * edge; getWidth is only valid after layout, which is why this runs through post.
     */
    private void startPendantAnimation() {
        // 2. 设置旋转中心
        binding.pendantImg.setPivotX(binding.pendantImg.getWidth() / 2);
        binding.pendantImg.setPivotY(0);  // 顶部中心

        // 3. 创建摆动动画
        animator = ValueAnimator.ofFloat(0f, 10f, 0f, -10f, 0f);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            binding.pendantImg.setRotation(value);
        });
        animator.setDuration(4000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);  // 无限循环
        // RESTART loops without a jump because the last keyframe (0) equals the first.
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers the start until after layout, so the pivot uses the real width. Each
        // attach builds a new animator and overwrites the field.
        post(() -> startPendantAnimation());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless loop so it does not keep running after the view leaves the window.
        AnimatorUtils.cancelAnimator(animator);
    }
}
