/*
 * Holds one process-wide pair of MoPub ad caches, one for rewarded video and one for
 * interstitials, preloads them, and decides which cached ad to show. init must run first: it
 * registers an impression listener that forwards each impression's revenue fields as an event,
 * builds both caches from the configured unit id arrays, and starts preloading. Until init has
 * run, the loaded checks return false and both show calls return early. The show calls wrap the
 * caller's AdListener so each callback also sends statistics events, and each impression triggers
 * a fresh preload. If the preferred ad is not cached, they fall back to the interstitial cache's
 * reward interstitial and then to a new load. destroy tears down both caches and the impression
 * listener.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.AdEventTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config.AdUnitIds;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.cache.InterstitialCache;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.cache.RewardedVideoCache;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.support.AdShowPolicy;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.appsflyer.AppsFlyerTracker;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AdCacheManager {
    /**
     * Eager singleton, created when the class loads; the cache and listener fields stay null until
     * init runs.
     */
    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private RewardedVideoCache rewardedAd;
    private InterstitialCache interstitialAd;
    private ImpressionListener impressionListener;

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call first removes any earlier listener, so at most one listener is registered.
     */
    private void registerImpressionListener() {
        // Removing the previous listener first stops repeated init calls from stacking duplicate
        // listeners on the emitter.
        unregisterImpressionListener();
        impressionListener = new ImpressionListener() {
            @Override
            public void onImpression(@NonNull String adUnitId, @Nullable ImpressionData impressionData) {
                // get callback for impression revenue data
                if (impressionData == null) {
                    AdLogger.info("impression data not available for adUnitId= " + adUnitId);
                    return;
                }
                // Appending "" turns every getter result into a String, so numbers such as
                // publisher_revenue become text and a null field is sent as the text "null" rather
                // than left out.
                Map<String, Object> map = new HashMap<String, Object>() {{
                    put("adunit_id", impressionData.getAdUnitId() + "");
                    put("adunit_name", impressionData.getAdUnitName() + "");
                    put("adunit_format", impressionData.getAdUnitFormat() + "");
                    put("id", impressionData.getImpressionId() + "");
                    put("currency", impressionData.getCurrency() + "");
                    put("publisher_revenue", impressionData.getPublisherRevenue() + "");
                    put("adgroup_id", impressionData.getAdGroupId() + "");
                    put("adgroup_name", impressionData.getAdGroupName() + "");
                    put("adgroup_type", impressionData.getAdGroupType() + "");
                    put("adgroup_priority", impressionData.getAdGroupPriority() + "");
                    put("country", impressionData.getCountry() + "");
                    put("precision", impressionData.getPrecision() + "");
                    put("network_name", impressionData.getNetworkName() + "");
                    put("network_placement_id", impressionData.getNetworkPlacementId() + "");
                }};
                // Sent under the event name "Mopub_ilrd" with the application context, so this
                // callback does not depend on the Activity given to init.
                AppsFlyerTracker.getInstance().sendEvent(MoneyApplication.getAppContext(), "Mopub_ilrd", null, map);
            }
        };
        ImpressionsEmitter.addListener(impressionListener);
    }

    private void unregisterImpressionListener() {
        // The null check makes this a no-op when nothing is registered, so calling destroy before
        // init, or twice, does nothing extra.
        if (impressionListener != null) {
            ImpressionsEmitter.removeListener(impressionListener);
            impressionListener = null;
        }
    }


    /**
     * Calling this again registers a fresh listener and builds two new caches from the same unit
     * id arrays.
     */
    public void init(Activity activity) {
        registerImpressionListener();

        //激励视频
        rewardedAd = new RewardedVideoCache(activity, Arrays.asList(AdUnitIds.initUnitIds));
        //插屏
        interstitialAd = new InterstitialCache(activity, Arrays.asList(AdUnitIds.interstitialUnitIds));

        // preloadAll returns without loading if the SDK is not yet initialized or ads are stopped;
        // the caches still exist and can be preloaded later.
        preloadAll();
    }

    public void reloadAll() {

        // Before init both fields are null, so nothing is cleared or loaded.
        if (rewardedAd == null || interstitialAd == null) {
            return;
        }

        // Passes null as the listener for the first rewarded unit id (index 0) and the
        // interstitial unit id at index 1, then preloads both caches again.
        rewardedAd.setListener(null, AdUnitIds.initUnitIds[0]);
        interstitialAd.setInterstitialListener(null, AdUnitIds.interstitialUnitIds[1]);
        preloadAll();
    }

    /**
     * Each of the three availability checks requires both caches and isAdEnabled. This one asks
     * for a common interstitial, isInterstitialLoadable asks for a reward interstitial, and
     * isRewardedLoaded asks for a cached rewarded ad.
     */
    public boolean isInterstitialLoaded() {
        return rewardedAd != null && interstitialAd != null && isAdEnabled() && (interstitialAd != null && interstitialAd.hasCommonInterstitial());
    }

    public boolean isRewardedLoaded() {
        return rewardedAd != null && interstitialAd != null && isAdEnabled() && (rewardedAd != null && rewardedAd.hasCachedAd());
    }

    public boolean isInterstitialLoadable() {
        return rewardedAd != null && interstitialAd != null && isAdEnabled() && (interstitialAd != null && interstitialAd.hasRewardInterstitial());
    }

    public boolean isAdEnabled() {
        // Both flags are needed: once ads are stopped, every preload method and both show methods
        // return early, even if ads are already cached.
        return AdSdkInitializer.isSdkInitialized() && !AdSdkInitializer.isAdsStopped();
    }

    public void preloadInterstitial() {
        if (!isAdEnabled()) {
            return;
        }
        if (interstitialAd != null) {
            // Requires enabled ads first; a null cache, as before init, is skipped without an
            // error.
            AdLogger.info("AM加载插屏广告");
            interstitialAd.preloadAll();
        }
    }

    public void preloadRewarded() {
        if (!isAdEnabled()) {
            return;
        }
        AdLogger.info("AM缓存激励视频广告");
        if (rewardedAd != null) {
            rewardedAd.preloadAll();
        }
    }

    /**
     * 销毁所有广告缓存
     */
    public void destroy() {
        // The rewarded cache is released with destroy and the interstitial cache with destroyAll;
        // the impression listener is removed last.
        AdLogger.info("AM应用退出，销毁所有广告");
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroyAll();
        }
        unregisterImpressionListener();
    }

    public void preloadAll() {
        // The log line is written even when ads are disabled. preloadRewarded and
        // preloadInterstitial each check isAdEnabled again themselves.
        AdLogger.info("AM缓存所有广告");
        if (!isAdEnabled()) {
            return;
        }
        preloadRewarded();
        preloadInterstitial();
    }

    public void showInterstitialAd(Activity activity, AdListener listener) {
        // Three gates: network availability, isAdEnabled, and AdShowPolicy.isAdLimited fed with
        // AdUtils.shouldThrottleAd(). All three share one log message. On this early return the
        // caller's listener receives no callback at all.
        if (!ApiClient.isNetworkAvailable(activity.getApplicationContext()) || !isAdEnabled() || AdShowPolicy.isAdLimited(AdUtils.shouldThrottleAd())) {
            AdLogger.info("AM没有插屏广告缓存，不出广告");
            return;
        }

        if (rewardedAd == null || interstitialAd == null) {
            return;
        }

        // The wrapper forwards every callback to the caller's listener when that listener is
        // non-null, adding statistics events for impression, load failure, load and show.
        AdListener adListener = new AdListener() {

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdImpression() {
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_impression");
                if (listener != null) {
                    listener.onAdImpression();
                }
                // Refills both caches after an ad has been consumed by this impression.
                preloadAll();
            }

            @Override
            public void onAdLoadTimeout() {
                if (listener != null) {
                    listener.onAdLoadTimeout();
                }
            }

            @Override
            public void onAdLoadFailed() {
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_inter_LoadFailed");
                if (listener != null) {
                    listener.onAdLoadFailed();
                }
            }

            @Override
            public void onAdLoaded() {
                // A successful load records the request event and the loaded event together, so no
                // request event is sent for a load that fails.
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_inter_request");
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_inter_loaded");
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked() {
                // Only the click and reward callbacks call the base AdListener implementation
                // before forwarding.
                super.onAdClicked();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                if (listener != null) {
                    listener.onRewarded();
                }
            }

            @Override
            public void onAdShown() {
                //统计显示
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_start");
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_inter_show");
                if (listener != null) {
                    listener.onAdShown();
                }
            }
        };

        // Order of preference: a cached common interstitial; otherwise a cached reward
        // interstitial, taken out of the cache and counted as a substitute show in both trackers;
        // otherwise a fresh load. For example, with no common interstitial but one reward
        // interstitial cached, the second branch runs.
        if (interstitialAd != null && interstitialAd.hasCommonInterstitial()) {
            AdLogger.info("AM有插屏广告缓存，直接显示");
            interstitialAd.showCommonInterstitial(adListener);
        } else if (interstitialAd != null && interstitialAd.hasRewardInterstitial()) {
            AdLogger.info("AM没有插屏广告缓存，显示替补插屏缓存");
            interstitialAd.takeRewardInterstitial().show(adListener);
            AdEventTracker.trackEvent("ad_interinstead_show");
            //统计 ad_interinstead_show
            StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_interinstead_show");
        } else {
            AdLogger.info("AM没有插屏广告缓存，加载屏缓存");
            if (interstitialAd != null) {
                // The fresh load uses the interstitial unit id at index 1 and passes the wrapper,
                // so the load callbacks are counted too.
                interstitialAd.loadInterstitial(adListener, AdUnitIds.interstitialUnitIds[1]);
            }
        }
    }

    public void showRewardedAd(Activity activity, AdListener listener) {
        // Unlike showInterstitialAd, this path does not consult AdShowPolicy. It returns silently,
        // with no listener callback, on no network, disabled ads, or missing caches.
        if (!ApiClient.isNetworkAvailable(activity.getApplicationContext())) {
            return;
        }
        if (!isAdEnabled()) {
            return;
        }
        if (rewardedAd == null || interstitialAd == null) {
            return;
        }

        AdListener adListener = new AdListener() {

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdImpression() {
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_impression");
                if (listener != null) {
                    listener.onAdImpression();
                }
                preloadAll();
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout is counted under the same ad_rv_LoadFailed event as a failed load.
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_rv_LoadFailed");
                if (listener != null) {
                    listener.onAdLoadTimeout();
                }
            }

            @Override
            public void onAdLoadFailed() {
                //统计失败
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_rv_LoadFailed");
                if (listener != null) {
                    listener.onAdLoadFailed();
                }
            }

            @Override
            public void onAdLoaded() {
                //请求，加载完成
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_rv_request");
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_video_loaded");
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                if (listener != null) {
                    listener.onRewarded();
                }
            }

            @Override
            public void onAdShown() {
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_start");
                StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "ad_rv_show");
                if (listener != null) {
                    listener.onAdShown();
                }
            }
        };


        // isRewardedLoaded repeats the guards that just passed, so here it comes down to
        // rewardedAd.hasCachedAd().
        if (isRewardedLoaded()) {
            AdLogger.info("AM有激励视频广告缓存，直接显示");
            rewardedAd.takeReadyAd().show(adListener);
        } else if (!rewardedAd.hasCachedAd() && (interstitialAd != null && interstitialAd.hasRewardInterstitial())) {
            AdLogger.info("AM没有激励视频广告缓存，显示插屏缓存");
            interstitialAd.takeRewardInterstitial().show(adListener);
            AdEventTracker.trackEvent("ad_interinstead_show");
        } else {
            AdLogger.info("AM没有缓存广告，开始加载激励视频广告");
            // The last fallback loads the rewarded unit id at index 0 with the wrapper, so its
            // load and show callbacks still reach the caller's listener.
            rewardedAd.loadAd(adListener, AdUnitIds.initUnitIds[0]);
        }
    }



}
