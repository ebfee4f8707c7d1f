/*
 * Pairs an interpolator name with an array of angles; the one-argument constructor stores an empty
 * array, so angles is non-null for every config built from a name alone.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import androidx.annotation.NonNull;

class InterpolatorConfig {
    String interpolatorName;
    float[] angles;

    InterpolatorConfig(String name) {
        this.interpolatorName = name;
        this.angles = new float[0];
    }

    InterpolatorConfig(String name, @NonNull float[] angles) {
        this.interpolatorName = name;
        this.angles = angles;
    }
}
