/*
 * Keeps a pool of rewarded-video ads keyed by ad unit id, filled from the unit ids given to the
 * constructor. preloadAll schedules one preload per unit, one second apart, and replaces entries
 * left in FAIL or IDLE. loadAd serves a direct request: a preload still LOADING is adopted and
 * told to show when it loads; otherwise a new ad loads with the caller's listener. takeReadyAd
 * removes and returns a ready ad, and hasCachedAd only checks for one. destroy releases every
 * entry and detaches the SDK listener.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.cache;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.base.AdProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub2.MoPubRewardedVideoAd;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type.AdLoadState;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardedVideoCache extends BaseAdCache {

    /**
     * One ad object per unit id; a stale entry is replaced by a new object rather than reloaded in
     * place.
     */
    @Nullable
    private Map<String, MoPubRewardedVideoAd> cacheMap;
    /**
     * Unit ids walked by preloadAll, in list order, to spread out the scheduled preloads.
     */
    @Nullable
    private List<String> adUnitIds;

    public RewardedVideoCache(Activity activity, List<String> adUnitIds) {
        super(activity);
        AdLogger.info("RVL 初始化激励视频缓存器");
        this.adUnitIds = adUnitIds;
        cacheMap = new HashMap<>();
    }

    @Override
    public AdProvider takeReadyAd() {
        // HashMap order is unspecified, so the ready ad returned is not necessarily the first unit
        // in adUnitIds.
        for (Map.Entry<String, MoPubRewardedVideoAd> entry : this.cacheMap.entrySet()) {
            String unitId = entry.getKey();
            MoPubRewardedVideoAd adProvider = entry.getValue();
            if (adProvider.isAdReady()) {
                AdLogger.info("RVL 获取激励视频缓存并移除：" + unitId);
                // Removing during the loop is only safe because the method returns at once and
                // never resumes the iteration.
                cacheMap.remove(unitId);
                return adProvider;
            }
        }
        return null;
    }

    @Override
    public boolean hasCachedAd() {
        AdLogger.info("RVL 激励视频缓存池大小：" + cacheMap.entrySet().size());
        for (Map.Entry<String, MoPubRewardedVideoAd> entry : this.cacheMap.entrySet()) {
            String unitId = entry.getKey();
            MoPubRewardedVideoAd adProvider = entry.getValue();
            // Counts a unit as cached if either the SDK reports a video for it or the wrapper says
            // it is ready; nothing is removed here.
            if (MoPubRewardedVideos.hasRewardedVideo(unitId) || adProvider.isAdReady()) {
                AdLogger.info("RVL 有激励视频缓存：" +unitId);
                return true;
            }
        }
        AdLogger.info("RVL 没有激励视频缓存");
        return false;
    }

    @Override
    public void destroy() {
        AdLogger.info("RVL 销毁全部激励视频缓存");
        for (Map.Entry<String, MoPubRewardedVideoAd> entry : this.cacheMap.entrySet()) {
            MoPubRewardedVideoAd adProvider = entry.getValue();
            adProvider.release();
        }
        cacheMap.clear();
        // Clears the SDK-wide rewarded video listener so it no longer calls into this cache after
        // destroy.
        MoPubRewardedVideos.setRewardedVideoListener(null);
        activity = null;
    }

    @Override
    public void preloadAll() {
        // Delay multiplier: the first unit runs after 1000 ms, the second after 2000 ms, the third
        // after 3000 ms.
        int i = 1;
        for (final String unitId : adUnitIds) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked when the runnable runs, so stopping ads after preloadAll was called
                    // still skips the pending preloads.
                    if (AdSdkInitializer.isAdsStopped()) {
                        return;
                    }
                    if (!cacheMap.containsKey(unitId)) {
                        MoPubRewardedVideoAd adProvider = new MoPubRewardedVideoAd(unitId);
                        adProvider.preload();
                        cacheMap.put(unitId, adProvider);
                        AdLogger.info("RVL 加入激励视频缓存池：" + unitId);
                    } else {
                        MoPubRewardedVideoAd adProvider = cacheMap.get(unitId);
                        // Only FAIL and IDLE entries are rebuilt; LOADING and SUCCESS entries are
                        // kept and just logged.
                        if (adProvider.getState() == AdLoadState.FAIL ||
                                adProvider.getState() == AdLoadState.IDLE) {
                            cacheMap.remove(unitId);
                            MoPubRewardedVideoAd adProvider2 = new MoPubRewardedVideoAd(unitId);
                            adProvider2.preload();
                            cacheMap.put(unitId, adProvider2);
                            AdLogger.info("RVL 从激励视频缓存池移除重新缓存：" + unitId);
                        } else if (adProvider.getState() == AdLoadState.LOADING) {
                            AdLogger.info("RVL 从激励视频缓存池 广告正在请求：" + unitId);
                        } else if (adProvider.getState() == AdLoadState.SUCCESS) {
                            AdLogger.info("RVL 从激励视频缓存池 有广告：" + unitId);
                        } else {
                            AdLogger.info("RVL 从激励视频缓存池 未知状态：" + unitId);
                        }
                    }
                }
            }, i * 1000L);
            i++;
        }
    }

    @Override
    public void loadAd(AdListener listener, String unitId) {
        // No entry yet: a new ad loads straight away, reporting to the caller's listener.
        if (!cacheMap.containsKey(unitId)) {
            MoPubRewardedVideoAd adProvider = new MoPubRewardedVideoAd(unitId);
            adProvider.load(listener);
            cacheMap.put(unitId, adProvider);
            AdLogger.info("RVL 直接加载激励视频广告并放入缓存池：" + unitId);
        } else {
            MoPubRewardedVideoAd adProvider = cacheMap.get(unitId);
            // Adopting an in-flight preload: the old listener gets onReplaced, the timeout
            // restarts for the new caller, and the ad will show once loaded.
            if (adProvider.getState() == AdLoadState.LOADING) {
                AdLogger.info("RVL 从缓存池获取激励视频广告并设置：" + unitId);
                if (adProvider.getListener() != null) {
                    adProvider.getListener().onReplaced();
                }
                adProvider.restartTimeout();
                adProvider.setShowOnLoad(true);
                adProvider.setListener(listener);
            } else {
                // Any state other than LOADING, including SUCCESS, is released and replaced by a
                // fresh load for this caller.
                AdLogger.info("RVL 从激励视频缓存池移除重新缓存：" + unitId);
                adProvider.release();
                cacheMap.remove(unitId);
                MoPubRewardedVideoAd adProvider2 = new MoPubRewardedVideoAd(unitId);
                adProvider2.load(listener);
                cacheMap.put(unitId, adProvider2);
            }
        }
    }

    @Override
    public void setListener(AdListener listener, String unitId) {
        // Does nothing when the unit has no entry.
        MoPubRewardedVideoAd adProvider = cacheMap.get(unitId);
        if (adProvider != null) {
            AdLogger.info("RVL 设置激励视频广告监听器");
            adProvider.setListener(listener);
        }
    }
}
