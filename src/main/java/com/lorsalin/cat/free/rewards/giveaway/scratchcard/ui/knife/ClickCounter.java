/*
 * Serializable holder of an int count that offers only a getter; the field starts at zero.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import java.io.Serializable;

public class ClickCounter implements Serializable {
    private int count;
    
    public int getCount() {
        return count;
    }
}
