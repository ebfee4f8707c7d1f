/*
 * Starts the AppLovin SDK with the given activity. The completion callback only logs the
 * configuration and reports nothing back to callers.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.support;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;

public class AppLovinInitializer {
    public static void initAppLovin(Activity activity) {
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                AdLogger.info("初始化AppLovin广告SDK完成: " + configuration.toString());
            }
        });
    }
}
