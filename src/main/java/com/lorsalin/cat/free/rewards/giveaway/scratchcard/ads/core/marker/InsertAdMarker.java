package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.marker;

/**
 * Posted when a scratch reward was taken without its video: the next reward animation is followed
 * by an interstitial.
 */
public class InsertAdMarker {

}
