package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pulse that draws the eye to a control: the target, and the optional companion view behind it,
 * grow by a tenth and shrink back once per start, over the set duration.
 */
public class GuideEffect {

    private final AnimatorSet animatorSet = new AnimatorSet();

    private GuideEffect(View target, View companion) {
        List<Animator> animators = new ArrayList<>();
        addPulse(animators, target);
        if (companion != null) {
            addPulse(animators, companion);
        }
        animatorSet.playTogether(animators);
    }

    public static GuideEffect of(View target, View companion) {
        return new GuideEffect(target, companion);
    }

    private static void addPulse(List<Animator> animators, View view) {
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f));
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f));
    }

    public void setDuration(long duration) {
        animatorSet.setDuration(duration);
    }

    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public void start() {
        animatorSet.start();
    }

    public void cancel() {
        animatorSet.cancel();
    }
}
