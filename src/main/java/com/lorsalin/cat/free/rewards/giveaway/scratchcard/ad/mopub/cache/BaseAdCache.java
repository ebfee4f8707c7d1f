package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 缓存基类
 */
public abstract class BaseAdCache {
    // 缓存的Activity
    protected Activity activity;
    // UI线程Handler
    protected Handler mainHandler;
    public BaseAdCache(Activity activity) {
        // The handler is bound to the main looper, so posted tasks run on the UI thread whatever
        // thread builds the cache.
        mainHandler = new Handler(Looper.getMainLooper());
        this.activity = activity;
    }
}
