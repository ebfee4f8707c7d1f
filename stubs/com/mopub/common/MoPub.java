// Stand-in for the MoPub SDK's entry point (com.mopub.common.MoPub), not the real library: written
// from this app's calls only; it calls out nowhere. Initialization finishes on the main Looper and
// the lifecycle hooks have nothing to do, as this stand-in shows no ad UI of its own.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mopub.common.logging.MoPubLog;

public class MoPub {
    private static final String TAG = "MoPub";

    private static volatile boolean sdkInitialized;

    private MoPub() {
    }

    /**
     * Marks the SDK initialized and then tells the listener, both on the main Looper, so
     * isSdkInitialized() stays false until the listener runs.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            sdkInitialized = true;
            if (configuration != null && configuration.logLevel == MoPubLog.LogLevel.DEBUG) {
                Log.d(TAG, "initialized for " + configuration.adUnitId + ", networks "
                        + configuration.additionalNetworks + configuration.mediatedNetworkConfigurations.keySet());
            }
            if (listener != null) {
                listener.onInitializationFinished();
            }
        });
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
