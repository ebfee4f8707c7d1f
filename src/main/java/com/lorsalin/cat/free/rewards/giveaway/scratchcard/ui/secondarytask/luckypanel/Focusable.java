/*
 * Lets the panel switch a cell's highlight on or off.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel;

public interface Focusable {

    void setFocus(boolean focus);
}
