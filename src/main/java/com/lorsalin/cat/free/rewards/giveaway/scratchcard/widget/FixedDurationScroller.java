/*
 * Scroller whose scrolls all take 1800 ms, whatever duration a caller passes.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    //default 1.8 sec
    private int duration = 1800;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    /**
     * Both overloads hand the field to super, so changing it changes every scroll.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Use fixed duration
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
