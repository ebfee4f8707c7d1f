package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger;

/**
 * Hears when a WheelView starts and stops scrolling.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    /**
     * Called once the wheel has stopped, with getCurrentItem() already on the new item.
     */
    void onScrollingFinished(WheelView wheel);
}
