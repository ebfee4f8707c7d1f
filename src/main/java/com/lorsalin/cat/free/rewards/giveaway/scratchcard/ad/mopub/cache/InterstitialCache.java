/*
 * Keeps at most one MoPubInterstitialAd per unit id in loaders, building index 0 of
 * AdUnitIds.interstitialUnitIds as INTER_REWARD_VIDEO and index 1 with the default constructor.
 * preloadAll staggers one delayed main-thread task per id, each creating an ad or replacing one
 * that failed or sits idle. The take methods hand out an entry and remove it, so the next preload
 * pass builds a fresh one. The has methods only check readiness. loadInterstitial loads for a
 * caller at once, reusing an ad still loading by switching its listener and showing it on load.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.cache;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config.AdUnitIds;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.base.AdProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub2.MoPubInterstitialAd;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type.AdFormat;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type.AdLoadState;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 插屏广告缓存管理类
 */
public class InterstitialCache extends BaseAdCache {

    /**
     * Preload order follows this list: the id at position i is handled after (i + 1) seconds.
     */
    @Nullable
    private List<String> unitIds;
    /**
     * Keyed by unit id; an entry stays until it is taken, replaced by a preload pass or rebuilt by
     * loadInterstitial.
     */
    @Nullable
    private Map<String, MoPubInterstitialAd> loaders;

    public InterstitialCache(Activity activity, List<String> unitIds) {
        super(activity);
        AdLogger.info("INT 初始化插屏广告缓存器");
        this.unitIds = unitIds;
        this.loaders = new HashMap<>();
    }

    public AdProvider takeCommonInterstitial() {
        // The ad is returned whether or not it is ready, and removing it leaves the slot empty for
        // the next preload.
        if(this.loaders.containsKey(AdUnitIds.interstitialUnitIds[1])) {
            AdProvider provider = this.loaders.get(AdUnitIds.interstitialUnitIds[1]);
            this.loaders.remove(AdUnitIds.interstitialUnitIds[1]);
            return provider;
        }
        return null;
    }

    public AdProvider takeRewardInterstitial() {
        // Same as takeCommonInterstitial, but for the reward slot at index 0.
        if(this.loaders.containsKey(AdUnitIds.interstitialUnitIds[0])) {
            AdProvider provider = this.loaders.get(AdUnitIds.interstitialUnitIds[0]);
            this.loaders.remove(AdUnitIds.interstitialUnitIds[0]);
            return provider;
        }
        return null;
    }

    public boolean hasCommonInterstitial() {
        // Checks the cached ad without removing it; an absent entry counts as not ready.
        if (this.loaders.containsKey(AdUnitIds.interstitialUnitIds[1])) {
            boolean isReady = this.loaders.get(AdUnitIds.interstitialUnitIds[1]).isAdReady();
            if(isReady) {
                AdLogger.info("INT 有常规插屏缓存");
            } else {
                AdLogger.info("INT 没有常规插屏缓存");
            }
            return isReady;
        }
        return  false;
    }

    public boolean hasRewardInterstitial() {
        if (this.loaders.containsKey(AdUnitIds.interstitialUnitIds[0])) {
            boolean isReady = this.loaders.get(AdUnitIds.interstitialUnitIds[0]).isAdReady();
            if(isReady) {
                AdLogger.info("INT 有激励插屏缓存");
            } else {
                AdLogger.info("INT 没有激励插屏缓存");
            }
            return isReady;
        }
        return  false;
    }

    public void destroyAll() {
        AdLogger.info("INT 销毁全部插屏缓存");
        // Releases each cached ad in turn after dropping the activity reference.
        this.activity = null;
        for (Map.Entry<String, MoPubInterstitialAd> entry : this.loaders.entrySet()) {
            MoPubInterstitialAd ad = entry.getValue();
            ad.release();
        }
    }

    public void preloadAll() {
        // The delay grows one second per id, so with two ids the first task runs at 1000 ms and
        // the second at 2000 ms.
        final int[] interval = {1};
        for (final String unitId:this.unitIds) {
            this.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Once stopAds has run, pending preloads do nothing.
                    if(AdSdkInitializer.isAdsStopped()) {
                        return;
                    }
                    // Only FAIL or IDLE entries are rebuilt; LOADING and SUCCESS ads are kept, so
                    // a load in flight or a ready ad is not thrown away.
                    if(InterstitialCache.this.loaders.containsKey(unitId)) {
                        MoPubInterstitialAd ad = InterstitialCache.this.loaders.get(unitId);
                        if(ad.getState() == AdLoadState.FAIL || ad.getState() == AdLoadState.IDLE) {
                            // 失败或空闲
                            InterstitialCache.this.loaders.remove(unitId);
                            // 创建并预加载，然后加入到缓存器中
                            ad = null;
                            // The unit id's index picks the format: index 1 uses the default
                            // constructor, index 0 the reward interstitial format.
                            if(unitId.equals(AdUnitIds.interstitialUnitIds[1])) {
                                ad = new MoPubInterstitialAd(InterstitialCache.this.activity, unitId);
                            } else if (unitId.equals(AdUnitIds.interstitialUnitIds[0])) {
                                ad = new MoPubInterstitialAd(InterstitialCache.this.activity, unitId, AdFormat.INTER_REWARD_VIDEO);
                            }
                            // Preload takes no listener; a caller attaches one later through
                            // setInterstitialListener or loadInterstitial.
                            ad.preload();
                            InterstitialCache.this.loaders.put(unitId, ad);
                            AdLogger.info("INT 从插屏缓存池移除重新缓存：" + unitId);
                        } else {
                            // 正在请求中、有广告、未知
                            if(ad.getState() == AdLoadState.LOADING) {
                                AdLogger.info("INT 从插屏缓存池移 广告正在请求：" + unitId);
                            } else if (ad.getState() == AdLoadState.SUCCESS) {
                                AdLogger.info("INT 从插屏缓存池移 有广告：" + unitId);
                            } else {
                                AdLogger.info("INT 从插屏缓存池移 未知状态：" + unitId);
                            }
                        }
                    } else {
                        // 未缓存任何该单元ID广告，创建并预加载新广告，加入到缓存器中
                        MoPubInterstitialAd ad = null;
                        // A first-time entry is built by the same index rule as a rebuilt one.
                        if(unitId.equals(AdUnitIds.interstitialUnitIds[1])) {
                            ad = new MoPubInterstitialAd(InterstitialCache.this.activity, unitId);
                        } else if (unitId.equals(AdUnitIds.interstitialUnitIds[0])) {
                            ad = new MoPubInterstitialAd(InterstitialCache.this.activity, unitId, AdFormat.INTER_REWARD_VIDEO);
                        }
                        ad.preload();
                        InterstitialCache.this.loaders.put(unitId, ad);
                        AdLogger.info("INT 加入插屏缓存池：" + unitId);
                    }
                }
            }, interval[0] * 1000L);
            interval[0]++;
        }
    }

    public void showCommonInterstitial(AdListener listener) {
        // Taking removes the entry before showing; when nothing is cached nothing is shown and the
        // listener is never called.
        AdProvider common = takeCommonInterstitial();
        if(common != null) {
            AdLogger.info("INT 显示常规插屏缓存");
            common.show(listener);
        }
    }

    public void setInterstitialListener(AdListener listener, String unitId) {
        // Affects only the ad cached right now; with no entry for the id this does nothing.
        MoPubInterstitialAd ad = this.loaders.get(unitId);
        if(ad != null) {
            AdLogger.info("INT 设置插屏广告监听器");
            ad.setListener(listener);
        }
    }

    public void loadInterstitial(AdListener listener, String unitId) {
        // With no cached entry the ad loads at once with the caller's listener, without the
        // preload delay.
        if(!this.loaders.containsKey(unitId)) {
            // 创建并预加载，然后加入到缓存器中
            MoPubInterstitialAd ad = null;
            if(unitId.equals(AdUnitIds.interstitialUnitIds[1])) {
                ad = new MoPubInterstitialAd(this.activity, unitId);
            } else if (unitId.equals(AdUnitIds.interstitialUnitIds[0])) {
                ad = new MoPubInterstitialAd(this.activity, unitId, AdFormat.INTER_REWARD_VIDEO);
            }
            ad.load(listener);
            this.loaders.put(unitId, ad);
            AdLogger.info("INT 直接加载插屏广告放入缓存池："+ unitId);
        } else {
            MoPubInterstitialAd ad = this.loaders.get(unitId);
            // A load already in flight is reused rather than restarted; the new listener takes
            // over and the ad shows itself when loading ends.
            if(ad.getState() == AdLoadState.LOADING) {
                // 从池中取出设置新回调，在回调加载成功自动显示
                AdLogger.info("INT 从插屏缓存池获取插屏广告并设置：" + unitId);
                if(ad.getListener() != null) {
                    // The previous listener is told it was replaced before it is overwritten, so
                    // its owner stops waiting.
                    ad.getListener().onReplaced();
                }
                ad.setShowOnLoad(true);
                ad.setListener(listener);
            } else {
                // 从池中移除重新缓存
                AdLogger.info("INT 从插屏缓存池移除重新缓存：" + unitId);
                // Any state other than LOADING, including a ready SUCCESS ad, is released and
                // rebuilt, so this path always starts a new load.
                ad.release();
                this.loaders.remove(unitId);
                ad = null;
                if(unitId.equals(AdUnitIds.interstitialUnitIds[1])) {
                    ad = new MoPubInterstitialAd(this.activity, unitId);
                } else if (unitId.equals(AdUnitIds.interstitialUnitIds[0])) {
                    ad = new MoPubInterstitialAd(this.activity, unitId, AdFormat.INTER_REWARD_VIDEO);
                }
                ad.load(listener);
                this.loaders.put(unitId, ad);
            }
        }
    }

}
