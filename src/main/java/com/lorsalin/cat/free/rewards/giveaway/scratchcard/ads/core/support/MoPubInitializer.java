/*
 * Builds a MoPub SDK configuration for the primary unit id and starts the SDK with the caller's
 * listener, which receives completion. The configuration adds Google Play Services adapter
 * settings and registers an extra Fyber mediation network with its own settings. The log level is
 * DEBUG when the debug flag is on, otherwise INFO.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.support;

import android.content.Context;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration;

import java.util.HashMap;
import java.util.Map;

public class MoPubInitializer {


    public static void initMoPub(Context context, String primaryUnitId, SdkInitializationListener listener) {
        Map<String,String> configAdMob = new HashMap<>();
        // npa=1 is the AdMob extra that asks for non-personalized ads.
        configAdMob.put("npa","1");
        Map<String,String> configFyber = new HashMap<>();
        configFyber.put("appID","YOUR_FYBER_APP_ID");

        // Each mediated configuration is keyed by adapter class name, so the name must match the
        // registered adapter class.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(primaryUnitId)
                .withMediatedNetworkConfiguration(GooglePlayServicesAdapterConfiguration.class.getName(), configAdMob)
                .withAdditionalNetwork(com.fyber.mediation.mopub.a_2.class.getName())
                .withMediatedNetworkConfiguration(com.fyber.mediation.mopub.a_2.class.getName(),configFyber)
                .withLogLevel(AdSdkInitializer.debugMode ? MoPubLog.LogLevel.DEBUG : MoPubLog.LogLevel.INFO)
                .build();
        MoPub.initializeSdk(context, sdkConfiguration, listener);
    }
}
