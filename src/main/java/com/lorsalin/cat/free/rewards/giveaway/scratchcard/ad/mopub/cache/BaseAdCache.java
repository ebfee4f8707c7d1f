/*
 * Base for ad caches that holds the activity and a main-looper Handler, with do-nothing defaults
 * for every operation that subclasses override.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.base.AdProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;

/**
 * 缓存基类
 */
public abstract class BaseAdCache {
    // 缓存的Activity
    protected Activity activity;
    // UI线程Handler
    protected Handler mainHandler;
    public BaseAdCache(Activity activity) {
        // Bound to the main looper, so runnables posted by subclasses run on the UI thread
        // whichever thread built the cache.
        mainHandler = new Handler(Looper.getMainLooper());
        this.activity = activity;
    }

    public AdProvider takeReadyAd() {
        // By default nothing is cached, so callers must handle null.
        return null;
    }

    public boolean hasCachedAd() {
        return false;
    }

    public void destroy() {
    }

    public void preloadAll() {
    }

    public void loadAd(AdListener listener, String unitId) {
    }

    public void setListener(AdListener listener, String unitId) {
    }
}
