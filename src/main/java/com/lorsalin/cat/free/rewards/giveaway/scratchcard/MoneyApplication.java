/*
 * Application entry point that sets up shared services when the process starts. onCreate first
 * stores the instance and initializes MMKV. It then runs a one-time reset when the stored version
 * code is below 28. After that the work is split: time sync, statistics, job scheduling and the
 * keep service run on one worker thread, while the time-change receiver, login, lifecycle tracking
 * and ads are set up on the main thread.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.messge.PushMessageHandler;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.service.AppJobService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.service.KeepService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.LoginManager2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.lifecycle.AppStateUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MoneyApplication extends Application {
    private static MoneyApplication instance;
    /**
     * Any clock, date or time-zone change forces a fresh server sync. TimeManager.getCurrentTime
     * adds the elapsed local clock to the last server time, so a manual clock change would shift
     * its result.
     */
    private BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TimeManager.getInstance().update(true);
        }
    };

    /**
     * Works only after onCreate has assigned instance; called earlier, instance is null and this
     * throws NullPointerException.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    private void registerTimeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        registerReceiver(this.timeChangeReceiver, intentFilter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);

        // Reset stored state when upgrading from an older version
        if (AppSettings.getVersionCode() < 28) {
            DailyCoinsConfig.getInstance().resetList();
            LocalConfigStore.setUpdateTime(0L);
        }
        // Writing 28 right after the check makes the reset run once: a stored 27 triggers it and
        // becomes 28, so the next launch skips it.
        AppSettings.setVersionCode(28);
        PushMessageHandler.getInstance().subscribeTopic("common_notify");

        // These steps run in order on one worker thread, so onCreate does not wait for the network
        // sync or SDK setup, and the main-thread setup below may finish first.
        new Thread(() -> {
            LuckyGameStore.initIfNeeded();
            TimeManager.getInstance().update(true);
            StatisticalManager.getInstance().initializeSdk(MoneyApplication.this);
            // Empty hook for subclasses; it runs on this worker thread, not the main thread,
            // between statistics setup and job scheduling.
            onBackgroundInit();

            AppJobService.scheduleHourlyJob();
            AppJobService.scheduleDailyJob();
            KeepService.startKeepService(MoneyApplication.this.instance);
        }).start();

        registerTimeReceiver();
        LoginManager2.getInstance().init(this);
        registerActivityLifecycleCallbacks(new AppStateUtils());
        com.solo.lib.AdManager.init(this);

        boolean enableDebugCrash = Boolean.getBoolean("false");

        if (enableDebugCrash) {
            try {
                // The crash reporter is reached by reflection, so a missing class or method ends
                // in the caught exception and a printed stack trace.
                Class<?> cls = Class.forName("com.tencent.bugly.crashreport.CrashReport");
                Method method = cls.getDeclaredMethod("initCrashReport", Context.class, String.class, boolean.class);
                method.invoke(null, getAppContext(), "YOUR_BUGLY_APP_ID", true);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    protected void onBackgroundInit() {
    }
}
