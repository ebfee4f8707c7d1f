package com.lorsalin.cat.free.rewards.giveaway.scratchcard;

/**
 * Ids of the bindable properties. The layouts declare no variables, so only _all is defined: the
 * id a binding reports when every property of an observed object changed.
 */
public class BR {
  public static final int _all = 0;
}
