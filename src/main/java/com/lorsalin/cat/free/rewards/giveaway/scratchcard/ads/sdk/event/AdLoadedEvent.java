package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event;

/**
 * Posted when an ad has loaded: LoadingActivity reloads the caches and lets the next reward
 * animation show an interstitial.
 */
public class AdLoadedEvent {

}
