/*
 * Keeps analytics state in memory through one instance made when the class loads: per-name event
 * counts, a map of user properties, and the account and advertising ids. Each property setter logs
 * its change. sendEvent counts an event while the inherited enabled flag is false, and
 * trackPurchase goes through it. The mutators are synchronized on the instance, so calls from
 * different threads update the maps one at a time.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * The default tracker (TYPE_THINKING). It records on this device only: a count per event name,
 * the user properties and the logged-in account, each also written to the log. Nothing is sent
 * anywhere.
 */
public class StatisticsTracker extends StatisticalEvent {

    private static final String TAG = "StatisticsTracker";

    /** User property counting the logins of this install. */
    public static final String loginTimesKey = "login_times";

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final StatisticsTracker instance = new StatisticsTracker();

    private final Map<String, Integer> eventCounts = new HashMap<>();

    /**
     * Each key maps to the last value stored; addUserProperty stores its sums here as Integer.
     */
    private final Map<String, Object> userProperties = new HashMap<>();

    private String accountId;

    private String advertisingId;

    private StatisticsTracker() {
    }

    public static StatisticsTracker getInstance() {
        return instance;
    }

    public synchronized void init(Application application) {
        // Only logs the package name and sets no state, so the other methods behave the same
        // whether or not init ran.
        Log.d(TAG, "init " + application.getPackageName());
    }

    public synchronized void login(String accountId) {
        this.accountId = accountId;
        Log.d(TAG, "login " + accountId);
    }

    public synchronized void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    /**
     * Sets the property only if it has no value yet.
     */
    public synchronized void setUserPropertyOnce(String key, Object value) {
        // Example: setOnce("a", 1) then setOnce("a", 2) keeps 1; a key already written by
        // setUserProperties, or present with a null value, also blocks it.
        if (!userProperties.containsKey(key)) {
            userProperties.put(key, value);
            Log.d(TAG, "setOnce " + key + "=" + value);
        }
    }

    /**
     * Adds to a numeric property, starting from 0.
     */
    public synchronized void addUserProperty(String key, int value) {
        Object old = userProperties.get(key);
        // Example: a stored 3 plus 2 gives 5; a missing key or a non-number such as a String
        // counts as 0 and is replaced by the sum; a sum past Integer.MAX_VALUE wraps negative.
        int sum = (old instanceof Number ? ((Number) old).intValue() : 0) + value;
        userProperties.put(key, sum);
        Log.d(TAG, "add " + key + "=" + sum);
    }

    public synchronized void setUserProperties(int coin, float money, long createTime, long loginTime, int adCount) {
        // Each call overwrites these five keys, including any set earlier through
        // setUserPropertyOnce.
        userProperties.put("coin", coin);
        userProperties.put("money", money);
        userProperties.put("create_time", createTime);
        userProperties.put("login_time", loginTime);
        userProperties.put("ad_count", adCount);
        // Logs the whole property map, not only the five keys just set.
        Log.d(TAG, "set " + userProperties);
    }

    private int getEventCount(String name) {
        Integer count = eventCounts.get(name);
        return count == null ? 0 : count;
    }

    /**
     * Counts the event unless tracking is stopped or the name is empty.
     */
    @Override
    public synchronized void sendEvent(Context context, @NonNull String name, @Nullable Object extras,
                                       @Nullable Map<String, Object> map) {
        // startTracking sets enabled to false and stopTracking sets it to true, so events count
        // only from startTracking until stopTracking.
        if (enabled || TextUtils.isEmpty(name)) {
            return;
        }
        // Example: three calls with "scratch" leave a count of 3.
        eventCounts.put(name, getEventCount(name) + 1);
    }

    @Override public void startTracking(Context context) {
        this.enabled = false;
    }

    @Override public void stopTracking(Context context) {
        this.enabled = true;
    }

    @Override public int getType() {
        return StatisticalManager.TYPE_THINKING;
    }

    @Override public void trackPurchase(Context context, BigDecimal amount, Currency currency) {
        // sendEvent ignores extras, so only the "purchase" count grows; the amount and currency
        // text are not stored.
        sendEvent(context, "purchase", amount + " " + currency, null);
    }
}
