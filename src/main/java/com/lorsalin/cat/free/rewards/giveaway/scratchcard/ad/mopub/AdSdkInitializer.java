package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config.AdUnitIds;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.support.AppLovinInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.support.MoPubInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.DeviceIdHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;
import com.mopub.common.MoPub;
import com.mopub.common.SdkInitializationListener;

import java.util.logging.Level;

public class AdSdkInitializer {
    public static boolean debugMode;
    private static boolean adsStopped;

    /**
     * Clears the stopped flag first; only stopAds sets it again. The cache manager must start
     * after MoPub is up, so it starts in the init callback, or at once if MoPub already runs.
     */
    public static void initSdk(final Activity activity) {
        debugMode = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        setAdsStopped(false);
        if (!isSdkInitialized()) {
            MoPubInitializer.initMoPub(activity, AdUnitIds.initUnitIds[0], new SdkInitializationListener() {
                @Override
                public void onInitializationFinished() {
                    AdLogger.info("初始化Mopub广告SDK完成");
                    // 初始化缓存管理器（等待SDK初始化完成后）
                    AdCacheManager.getInstance().init(activity);
                }
            });
        } else {
            MoPub.onCreate(activity);
            // 初始化缓存管理器（SDK已初始化）
            AdCacheManager.getInstance().init(activity);
        }
        AppLovinInitializer.initAppLovin(activity);
        // Ad logging is fully on only in debuggable builds and off otherwise.
        if(debugMode) {
            setLogLevel(Level.ALL);
        } else {
            setLogLevel(Level.OFF);
        }
        // The device ID is resolved on its own background thread, so it may finish after this
        // method returns.
        DeviceIdHelper.initDeviceId(activity);
    }

    public static boolean isSdkInitialized() {
        return MoPub.isSdkInitialized();
    }

    /**
     * Once stopped, interstitial preloads that are already scheduled return early, and the cache
     * manager is destroyed.
     */
    public static void stopAds() {
        setAdsStopped(true);
        AdCacheManager.getInstance().destroy();
    }

    public static void setLogLevel(Level logLevel) {
        AdLogger.setLevel(logLevel);
    }

    public static boolean isAdsStopped() {
        return adsStopped;
    }

    public static void setAdsStopped(boolean adsStopped) {
        AdSdkInitializer.adsStopped = adsStopped;
    }

}
