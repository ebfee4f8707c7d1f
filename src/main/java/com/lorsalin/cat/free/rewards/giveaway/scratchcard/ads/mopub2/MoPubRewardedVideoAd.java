/*
 * Drives MoPub rewarded videos for one ad unit through the SDK's static MoPubRewardedVideos calls,
 * tracking the load state and passing events on to an AdListener. preload and load both request a
 * video and arm a main-thread timeout; load also marks the request as user-initiated, so the video
 * shows once loaded and a failure shows a toast. One callback object settles the load, counts
 * completed views and calls release on failure or close, and most of its handlers act only for
 * events naming this unit id. If no load result arrives within loadTimeoutMs, timeoutTask reports
 * a failure and drops the listener.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.AdEventTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.base.AdProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type.AdFormat;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type.AdLoadState;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config.AdPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * MoPub rewarded video ad implementation.
 */
public class MoPubRewardedVideoAd extends AdProvider {
    /**
     * 60,000 ms, one minute per load attempt; it is static, so every instance shares it.
     */
    private static int loadTimeoutMs = 60000;
    /**
     * Bound to the main looper, so timeoutTask runs on the UI thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    private boolean pendingShow;    // set by load(), cleared by preload() and release()
    /**
     * Set by timeoutTask once it reports a failure; while it is true a further timeout run does
     * nothing, and restartTimeout clears it to arm a new wait.
     */
    private boolean timedOut;

    public MoPubRewardedVideoAd(String unitId) {
        super(unitId);

        adType = AdFormat.REWARD_VIDEO;
        state = AdLoadState.IDLE;
        pendingShow = false;
    }

    /**
     * Detaches the listener, cancels any pending timeout and clears both show flags, but makes no
     * SDK call and leaves state as it is.
     */
    public void release() {
        AdLogger.info("MVR 销毁激励视频广告：" + unitId);
        listener = null;
        handler.removeCallbacks(timeoutTask);
        showOnLoad = false;
        pendingShow = false;
    }

    public boolean isAdReady() {
        // True if the SDK holds a video for this unit or the last load callback succeeded; either
        // one alone is enough.
        boolean isReady = MoPubRewardedVideos.hasRewardedVideo(unitId) || state == AdLoadState.SUCCESS;
        AdLogger.info("MVR 是否有激励视频广告：" + isReady + " mUnitId = " + unitId);
        return isReady;
    }

    public void preload() {
        // Skips the request when the SDK already has a video for this unit, so then no timeout or
        // timer is started.
        if (!TextUtils.isEmpty(unitId) && !MoPubRewardedVideos.hasRewardedVideo(unitId)) {
            AdLogger.info("MVR 预加载激励视频广告：" + unitId);
            pendingShow = false;
            state = AdLoadState.LOADING;

            MoPubRewardedVideos.loadRewardedVideo(unitId);
            MoPubRewardedVideos.setRewardedVideoListener(rewardedListener);

            // Cancels any earlier timeout before posting, so at most one is pending per instance.
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, loadTimeoutMs);
            startLoadTimer();
            AdEventTracker.trackEvent("ad_rv_request");
        }
    }

    /**
     * Arms a fresh wait only after timeoutTask has fired and reported a failure; otherwise it does
     * nothing.
     */
    public void restartTimeout() {
        if (this.timedOut) {
            this.timedOut = false;
            handler.postDelayed(timeoutTask, loadTimeoutMs);
        }
    }

    public void setListener(AdListener listener) {
        AdLogger.info("MVR 设置激励视频广告监听器：" + unitId);
        this.listener = listener;
        MoPubRewardedVideos.setRewardedVideoListener(rewardedListener);
    }

    public void load(AdListener listener) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }

        // When a video is already cached it returns without storing the listener or showing
        // anything, so a cached video has to be played through show.
        if (MoPubRewardedVideos.hasRewardedVideo(unitId)) {
            return;
        }

        pendingShow = true;
        // Only a show request loads this way, so the video shows once it has loaded.
        showOnLoad = true;
        AdLogger.info("MVR 加载激励视频广告：" + unitId);
        this.listener = listener;
        state = AdLoadState.LOADING;

        MoPubRewardedVideos.setRewardedVideoListener(rewardedListener);
        MoPubRewardedVideos.loadRewardedVideo(unitId);

        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, loadTimeoutMs);

        AdEventTracker.trackEvent("ad_rv_request");
        startLoadTimer();
    }

    @Override
    public void show(AdListener listener) {
        AdLogger.info("MVR 显示激励视频广告：" + unitId);
        this.listener = listener;

        MoPubRewardedVideos.setRewardedVideoListener(rewardedListener);
        MoPubRewardedVideos.showRewardedVideo(unitId);
    }

    // reports a failed load if the ad is still loading after loadTimeoutMs
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Stands down if a video has arrived, the load has already settled (state no longer
            // LOADING), or a failure was already reported.
            if (isAdReady() || getState() != AdLoadState.LOADING || timedOut) {
                return;
            }

            AdLogger.info("MVR 加载激励视频广告过期：" + unitId);
            if (listener != null) {
                listener.onAdLoadFailed();
            }

            // With showOnLoad and the listener cleared, a video that arrives later is neither
            // shown nor announced; state stays LOADING.
            showOnLoad = false;
            listener = null;
            timedOut = true;
        }
    };

    /**
     * Each handler reads the outer fields when it fires, so the listener set at that moment is the
     * one notified.
     */
    private MoPubRewardedVideoListener rewardedListener = new MoPubRewardedVideoListener() {
        // Set in onRewardedVideoCompleted and cleared on close. It selects which branch of
        // onRewardedVideoClosed runs.
        private boolean completed;

        @Override
        public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
            // Cancels the timeout only when the success belongs to this unit.
            if (unitId.equals(adUnitId)) {
                handler.removeCallbacks(timeoutTask);
                reportLoadTime(stopLoadTimer()/timeUnitMs);
                AdLogger.info("MVR 激励视频广告请求成功：" + adUnitId);
                state = AdLoadState.SUCCESS;
                if (listener != null) {
                    listener.onAdLoaded();
                }

                if (showOnLoad) {
                    show(listener);
                }
            }

            // Counted as a fill for any unit id, not only this one.
            AdEventTracker.trackEvent("ad_rv_fill");
        }

        @Override
        public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            if (unitId.equals(adUnitId)) {
                handler.removeCallbacks(timeoutTask);
                AdLogger.info("MVR 激励视频广告请求失败：" + adUnitId + " errorCode = " + errorCode);
                state = AdLoadState.FAIL;
                if (listener != null) {
                    listener.onAdLoadFailed();
                }

                // Only a load() request, which set pendingShow, shows the toast; a failed preload
                // shows none.
                if (pendingShow) {
                    Toast.makeText(MoneyApplication.getAppContext(), R.string.ads_not_available, Toast.LENGTH_SHORT).show();
                }

                // Runs after the listener call and the toast because it nulls the listener and
                // clears pendingShow; state stays FAIL.
                release();
            }
            Map<String, Object> params = new HashMap<>();
            params.put("Failure errorCode ", "" + errorCode);

            AdEventTracker.trackEventWithParams("ad_rv_fail", params);
        }

        @Override
        public void onRewardedVideoStarted(@NonNull String adUnitId) {
            if (unitId.equals(adUnitId)) {
                AdLogger.info("MVR 激励视频广告开始显示：" + adUnitId);
                if (listener != null) {
                    listener.onAdShown();
                }
            }

            AdEventTracker.trackEvent("ad_rv_show");
        }

        @Override
        public void onRewardedVideoClosed(@NonNull String adUnitId) {
            // Resets state to IDLE for a close of any unit.
            state = AdLoadState.IDLE;
            // Show counters, the reward tracking and onAdImpression apply only to a completed
            // video of this unit. Otherwise the listener only gets onAdClosed.
            if (unitId.equals(adUnitId) && completed) {
                AppSettings.incrementAdCount();
                AdLogger.info("MVR 激励视频广告关闭：" + adUnitId);

                int showCount = AdPrefs.getRvAdCurrentShowCount() + 1;
                AdPrefs.setRvAdCurrentShowCount(showCount);
                AdPrefs.setRvAdLastShowTime(System.currentTimeMillis());
                AdEventTracker.trackRewardShow(showCount);

                if (listener != null) {
                    listener.onAdClosed();
                    listener.onAdImpression();
                }
            } else {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            // Reset before release so the next video starts as not completed.
            completed = false;
            release();
        }

        @Override
        public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
            // Set for any set of unit ids, because the callback gives a set and not one id; the
            // listener gets onRewarded here, and onAdClosed and onAdImpression later in
            // onRewardedVideoClosed.
            this.completed = true;
            if (listener != null) {
                listener.onRewarded();
            }
        }

        @Override
        public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            if (unitId.equals(adUnitId)) {
                AdLogger.info("MVR 激励视频广告显示失败：" + adUnitId);
                if (listener != null) {
                    // A playback error reaches the listener as onAdLoadTimeout, and state, flags
                    // and listener stay as they were.
                    listener.onAdLoadTimeout();
                }
            }
        }

        @Override
        public void onRewardedVideoClicked(@NonNull String adUnitId) {
            if (unitId.equals(adUnitId)) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
    };

    /**
     * Uses the same five-second buckets as the interstitial report: 12 seconds falls in
     * rv_show_load_time_10_15, and 50 or more in 50_100.
     */
    private void reportLoadTime(long loadTime) {
        AdLogger.config("Rv ad Load time = " + loadTime);

        Map<String, Object> loadTimeParam = new HashMap<>();
        loadTimeParam.put("load_time", loadTime);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"rv_show_load_time", loadTimeParam);
        if (loadTime < 5) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_0_5");
        } else if (loadTime < 10) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_5_10");
        } else if (loadTime < 15) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_10_15");
        } else if (loadTime < 20) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_15_20");
        } else if (loadTime < 25) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_20_25");
        } else if (loadTime < 30) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_25_30");
        } else if (loadTime < 35) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_30_35");
        } else if (loadTime < 40) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_35_40");
        } else if (loadTime < 45) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_40_45");
        } else if (loadTime < 50) {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_45_50");
        } else {
            StatisticalManager.getInstance().sendAllEvent("rv_show_load_time_50_100");
        }
    }
}
