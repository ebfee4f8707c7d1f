/*
 * Counts events per name in memory on this device and keeps the last user id it was given.
 * getInstance lazily makes one shared instance. sendEvent does the counting, and trackPurchase
 * also reaches it; counting happens only while the inherited enabled flag is false.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.firebase;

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
 * The TYPE_FIREBASE tracker. It records on this device only: a count per event name and the user
 * id. Nothing is sent anywhere.
 */
public class FirebaseTracker extends StatisticalEvent {

    /**
     * Created on the first getInstance call, under the class lock of that synchronized method.
     */
    private static FirebaseTracker instance;

    /**
     * Event name mapped to the number of times it was counted; it lives only as long as the
     * process.
     */
    private final Map<String, Integer> eventCounts = new HashMap<>();

    private String userId;

    private FirebaseTracker() {
    }

    public static synchronized FirebaseTracker getInstance(Context context) {
        // The context is not used; the first caller creates the instance and every later caller
        // gets the same one.
        if (instance == null) {
            instance = new FirebaseTracker();
        }
        return instance;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
        Log.d("FirebaseTracker", "userId " + userId);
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
        // startTracking sets enabled to false and stopTracking sets it to true, so counting runs
        // after startTracking until stopTracking.
        if (enabled || TextUtils.isEmpty(name)) {
            return;
        }
        // Example: two calls with "open" store 1, then 2.
        eventCounts.put(name, getEventCount(name) + 1);
    }

    @Override public void startTracking(Context context) {
        this.enabled = false;
    }

    @Override public void stopTracking(Context context) {
        this.enabled = true;
    }

    @Override public int getType() {
        return StatisticalManager.TYPE_FIREBASE;
    }

    @Override public void trackPurchase(Context context, BigDecimal amount, Currency currency) {
        // sendEvent ignores its extras, so only the count for "purchase" grows and the amount and
        // currency text are not kept.
        sendEvent(context, "purchase", amount + " " + currency, null);
    }
}
