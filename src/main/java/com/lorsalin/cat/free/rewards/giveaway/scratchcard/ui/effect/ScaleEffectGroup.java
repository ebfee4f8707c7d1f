/*
 * Applies one set of press-scale settings to several views at once. The constructor creates a
 * ViewScaleEffect for each view, each with the default animation touch listener. Every setter
 * loops over that list and returns this group for chaining, and the AnimationBuilder methods
 * forward to the matching ...All methods.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect;

import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ScaleEffectGroup implements AnimationBuilder {

    /**
     * Holds one effect per view passed in, in the same order; with no views it stays empty and
     * every setter does nothing.
     */
    private final List<ViewScaleEffect> effects = new ArrayList<>();

    /**
     * Package-private; instances come from ViewScaleEffect.createGroup.
     */
    ScaleEffectGroup(View... views) {
        for (View v : views) {
            ViewScaleEffect viewScaleEffect = ViewScaleEffect.create(v);
            viewScaleEffect.setTouchListener((View.OnTouchListener) null);
            effects.add(viewScaleEffect);
        }
    }


    @Override
    public AnimationBuilder setDownDuration(long animDuration) {
        return setDownDurationAll(animDuration);
    }

    @Override
    public AnimationBuilder setUpDuration(long animDuration) {
        return setUpDurationAll(animDuration);
    }

    @Override
    public AnimationBuilder setOnClickListener(View.OnClickListener onClickListener) {
        return setOnClickListenerAll(onClickListener);
    }

    @Override
    public AnimationBuilder setUpInterpolator(TimeInterpolator interpolator) {
        return setUpInterpolatorAll(interpolator);
    }

    @Override
    public AnimationBuilder setDownInterpolator(TimeInterpolator interpolator) {
        return setDownInterpolatorAll(interpolator);
    }

    public ScaleEffectGroup setOnClickListenerAll(View.OnClickListener onClickListener) {
        for (ViewScaleEffect viewScaleEffect : effects) {
            // A null listener is skipped, which leaves each view's existing click listener in
            // place instead of clearing it.
            if (onClickListener != null)
                viewScaleEffect.setOnClickListener(onClickListener);
        }
        return this;
    }

    /**
     * The mode is set before the scale, so the scale is stored as a press factor for mode 0 or as
     * a dp margin for mode 1.
     */
    public AnimationBuilder setModeAndScale(int mode, float scale) {
        for (ViewScaleEffect viewScaleEffect : effects) {
            viewScaleEffect.setModeAndScale(mode, scale);
        }
        return this;
    }

    public ScaleEffectGroup setUpDurationAll(long animDuration) {
        for (ViewScaleEffect viewScaleEffect : effects) {
            viewScaleEffect.setUpDuration(animDuration);
        }
        return this;
    }

    public ScaleEffectGroup setDownDurationAll(long animDuration) {
        for (ViewScaleEffect viewScaleEffect : effects) {
            viewScaleEffect.setDownDuration(animDuration);
        }
        return this;
    }

    public ScaleEffectGroup setDownInterpolatorAll(TimeInterpolator interpolator) {
        for (ViewScaleEffect viewScaleEffect : effects) {
            viewScaleEffect.setDownInterpolator(interpolator);
        }
        return this;
    }

    public ScaleEffectGroup setUpInterpolatorAll(TimeInterpolator interpolator) {
        for (ViewScaleEffect viewScaleEffect : effects) {
            viewScaleEffect.setUpInterpolator(interpolator);
        }
        return this;
    }
}
