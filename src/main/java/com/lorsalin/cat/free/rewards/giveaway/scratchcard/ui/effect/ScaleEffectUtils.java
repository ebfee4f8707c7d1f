/*
 * Gives the views a shared click listener and a press effect that pulls each view's longer side in
 * by 2 dp per side, with 50 ms linear press and release animations.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect;

import android.view.View;
import android.view.animation.LinearInterpolator;

public class ScaleEffectUtils {

    public static void applyDefault(View.OnClickListener listener, View... views) {
        ScaleEffectGroup group = ViewScaleEffect.createGroup(views);
        group.setModeAndScale(1, 2f);
        group.setDownDuration(50);
        group.setUpDuration(50);
        group.setDownInterpolator(new LinearInterpolator());
        group.setUpInterpolator(new LinearInterpolator());
        group.setOnClickListener(listener);
    }
}
