/*
 * Wraps one public, mutable boolean so holders can share and flip it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

public class BooleanFlag {
    public boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
