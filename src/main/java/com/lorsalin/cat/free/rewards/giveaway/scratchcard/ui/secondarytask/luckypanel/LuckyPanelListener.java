/*
 * Callbacks from the panel: the center button was clicked, and the spin finished.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel;

public interface LuckyPanelListener {

    void onFinished();

    void onPanelClick();
}
