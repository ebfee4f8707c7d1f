/*
 * Tracks foreground state with one static count that rises on each activity start and falls on
 * each stop, while the other callbacks do nothing. For example, A starts (1), B starts (2), A
 * stops (1), so isForeground stays true until B stops too.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Counts the started activities of the app: the app is in the foreground while at least one is
 * started. Registered once on the Application.
 */
public class AppStateUtils implements Application.ActivityLifecycleCallbacks {

    private static int sStartedCount = 0;

    public static boolean isForeground() {
        return sStartedCount > 0;
    }

    @Override public void onActivityStarted(@NonNull Activity activity) {
        sStartedCount++;
    }

    @Override public void onActivityStopped(@NonNull Activity activity) {
        // The guard keeps the count from going negative when a stop arrives without a counted
        // start.
        if (sStartedCount > 0) {
            sStartedCount--;
        }
    }

    @Override public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
