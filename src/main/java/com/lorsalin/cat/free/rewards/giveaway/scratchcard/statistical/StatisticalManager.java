/*
 * Singleton hub that fans analytics calls out to registered StatisticalEvent backends.
 * initializeSdk starts the AppsFlyer and thinking trackers and registers them together with the
 * Firebase tracker. After that, each send method walks the registry under a read lock and forwards
 * the call to every backend whose isTypeEnabled accepts the target type. Backends are keyed by
 * class name, so at most one instance per class is registered. The All and Default convenience
 * methods only choose EVENT_ALL or mDefaultType as the target.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.appsflyer.AppsFlyerTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.firebase.FirebaseTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Keep
public class StatisticalManager {
    public static final String EVENT_LOG_TAG = "lib_statistical_tag";
    private static final StatisticalManager mInstance = new StatisticalManager();

    public static final StatisticalManager getInstance() {
        return mInstance;
    }

    /**
     * Type values are single bits: 1, 4, 8 and 16.
     */
    public static final int TYPE_APPSFLYER = 1 << 0;
    /**
     * isTypeEnabled treats this value as a special case and does not compare it bit by bit.
     */
    public static final int EVENT_ALL = Integer.MAX_VALUE;

    public static final int TYPE_FIREBASE = 1 << 2;

    public static final int TYPE_THINKING = 1 << 3;

    public static final int TYPE_FACEBOOK = 1 << 4;

    /**
     * Target of every sendDefaultEvent overload. This class never reassigns it, so default events
     * reach only backends whose getType() is TYPE_THINKING.
     */
    private int mDefaultType = TYPE_THINKING;

    private StatisticalLogger mLogger;

    /**
     * HashMap iteration order is unspecified, so backends receive each event in no guaranteed
     * order.
     */
    private Map<String, StatisticalEvent> mEvents = new HashMap<>();

    /**
     * Guards mEvents. Add and remove take the write lock, while the dispatch loops take the read
     * lock, so several sends can run at once but none overlaps a registry change.
     */
    private ReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();

    private StatisticalManager() {
    }

    /**
     * AppsFlyer and the thinking tracker are initialised before registration. The Firebase tracker
     * is only fetched with the application here. If this runs again, initialisation is repeated,
     * but addEventAble ignores the repeated registrations.
     */
    public void initializeSdk(Application application) {
        AppsFlyerTracker.getInstance().initialize(application);
        StatisticsTracker.getInstance().init(application);

        addEventAble(AppsFlyerTracker.getInstance());
        addEventAble(FirebaseTracker.getInstance(application));
        addEventAble(StatisticsTracker.getInstance());
    }

    /**
     * Returns true only when no backend of the same class was registered yet; a second instance of
     * that class is ignored, not swapped in.
     */
    public synchronized boolean addEventAble(StatisticalEvent event) {
        boolean ret = false;
        mReadWriteLock.writeLock().lock();
        if (!mEvents.containsKey(event.getClass().getName())) {
            mEvents.put(event.getClass().getName(), event);
            ret = true;
        }
        mReadWriteLock.writeLock().unlock();
        return ret;
    }

    /**
     * Matching is by class name, so any instance of the registered class removes it. The context
     * argument is not read.
     */
    public synchronized boolean removeEventAble(Context context, StatisticalEvent event) {
        boolean ret = false;
        mReadWriteLock.writeLock().lock();
        if (mEvents.containsKey(event.getClass().getName())) {
            mEvents.remove(event.getClass().getName());
            ret = true;
        }
        mReadWriteLock.writeLock().unlock();
        return ret;
    }

    public int getDefaultType() {
        return mDefaultType;
    }

    public StatisticalLogger getLogger() {
        return mLogger;
    }

    public void sendAllEvent(Context context, String eventName) {
        sendEvent(context, EVENT_ALL, eventName);
    }

    /**
     * Uses the application-wide context from MoneyApplication, for callers that have no context of
     * their own.
     */
    public void sendAllEvent(String eventName) {
        sendEvent(MoneyApplication.getAppContext(), EVENT_ALL, eventName);
    }


    public void sendAllEvent(Context context, String eventName, String value) {
        sendEvent(context, EVENT_ALL, eventName, value);
    }

    public void sendAllEvent(Context context, String eventName, Map<String, Object> params) {
        sendEvent(context, EVENT_ALL, eventName, params);
    }

    public void sendAllLtvEvent(Context context, BigDecimal amount, Currency currency) {
        sendLtvEvent(context, EVENT_ALL, amount, currency);
    }

    public void sendDefaultEvent(Context context, String eventName) {
        sendEvent(context, mDefaultType, eventName);
    }

    public void sendDefaultEvent(Context context, String eventName, String value) {
        sendEvent(context, mDefaultType, eventName, value);
    }

    public void sendDefaultEvent(Context context, String eventName, Map<String, Object> params) {
        sendEvent(context, mDefaultType, eventName, params);
    }

    /**
     * A null or empty name is dropped before the logger or any backend sees it. With type
     * TYPE_FIREBASE (4), only backends whose getType() is 4 get trackEvent, while EVENT_ALL
     * reaches every backend.
     */
    public void sendEvent(Context context, int type, String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (mLogger != null) {
            mLogger.logEvent(type, eventName, null);
        }

        // While the read lock is held, addEventAble and removeEventAble block until this loop
        // finishes.
        mReadWriteLock.readLock().lock();
        Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StatisticalEvent> item = iterator.next();
            StatisticalEvent event = item.getValue();
            if (event == null) {
                continue;
            }

            if (event.isTypeEnabled(type)) {
                event.trackEvent(context, eventName);
            }
        }

        mReadWriteLock.readLock().unlock();
    }

    /**
     * Unlike the name-only and map overloads, this one does not notify mLogger. The value reaches
     * each backend as the extras of trackEventValue.
     */
    public void sendEvent(Context context, int type, String eventName, String value) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        mReadWriteLock.readLock().lock();
        Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StatisticalEvent> item = iterator.next();
            StatisticalEvent event = item.getValue();
            if (event == null) {
                continue;
            }

            if (event.isTypeEnabled(type)) {
                event.trackEventValue(context, eventName, value);
            }
        }

        mReadWriteLock.readLock().unlock();
    }

    /**
     * The same params object goes to the logger and to each backend. AppsFlyerTracker adds entries
     * to a non-null map, so backends later in iteration can see those added entries.
     */
    public void sendEvent(Context context, int type, String eventName, Map<String, Object> params) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (mLogger != null) {
            mLogger.logEvent(type, eventName, params);
        }

        mReadWriteLock.readLock().lock();
        Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StatisticalEvent> item = iterator.next();
            StatisticalEvent event = item.getValue();
            if (event == null) {
                continue;
            }

            if (event.isTypeEnabled(type)) {
                event.trackEventMap(context, eventName, params);
            }
        }

        mReadWriteLock.readLock().unlock();
    }

    public void sendEventCustom(Context context, @NonNull CustomEvent event, Bundle args) {
        if (event == null) {
            return;
        }

        mReadWriteLock.readLock().lock();
        // The finally block releases the read lock however the loop exits.
        try {
            Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, StatisticalEvent> item = iterator.next();
                StatisticalEvent e = item.getValue();
                if (e == null) {
                    continue;
                }

                event.getCode();
                throw null;
            }
        } finally {
            mReadWriteLock.readLock().unlock();
        }
    }

    /**
     * No name check and no logger call here. amount and currency go unchanged to the trackPurchase
     * of each matching backend.
     */
    public void sendLtvEvent(Context context, int type, BigDecimal amount, Currency currency) {
        mReadWriteLock.readLock().lock();
        Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StatisticalEvent> item = iterator.next();
            StatisticalEvent event = item.getValue();
            if (event == null) {
                continue;
            }

            if (event.isTypeEnabled(type)) {
                event.trackPurchase(context, amount, currency);
            }
        }
        mReadWriteLock.readLock().unlock();

    }


    /**
     * Passing null turns logging off, because the send methods skip the logger while it is null.
     */
    public void setLogger(StatisticalLogger logger) {
        this.mLogger = logger;
    }

    /**
     * Ignores type and calls startTracking on every registered backend.
     */
    public void startAllEvent(Context context) {
        mReadWriteLock.readLock().lock();
        Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StatisticalEvent> item = iterator.next();
            StatisticalEvent event = item.getValue();
            if (event == null) {
                continue;
            }
            event.startTracking(context);
        }
        mReadWriteLock.readLock().unlock();
    }

    /**
     * Each backend decides what stopping means; AppsFlyerTracker sets its enabled flag and then
     * drops sends.
     */
    public void stopAllEvent(Context context) {
        mReadWriteLock.readLock().lock();
        Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StatisticalEvent> item = iterator.next();
            StatisticalEvent event = item.getValue();
            if (event == null) {
                continue;
            }

            event.stopTracking(context);
        }
        mReadWriteLock.readLock().unlock();
    }
}
