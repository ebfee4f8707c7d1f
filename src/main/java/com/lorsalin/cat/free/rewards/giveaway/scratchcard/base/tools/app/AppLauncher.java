package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;

/**
 * Opens other apps and their store pages from the application context.
 */
public class AppLauncher {

    /**
     * Starts the installed app, or opens its store page when it is not installed.
     */
    public static void launchApp(String packageName) {
        Context context = MoneyApplication.getAppContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            openAppPage(packageName);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the app's page in the store app, or on the store's web site when no store app is
     * installed.
     */
    public static void openAppPage(String packageName) {
        Context context = MoneyApplication.getAppContext();
        try {
            startView(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            try {
                startView(context, "https://play.google.com/store/apps/details?id=" + packageName);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    private static void startView(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
