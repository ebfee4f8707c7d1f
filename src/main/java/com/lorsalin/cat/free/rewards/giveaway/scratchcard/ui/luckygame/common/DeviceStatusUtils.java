/*
 * Reports whether the device has a connected network, optionally of one given type, and makes an
 * activity's status and navigation bars transparent. isNetworkConnected gets the
 * ConnectivityManager from the application context. It then picks a per-Network scan or a
 * deprecated NetworkInfo scan based on DisplayUtils.supportsLollipop. Both scans share
 * isNetworkInfoMatching for the per-connection test, and they return false instead of throwing
 * when the service is missing or a query fails.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;

import java.util.regex.Pattern;

public final class DeviceStatusUtils {
    private static final Pattern COMPILED_TRIM_PATTERN = Pattern.compile("^[\\s|\\p{javaSpaceChar}]*(.*)[\\s|\\p{javaSpaceChar}]*$");

    /**
     * Does nothing unless DisplayUtils.supportsLollipop is true, since the bar-colour calls below
     * are part of the Lollipop window API.
     */
    public static void applyTransparentStatusBar(Activity activity) {
        if (DisplayUtils.supportsLollipop) {
            Window window = activity.getWindow();
            // These layout flags let content draw underneath the status and navigation bars, so
            // the transparent bars show what is behind them.
            window.getAttributes().systemUiVisibility |= android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
            // the window ignores the colours set below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); // clear translucent flags for KK
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // add flag for L+

            // set the color to transparent
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        }
    }

    @SuppressLint("MissingPermission")
    private static boolean isNetworkConnectedByNetworks(ConnectivityManager connectivityManager, int networkType) {
        // Stops at the first connected network that matches. Networks whose info or state is null
        // are skipped, and any exception is printed and turned into false.
        try {
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks == null) {
                return false;
            }
            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);

                if (networkInfo == null || networkInfo.getState() == null) {
                    continue;
                }
                if (isNetworkInfoMatching(networkInfo, networkType)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Passing -1 accepts any connected network. Otherwise networkType is compared with
     * NetworkInfo.getType(), so ConnectivityManager.TYPE_WIFI gives true only while a Wi-Fi
     * network is connected.
     */
    public static boolean isNetworkConnected(int networkType) {
        Context context = MoneyApplication.getAppContext();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        if (DisplayUtils.supportsLollipop) {
            return isNetworkConnectedByNetworks(connectivityManager, networkType);
        }
        return isNetworkConnectedLegacy(connectivityManager, networkType);
    }

    @SuppressWarnings("deprecation")
    private static boolean isNetworkConnectedLegacy(ConnectivityManager connectivityManager, int networkType) {
        try {
            // Used when DisplayUtils.supportsLollipop is false: it applies the same rules as the
            // per-Network scan but reads the deprecated NetworkInfo array directly.
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos == null) {
                return false;
            }
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.getState() == null) {
                    continue;
                }
                if (isNetworkInfoMatching(networkInfo, networkType)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean isNetworkInfoMatching(@NonNull NetworkInfo networkInfo, int networkType) {
        // if no network is given (-1), catches any connection
        if (networkType == -1) {
            return networkInfo.isConnected();
        } else { // if a network is given, does the networkInfo
            // matches and is it connected
            return (networkInfo.getType() == networkType) && networkInfo.isConnected();
        }
    }
}
