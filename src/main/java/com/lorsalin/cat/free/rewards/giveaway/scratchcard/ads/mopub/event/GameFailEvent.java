package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.event;

/**
 * Posted when a knife level is lost and the revival offer follows.
 */
public class GameFailEvent {

}
