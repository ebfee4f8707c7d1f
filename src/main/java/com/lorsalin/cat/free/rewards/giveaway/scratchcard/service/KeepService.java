/*
 * A foreground service whose only work is to stay alive, showing a persistent notification while
 * it runs. The hourly job starts it and it starts itself again when the user removes the app's
 * task, after first stopping ads.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.notify.NotificationHelper;

public class KeepService extends Service {

    public static void startKeepService(Context context) {
        try {
            Intent service = new Intent(context, KeepService.class);
            // On API 26 and above both start calls run; the second only delivers another start to
            // the same service. Any exception, such as a refused start from the background, is
            // swallowed, so a failure is silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(service);
            }
            context.startService(service);
        } catch (Exception ignore) {
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported; only started use works.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before the foreground notification is posted on API 26 and
            // above.
            NotificationHelper.initChannel(getApplicationContext(), NotificationHelper.CHANNEL_ID);
        }
        // startForegroundService promises this call; without it Android 8+ stops the app.
        startForeground(NotificationHelper.KEEP_ID, NotificationHelper.keepNotification(this));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Ads are stopped before the service restarts itself for the removed task.
        AdSdkInitializer.stopAds();
        startKeepService(this);
    }

}
