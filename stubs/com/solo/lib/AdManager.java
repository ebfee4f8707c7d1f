// Stand-in for AdManager of com.solo.lib, the app maker's own library (not served anywhere), not
// the real library: written from this app's calls only. Its callers use it for the game's sound
// effects and events: one-shot effects (trigger, trackEvent, onEvent, requestAd) and one looping
// effect (start or showAd, ended by stop or onWheelStopped). This stand-in writes each one to the
// log and calls out nowhere; a one-shot effect plays the system click sound when sound effects are
// on.
package com.solo.lib;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

public class AdManager {

    public static final int EVENT_CLICK = 1;
    public static final int DIALOG_SHOWN = 2;
    public static final int COIN_FLY = 3;
    public static final int TYPE_COUNT = 4;
    public static final int PLACE_EGG_REWARD = 5;
    public static final int PLACE_EGG_EMPTY = 6;
    public static final int AD_SLOT_RESULT = 7;
    public static final int AD_SLOT_BOMB = 8;
    public static final int TURNTABLE = 9;
    /** The slot machine's spin effect. */
    public static final int adKey = 10;

    private static final String TAG = "AdManager";
    private static final AdManager INSTANCE = new AdManager();
    private static Context sAppContext;

    private AdManager() {
    }

    public static void init(Application application) {
        sAppContext = application.getApplicationContext();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    static Context appContext() {
        return sAppContext;
    }

    // ---- one-shot effects, under each name the app calls them by

    public void trigger(int key) {
        playOnce(key);
    }

    public void trackEvent(int key) {
        playOnce(key);
    }

    public void onEvent(int key) {
        playOnce(key);
    }

    public void requestAd(int key) {
        playOnce(key);
    }

    // ---- the looping effect

    public void start(int key, boolean loop) {
        Log.d(TAG, "start " + key + (loop ? " (loop)" : ""));
        playClickSound();
    }

    public void showAd(int key, boolean loop) {
        start(key, loop);
    }

    public void stop() {
        Log.d(TAG, "stop");
    }

    public void onWheelStopped() {
        stop();
    }

    private void playOnce(int key) {
        Log.d(TAG, "effect " + key);
        playClickSound();
    }

    /**
     * Plays the system click sound when sound effects are on and the library has been initialised.
     */
    static void playClickSound() {
        Context context = sAppContext;
        if (context == null || !SoundSettings.getInstance().isSoundEffectEnabled()) {
            return;
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
