// Stand-in for ClickListenerWrapper of com.solo.lib, the app maker's own library (not served
// anywhere), not the real library: written from this app's calls only. A wrapped listener drops a
// click that comes within CLICK_INTERVAL_MS of the last accepted one, plays the click sound and
// hands the click on. The static calls are the app's ways of telling the library about a click it
// accepted itself.
package com.solo.lib;

import android.os.SystemClock;
import android.view.View;

public class ClickListenerWrapper implements View.OnClickListener {

    static final long CLICK_INTERVAL_MS = 400L;

    /** Shared by every wrapper, so two wrapped views cannot both fire within one interval. */
    private static long sLastClickTime = -CLICK_INTERVAL_MS;

    private final View.OnClickListener mListener;

    private ClickListenerWrapper(View.OnClickListener listener) {
        mListener = listener;
    }

    public static ClickListenerWrapper wrap(View.OnClickListener listener) {
        return new ClickListenerWrapper(listener);
    }

    public static ClickListenerWrapper create(View.OnClickListener listener) {
        return wrap(listener);
    }

    @Override
    public void onClick(View v) {
        if (!accept()) {
            return;
        }
        playSound();
        if (mListener != null) {
            mListener.onClick(v);
        }
    }

    private static synchronized boolean accept() {
        long now = SystemClock.uptimeMillis();
        long since = now - sLastClickTime;
        // A reading before the last click (the clock was reset) counts as a long pause.
        if (since >= 0 && since < CLICK_INTERVAL_MS) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }

    /**
     * Forgets the last click, so the next wrapped click is accepted at once.
     */
    public static synchronized void reset() {
        sLastClickTime = -CLICK_INTERVAL_MS;
    }

    public static void playSound() {
        AdManager.playClickSound();
    }

    // ---- a click the caller accepted itself: it counts for the interval and plays the sound,
    // under each name the app calls it by

    public static void recordClick() {
        synchronized (ClickListenerWrapper.class) {
            sLastClickTime = SystemClock.uptimeMillis();
        }
        playSound();
    }

    public static void notifyClick() {
        recordClick();
    }

    public static void handleClick() {
        recordClick();
    }

    public static void markClicked() {
        recordClick();
    }

    public static void onTabClick() {
        recordClick();
    }
}
