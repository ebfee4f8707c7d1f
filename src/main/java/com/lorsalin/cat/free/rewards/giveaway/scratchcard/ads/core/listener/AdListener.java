package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener;

/**
 * Callbacks of one ad request, fired by the ad providers and forwarded by AdCacheManager. Each
 * callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdLoadFailed() {
    }

    /**
     * The ad could not be shown in time, for example a video that failed to play.
     */
    public void onAdLoadTimeout() {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    /**
     * The video was watched to the end (or the substitute interstitial was dismissed): grant the
     * reward here.
     */
    public void onRewarded() {
    }

    public void onAdClosed() {
    }

    /**
     * A rewarded ad was used up; the caches should load new ones.
     */
    public void onAdImpression() {
    }

    /**
     * Another listener took over the ad this listener waited for.
     */
    public void onReplaced() {
    }
}
