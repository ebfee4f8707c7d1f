package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.event;

/**
 * Posted when a knife game (or a revived level) starts.
 */
public class GamePlayEvent {

}
