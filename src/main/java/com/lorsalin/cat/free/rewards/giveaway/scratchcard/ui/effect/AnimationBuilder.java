/*
 * Fluent setters for a press-scale effect; each returns a builder so calls can chain, and both a
 * single-view effect and a group implement it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect;

import android.animation.TimeInterpolator;
import android.view.View;

public interface AnimationBuilder {
    AnimationBuilder setOnClickListener(View.OnClickListener onClickListener);

    AnimationBuilder setUpDuration(long animDuration);

    AnimationBuilder setDownDuration(long animDuration);

    AnimationBuilder setUpInterpolator(TimeInterpolator interpolator);

    AnimationBuilder setDownInterpolator(TimeInterpolator interpolator);
}
