/*
 * Final cloneable event type that StatisticalManager.sendEventCustom accepts.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical;

public final class CustomEvent implements Cloneable {

    public int getCode() {
        throw null;
    }


}
