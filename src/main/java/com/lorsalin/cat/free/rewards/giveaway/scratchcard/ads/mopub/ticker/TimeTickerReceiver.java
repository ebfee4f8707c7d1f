/*
 * Registers one instance for the system time tick and forwards every tick to
 * TickerManager.runTasks. Android sends that tick each minute, and only to receivers registered at
 * runtime.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ticker;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class TimeTickerReceiver extends BroadcastReceiver {

    private static boolean registered = false;

    /**
     * Checks the flag before and again inside the class lock, so only one receiver is registered.
     * Returns false on a null context or when registration throws; the flag then stays false, so a
     * later call tries again.
     */
    static boolean registerOnce(Context context) {
        if (registered) {
            return true;
        }

        synchronized (TimeTickerReceiver.class) {
            if (!registered) {
                if (context == null) {
                    return false;
                }

                Context appContext = !(context instanceof Application) ? context.getApplicationContext() : context;
                try {
                    appContext.registerReceiver(new TimeTickerReceiver(), new IntentFilter(Intent.ACTION_TIME_TICK));
                    registered = true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return registered;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TickerManager.getInstance(context).runTasks();
    }

}
