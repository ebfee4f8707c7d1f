// Stand-in for AppsFlyer's SDK (com.appsflyer.AppsFlyerLib), not the real library: written from
// this app's calls only; it calls out nowhere. Events are only logged (with the debug log on).
// Once tracking has started, each registered conversion listener hears once, on the main Looper,
// that this is an organic install; is_first_launch is true only on the app's first run, kept in a
// preferences file of its own.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final String PREFS = "appsflyer_stand_in";
    private static final String KEY_LAUNCHED = "launched";

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private final List<AppsFlyerConversionListener> waitingListeners = new ArrayList<>();
    private Context context;
    private boolean started;
    private Boolean firstLaunch;
    private boolean debugLog;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public synchronized void startTracking(Application application, String devKey) {
        if (context != application) {
            // Another application object is another process: it decides its first launch anew.
            firstLaunch = null;
        }
        context = application;
        started = true;
        for (AppsFlyerConversionListener listener : waitingListeners) {
            postConversion(listener);
        }
        waitingListeners.clear();
    }

    public void setAppInviteOneLink(String oneLinkId) {
        AppsFlyerProperties.getInstance().set(AppsFlyerProperties.ONELINK_ID, oneLinkId);
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        if (listener == null) {
            return;
        }
        if (started) {
            postConversion(listener);
        } else {
            if (this.context == null) {
                this.context = context.getApplicationContext();
            }
            waitingListeners.add(listener);
        }
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (debugLog) {
            Log.d(TAG, "event " + eventName + " " + eventValues);
        }
    }

    public void updateServerUninstallToken(Context context, String token) {
        if (debugLog) {
            Log.d(TAG, "uninstall token " + token);
        }
    }

    public void setCustomerUserId(String userId) {
        AppsFlyerProperties.getInstance().set(AppsFlyerProperties.APP_USER_ID, userId);
    }

    private void postConversion(AppsFlyerConversionListener listener) {
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        data.put("is_first_launch", isFirstLaunch());
        new Handler(Looper.getMainLooper()).post(() -> listener.onConversionDataSuccess(data));
    }

    /** Decided once per process (per application object): true until a run has been recorded. */
    private boolean isFirstLaunch() {
        if (firstLaunch == null) {
            if (context == null) {
                firstLaunch = true;
            } else {
                SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                firstLaunch = !prefs.getBoolean(KEY_LAUNCHED, false);
                prefs.edit().putBoolean(KEY_LAUNCHED, true).apply();
            }
        }
        return firstLaunch;
    }
}
