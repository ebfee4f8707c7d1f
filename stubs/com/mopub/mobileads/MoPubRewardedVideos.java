// Stand-in for the MoPub SDK's rewarded videos (com.mopub.mobileads.MoPubRewardedVideos), not the
// real library: written from this app's calls only; it calls out nowhere. A load always fills; a
// show of a loaded unit plays straight through: started (with an impression), completed (the
// reward) and closed. Every callback is posted on the main Looper and goes to the listener set at
// the time it runs, as one listener serves all units.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionsEmitter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {
    private static final Set<String> loadedUnits = Collections.synchronizedSet(new HashSet<>());
    private static volatile MoPubRewardedVideoListener listener;

    private MoPubRewardedVideos() {
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        post(() -> {
            loadedUnits.add(adUnitId);
            MoPubRewardedVideoListener l = listener;
            if (l != null) {
                l.onRewardedVideoLoadSuccess(adUnitId);
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loadedUnits.contains(adUnitId);
    }

    /**
     * A shown video is used up, so the unit must be loaded again before the next show.
     */
    public static void showRewardedVideo(String adUnitId) {
        if (!loadedUnits.remove(adUnitId)) {
            post(() -> {
                MoPubRewardedVideoListener l = listener;
                if (l != null) {
                    l.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE);
                }
            });
            return;
        }
        post(() -> {
            MoPubRewardedVideoListener l = listener;
            if (l != null) {
                l.onRewardedVideoStarted(adUnitId);
            }
            ImpressionsEmitter.send(adUnitId, new ImpressionData(adUnitId, "Rewarded Video"));
        });
        post(() -> {
            MoPubRewardedVideoListener l = listener;
            if (l != null) {
                l.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward("reward", 1));
            }
        });
        post(() -> {
            MoPubRewardedVideoListener l = listener;
            if (l != null) {
                l.onRewardedVideoClosed(adUnitId);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
