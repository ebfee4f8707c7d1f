package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

/**
 * The device checks of DeviceUtils.isDeviceSafe. Each returns true when the device passes it,
 * that is when it shows none of the signs the check looks for.
 */
public class SafetyChecker {

    private static final String[] HOOK_PACKAGES = {
            "de.robv.android.xposed.installer", "com.saurik.substrate", "com.topjohnwu.magisk"};

    /** The app is not a debuggable build. */
    public static boolean passesAppCheck(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /** The system build is not an emulator image. */
    public static boolean passesSystemCheck() {
        return !Build.FINGERPRINT.startsWith("generic")
                && !Build.MODEL.contains("Emulator")
                && !Build.MODEL.contains("Android SDK built for")
                && !Build.HARDWARE.contains("goldfish")
                && !Build.HARDWARE.contains("ranchu");
    }

    /** No hooking framework is installed. */
    public static boolean passesPackageCheck(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (String name : HOOK_PACKAGES) {
            try {
                packageManager.getPackageInfo(name, 0);
                return false;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return true;
    }

    /** USB debugging is off. */
    public static boolean passesSettingsCheck(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 0;
    }

    /** No debugger is attached to the app. */
    public static boolean passesEnvironmentCheck(Context context) {
        return !Debug.isDebuggerConnected();
    }

    /** No hooking framework is loaded into the app. */
    public static boolean passesRuntimeCheck() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }
}
