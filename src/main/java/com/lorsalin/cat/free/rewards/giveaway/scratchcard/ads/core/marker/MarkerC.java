/*
 * Empty class with no fields or methods; it holds no behavior.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.marker;

public class MarkerC {

}
