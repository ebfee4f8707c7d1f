/*
 * Base class for one analytics backend. The three final track methods all go through
 * dispatchEvent, which logs the event under lib_statistical_tag with a backend label and then
 * hands it to the subclass's sendEvent. Subclasses supply their type bit, start and stop
 * behaviour, and purchase reporting. StatisticalManager calls isTypeEnabled to decide which
 * backends receive each call.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

public abstract class StatisticalEvent {
    // true while tracking is stopped
    protected boolean enabled = false;

    /**
     * Logging happens before delegation, so a log line appears even when the subclass then drops
     * the event, for example while its enabled flag is set.
     */
    private void dispatchEvent(Context context, @NonNull String name, @Nullable Object extras,
                               @Nullable Map<String, Object> map) {
        if (map == null) {
            Log.d("lib_statistical_tag", getTypeName() + "=Name:" + name);
        } else {
            Log.d("lib_statistical_tag", getTypeName() + "=Name:" + name + " map:" + map.toString());
        }
        sendEvent(context, name, extras, map);
    }

    /**
     * The three entry points differ only in which of extras and map is non-null; the other stays
     * null.
     */
    public final void trackEvent(Context context, String name) {
        dispatchEvent(context, name, null, null);
    }

    public final void trackEventValue(Context context, String name, Object value) {
        dispatchEvent(context, name, value, null);
    }

    public final void trackEventMap(Context context, String name, Map<String, Object> map) {
        dispatchEvent(context, name, null, map);
    }

    /**
     * Within this class it is reached only through dispatchEvent, after the log line is written.
     */
    public abstract void sendEvent(Context context, @NonNull String name, @Nullable Object extras,
                                   @Nullable Map<String, Object> map);

    public abstract void startTracking(Context context);

    public abstract void stopTracking(Context context);

    /**
     * Should return one of StatisticalManager's TYPE_ bits, because the value drives both routing
     * and the log label.
     */
    public abstract int getType();

    /**
     * Turns the subclass's type bit into a label for the log line. A value that matches none of
     * the four constants is logged as unknown.
     */
    private String getTypeName() {
        StringBuilder name = new StringBuilder();
        int type = getType();
        switch (type) {
            case StatisticalManager.TYPE_FIREBASE:
                name.append("Firebase");
                break;
            case StatisticalManager.TYPE_APPSFLYER:
                name.append("AppsFlyer");
                break;
            case StatisticalManager.TYPE_THINKING:
                name.append("Thingking");
                break;
            case StatisticalManager.TYPE_FACEBOOK:
                name.append("Facebook");
                break;

            default:
                name.append("unknown");
        }

        return name.toString();
    }

    public abstract void trackPurchase(Context context, BigDecimal amount, Currency currency);

    /**
     * EVENT_ALL matches every backend; any other target must equal getType() exactly. A combined
     * mask such as TYPE_FIREBASE | TYPE_THINKING (12) therefore matches neither 4 nor 8.
     */
    public final boolean isTypeEnabled(int type) {
        return (type == StatisticalManager.EVENT_ALL) || (type == getType());
    }

}
