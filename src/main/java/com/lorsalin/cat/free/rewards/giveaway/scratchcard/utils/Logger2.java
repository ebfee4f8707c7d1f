/*
 * Wraps android.util.Log so that each method logs only when debugEnabled is true. debugEnabled
 * starts as false, and while it stays false every call does nothing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.util.Log;

public class Logger2 {

    /**
     * This tag is used by the overloads that take no tag argument.
     */
    public static final String TAG = "k";

    private static boolean debugEnabled;



    public static void logError(String tag,String message) {
        if (debugEnabled) {
            // Prefixing "" turns a null tag or message into the text "null" rather than passing
            // null to Log.
            Log.e("" + tag, "" + message);
        }
    }

    public static void logVerbose(String tag,String message) {
        if (debugEnabled) {
            Log.v("" + tag, "" + message);
        }
    }
    public static void  logInfo(String tag,String message) {
        if (debugEnabled) {
            Log.i(""+tag,""+message);
        }
    }

    public static void logDebug(String message) {
        if (debugEnabled) {
            Log.d(TAG, "" + message);
        }
    }

    public static void logDebug(String tag, String message) {
        if (debugEnabled) {
            Log.d("" + tag, "" + message);
        }
    }

    public static void logDebug(String tag, Throwable thr) {
        if (debugEnabled) {
            // The message is empty, so the throwable's stack trace carries the content.
            Log.d("" + tag, "", thr);
        }
    }


    public static void logDebug(String tag, Object message) {

        if (debugEnabled) {
            Log.d("" + tag, "" + message);
        }
    }

    public static void logError(Throwable message) {
        if (debugEnabled) {
            // Only the throwable's toString is logged, not its stack trace.
            Log.e(TAG, "" + message);
        }
    }

}
