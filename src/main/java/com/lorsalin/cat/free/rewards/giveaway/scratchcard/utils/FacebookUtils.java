/*
 * Checks whether the Facebook app is installed and launches it, by its package name, through
 * DeviceUtils and AppLauncher.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app.AppLauncher;

public class FacebookUtils {
    public static boolean isFacebookInstalled() {
        return DeviceUtils.isPackageInstalled("com.facebook.katana");
    }


    public static void openFacebook() {
        AppLauncher.launchApp("com.facebook.katana");

    }
}
