/*
 * Holds what every ad wrapper shares: the ad unit id, the current load state, the caller's
 * listener, the ad format, a flag asking for display right after loading, and a simple load timer.
 * Subclasses call startLoadTimer when a request goes out and stopLoadTimer when it succeeds, then
 * divide the result by timeUnitMs to get whole seconds.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.base;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type.AdFormat;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type.AdLoadState;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;

/**
 * Base class for all ad providers.
 */
public abstract class AdProvider {

    protected String unitId;

    protected boolean showOnLoad;  // once loaded, show immediately
    protected AdLoadState state;
    protected AdListener listener;

    protected long startTime = 0;
    protected long timeUnitMs = 1000;
    protected AdFormat adType;

    // turns startTime into the elapsed load time in ms and returns it
    protected long stopLoadTimer() {
        // Overwrites startTime with the elapsed value, so call it once per startLoadTimer; e.g. a
        // start at 1,000 and a stop at 13,500 leaves 12,500.
        startTime = System.currentTimeMillis() - startTime;
        AdLogger.config(getClass().getSimpleName() + " load success time " + startTime);
        return startTime;
    }

    protected void startLoadTimer() {
        startTime = System.currentTimeMillis();
        AdLogger.config(getClass().getSimpleName() + " load time " + startTime);
    }

    public AdProvider(String unitId) {
        this.unitId = unitId;
        showOnLoad = false;
    }

    public abstract void show(AdListener listener);

    public AdListener getListener() {
        return listener;
    }

    public AdLoadState getState() {
        return state;
    }

    public void setShowOnLoad(boolean showOnLoad) {
        this.showOnLoad = showOnLoad;
    }

}
