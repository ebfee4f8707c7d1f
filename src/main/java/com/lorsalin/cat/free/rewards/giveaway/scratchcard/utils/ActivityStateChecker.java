package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.app.Activity;

/**
 * Whether an activity can still host UI work such as dismissing a dialog.
 */
public class ActivityStateChecker {

    /**
     * False for a null activity and for one that is finishing or destroyed.
     */
    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
