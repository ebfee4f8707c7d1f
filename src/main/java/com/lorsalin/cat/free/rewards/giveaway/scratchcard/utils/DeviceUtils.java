/*
 * Reads device and app facts through Android services: whether a package is installed, screen and
 * status bar sizes, dp-to-pixel conversion, the Android ID, the app's own version, and environment
 * signals. These signals are su binaries, VPN-style network interfaces and the combined
 * SafetyChecker result. Most lookups catch failures and return a fallback value (false, -1, null,
 * 0 or a default height) instead of throwing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceUtils {

    /**
     * The lookup goes through MoneyApplication's application context, so no Context parameter is
     * needed.
     */
    public static boolean isPackageInstalled(String playPackage) {
        if (TextUtils.isEmpty(playPackage)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means the package is installed. The returned info is not otherwise
            // used.
            PackageInfo info = MoneyApplication.getAppContext().getPackageManager().getPackageInfo(playPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int dpToPx(int dp) {
        // Uses the system resources' density rather than a Context's density. At density 2.75, 24
        // dp → round(66.0) = 66 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        int h = metric.heightPixels;
        return h;
    }

    // 获取屏幕宽度
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    // 获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own status_bar_height dimen by name; an id of 0 means it was not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            //如果无法获取状态栏高度，则设置一个默认值
            result = dpToPx(24);
        }
        return result;
    }


    // 获取Android设备标识
    public static String getAndroidId(Context context) {

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // When ANDROID_ID is null, a new UUID is built from the clock. This value is not stored,
        // so it differs from call to call.
        if (androidId == null) {
            // ANDROID_ID 为空时，用当前时间生成 UUID 作为标识
            androidId = new UUID(System.currentTimeMillis(),
                    System.currentTimeMillis() * 2).toString();
        }
        return androidId;
    }


    public static int getVersionCode(Context context) {
        if (context == null) {
            return -1;
        }
        // ComponentName takes its package name from the passed context, so this is the calling
        // app's own package.
        ComponentName comp = new ComponentName(context, context.getClass());
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(
                    comp.getPackageName(), 0);
            // Returns -1 for a null context or for any lookup failure.
            return pinfo.versionCode;

        } catch (Exception e) {

        }
        return -1;
    }

    public static String getVersionName(Context context) {
        // context must be non-null. It is used before the try, so a null context throws instead of
        // returning null.
        ComponentName comp = new ComponentName(context, context.getClass());
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(
                    comp.getPackageName(), 0);
            return pinfo.versionName;

        } catch (Exception e) {

        }
        return null;
    }


    public static boolean isDeviceSafe(Context context) {
        try {


            // The checks run in order, and && stops at the first one that fails, so later checks
            // are skipped. An exception from any of them also gives false.
            return SafetyChecker.passesAppCheck(context.getApplicationContext())
                    && SafetyChecker.passesSystemCheck()
                    && SafetyChecker.passesPackageCheck(context.getApplicationContext())
                    && SafetyChecker.passesSettingsCheck(context.getApplicationContext())
                    && SafetyChecker.passesEnvironmentCheck(context.getApplicationContext())
                    && SafetyChecker.passesRuntimeCheck();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns 1 if either su path exists, otherwise 0; an exception leaves the result at 0.
     */
    public static int isRooted() {
        int root = 0;
        try {
            File file = new File("/system/bin/su");
            File file1 = new File("/system/xbin/su");
            if (file.exists()) {
                root = 1;
            }
            if (file1.exists()) {
                root = 1;
            }
        } catch (Exception e) {

        }
        return root;
    }

    public static boolean isVpnActive() {
        try {


            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String tmp = "";
            for (NetworkInterface networkInterface : interfaces) {
                // tmp changes only for interfaces that are up. For a down interface, the name of
                // the last up interface is checked again, or "" if none has been up yet.
                if (networkInterface.isUp())
                    tmp = networkInterface.getName();
                Logger2.logDebug("DeviceUtils", "IFACE NAME: " + tmp);
                // A name containing tun, ppp or pptp counts as a VPN, and the first match returns
                // true.
                if (tmp.contains("tun") || tmp.contains("ppp") || tmp.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return false;
    }
}
