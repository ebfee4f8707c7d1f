package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event;

/**
 * Posted when a result dialog closes without a doubled reward: LoadingActivity follows it with an
 * interstitial.
 */
public class AdCloseEvent {

}
