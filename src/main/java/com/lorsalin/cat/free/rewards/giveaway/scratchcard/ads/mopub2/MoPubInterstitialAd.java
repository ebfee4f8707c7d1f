/*
 * Wraps one MoPub interstitial for one activity and ad unit, tracking its load state and passing
 * the SDK's callbacks on to an AdListener. preload requests an ad quietly, while load requests one
 * and sets showOnLoad so the loaded callback shows it at once; show displays an ad that is already
 * loaded. A single callback object, interstitialListener, moves the state from LOADING to SUCCESS
 * or FAIL and back to IDLE on dismissal, reports the load time in seconds, updates the stored show
 * count, and tears the object down on failure or dismissal.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub2;

import android.app.Activity;
import android.text.TextUtils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.AdEventTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.base.AdProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type.AdFormat;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type.AdLoadState;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config.AdPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.HashMap;
import java.util.Map;

/**
 * MoPub interstitial ad implementation.
 */
public class MoPubInterstitialAd extends AdProvider {
    /**
     * Set only by the constructors and cleared by release or a failed load, after which preload
     * and load return without requesting anything, so a spent instance has to be replaced.
     */
    private Activity activity;
    private MoPubInterstitial interstitial;

    public MoPubInterstitialAd(Activity activity, String unitId) {
        super(unitId);
        this.adType = AdFormat.INTER_COMMON;
        this.state = AdLoadState.IDLE;

        this.activity = activity;
    }

    public MoPubInterstitialAd(Activity activity, String unitId, AdFormat adType) {
        super(unitId);

        this.adType = adType;
        this.state = AdLoadState.IDLE;
        this.activity = activity;
    }

    /**
     * Resets state to IDLE, destroys the MoPub object and drops the listener and activity; every
     * dismissal ends here.
     */
    public void release() {
        AdLogger.info("MINT 销毁插屏广告：" + unitId);
        state = AdLoadState.IDLE;
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        this.listener = null;
        this.activity = null;
    }

    public boolean isAdReady() {
        // All three must hold: a MoPub object exists, the SDK reports it ready, and the last load
        // callback was a success; after a dismissal or failure the state is IDLE or FAIL, so this
        // is false.
        return interstitial != null && interstitial.isReady() && state == AdLoadState.SUCCESS;
    }

    public void preload() {
        if (TextUtils.isEmpty(unitId) || activity == null) {
            return;
        }

        AdLogger.info("MINT 预加载插屏广告：" + unitId);
        state = AdLoadState.LOADING;
        interstitial = new MoPubInterstitial(activity, unitId);
        interstitial.setInterstitialAdListener(interstitialListener);
        interstitial.load();
        startLoadTimer();
        AdEventTracker.trackEvent("ad_inter_request");
    }

    public void load(AdListener listener) {
        // With no unit id or activity it returns without touching state or calling the listener,
        // so a caller waiting on this listener gets no callback at all.
        if (TextUtils.isEmpty(unitId) || activity == null) {
            return;
        }

        startLoadTimer();
        AdLogger.info("MINT 加载插屏广告：" + unitId);

        state = AdLoadState.LOADING;
        this.listener = listener;
        // Only a show request loads this way, so the ad shows once it has loaded.
        showOnLoad = true;
        // The earlier MoPub object is destroyed before the field is overwritten by the new one.
        if (interstitial != null) {
            interstitial.destroy();
        }
        interstitial = new MoPubInterstitial(activity, unitId);
        interstitial.setInterstitialAdListener(interstitialListener);
        interstitial.load();
        AdEventTracker.trackEvent("ad_inter_request");
    }

    public void setListener(AdListener listener) {
        AdLogger.info("MINT 设置插屏广告监听器：" + unitId);
        this.listener = listener;
        // Re-attaches the same callback object; the new listener takes effect because the
        // callbacks read the listener field only when they fire.
        if (interstitial != null) {
            interstitial.setInterstitialAdListener(interstitialListener);
        }
    }

    @Override
    public void show(AdListener listener) {
        AdLogger.info("MINT 显示插屏广告：" + unitId);
        this.listener = listener;
        // Without a MoPub object nothing is shown and the listener gets no callback.
        if (interstitial != null) {
            interstitial.setInterstitialAdListener(interstitialListener);
            interstitial.show();
        }
    }

    /**
     * Created during field initialisation, before any constructor body runs, so it already exists
     * when preload or load attach it.
     */
    private MoPubInterstitial.InterstitialAdListener interstitialListener = new MoPubInterstitial.InterstitialAdListener() {
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            AdLogger.info("MINT 插屏广告请求成功：" + unitId);
            state = AdLoadState.SUCCESS;
            // Converts milliseconds to whole seconds with integer division, e.g. 12,400 ms / 1000
            // = 12, which reportLoadTime files in the 10_15 bucket.
            reportLoadTime(stopLoadTimer()/timeUnitMs);
            if (listener != null) {
                listener.onAdLoaded();
            }

            // In this class showOnLoad is set to true only by load() or setShowOnLoad, so a plain
            // preload stays unshown until show is called.
            if (showOnLoad) {
                show(listener);
            }

            AdEventTracker.trackEvent("ad_inter_fill");
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            AdLogger.info("MINT 插屏广告请求失败：" + unitId + " errorCode = " + errorCode);
            state = AdLoadState.FAIL;
            if (listener != null) {
                listener.onAdLoadFailed();
            }

            // Drops the failed object, listener and activity as release does, but leaves state at
            // FAIL, so isAdReady stays false and this instance cannot load again.
            if (MoPubInterstitialAd.this.interstitial != null) {
                MoPubInterstitialAd.this.interstitial.destroy();
                MoPubInterstitialAd.this.interstitial = null;
            }
            MoPubInterstitialAd.this.listener = null;
            MoPubInterstitialAd.this.activity = null;

            Map<String, Object> params = new HashMap<>();
            params.put("Failure errorCode ", "" + errorCode);

            AdEventTracker.trackEventWithParams("ad_inter_fail", params);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            AdLogger.info("MINT 插屏广告开始显示：" + unitId);
            if (listener != null) {
                listener.onAdShown();
            }
            // Only common interstitials count toward the stored show count and last show time;
            // e.g. a stored count of 3 is saved as 4, and 4 is sent to trackInterShow.
            if (adType == AdFormat.INTER_COMMON) {
                int showCount = AdPrefs.getAdCurrentShowCount() + 1;
                AdPrefs.setAdCurrentShowCount(showCount);
                AdPrefs.setAdLastShowTime(System.currentTimeMillis());
                AdEventTracker.trackEvent("ad_inter_show");
                AdEventTracker.trackInterShow(showCount);
            }
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            AdLogger.info("MINT 插屏广告关闭：" + unitId);
            // Each dismissal bumps the app-wide ad counter before the listener is told.
            AppSettings.incrementAdCount();
            state = AdLoadState.IDLE;
            if (listener != null) {
                // onRewarded fires before onAdClosed. release() runs afterwards, so the
                // listener is still set for both calls.
                listener.onRewarded();
                listener.onAdClosed();
            }
            // release clears the listener and activity, so the listener hears nothing more from
            // this object.
            release();
        }
    };

    /**
     * Sends the raw value under inter_show_load_time, then files it in half-open five-second
     * buckets: 4 goes to 0_5, 5 to 5_10, and anything from 50 upward, however large, to 50_100.
     */
    private void reportLoadTime(long loadTime) {
        AdLogger.config("插屏 ad Load time = " + loadTime);

        Map<String, Object> loadTimeParam = new HashMap<>();
        loadTimeParam.put("load_time", loadTime);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"inter_show_load_time", loadTimeParam);
        if (loadTime < 5) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_0_5");
        } else if (loadTime < 10) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_5_10");
        } else if (loadTime < 15) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_10_15");
        } else if (loadTime < 20) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_15_20");
        } else if (loadTime < 25) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_20_25");
        } else if (loadTime < 30) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_25_30");
        } else if (loadTime < 35) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_30_35");
        } else if (loadTime < 40) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_35_40");
        } else if (loadTime < 45) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_40_45");
        } else if (loadTime < 50) {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_45_50");
        } else {
            StatisticalManager.getInstance().sendAllEvent("inter_show_load_time_50_100");
        }
    }
}
