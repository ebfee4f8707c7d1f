// Stand-in for SoundSettings of com.solo.lib, the app maker's own library (not served anywhere),
// not the real library: written from this app's calls only. It keeps the two sound switches
// (background music, sound effects; both on at first) in SharedPreferences of the context given to
// AdManager.init, and in memory until then. The app reads and writes each switch under two names.
package com.solo.lib;

import android.content.Context;
import android.content.SharedPreferences;

public class SoundSettings {

    private static final String PREFS_NAME = "solo_sound_settings";
    private static final String KEY_BG_MUSIC = "bg_music_on";
    private static final String KEY_FX_MUSIC = "fx_music_on";

    private static final SoundSettings INSTANCE = new SoundSettings();

    private boolean mBgMusicOn = true;
    private boolean mFxMusicOn = true;

    private SoundSettings() {
    }

    public static SoundSettings getInstance() {
        return INSTANCE;
    }

    // ---- background music

    public boolean isBackgroundMusicEnabled() {
        return read(KEY_BG_MUSIC, mBgMusicOn);
    }

    public void setBackgroundMusicEnabled(boolean enabled) {
        mBgMusicOn = enabled;
        write(KEY_BG_MUSIC, enabled);
    }

    public boolean isBgMusicOn() {
        return isBackgroundMusicEnabled();
    }

    public void setBgMusicOn(boolean on) {
        setBackgroundMusicEnabled(on);
    }

    // ---- sound effects

    public boolean isSoundEffectEnabled() {
        return read(KEY_FX_MUSIC, mFxMusicOn);
    }

    public void setSoundEffectEnabled(boolean enabled) {
        mFxMusicOn = enabled;
        write(KEY_FX_MUSIC, enabled);
    }

    public boolean isFxMusicOn() {
        return isSoundEffectEnabled();
    }

    public void setFxMusicOn(boolean on) {
        setSoundEffectEnabled(on);
    }

    /**
     * Whether game sound effects may play.
     */
    public boolean isSoundEnabled() {
        return isSoundEffectEnabled();
    }

    private SharedPreferences prefs() {
        Context context = AdManager.appContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private boolean read(String key, boolean inMemory) {
        SharedPreferences prefs = prefs();
        return prefs == null ? inMemory : prefs.getBoolean(key, inMemory);
    }

    private void write(String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
