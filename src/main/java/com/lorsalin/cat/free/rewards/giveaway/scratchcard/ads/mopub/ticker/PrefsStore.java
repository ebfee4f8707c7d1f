/*
 * Base for stores backed by one SharedPreferences file whose name and mode the subclass picks. The
 * constructor calls getPrefsName and getMode during super construction, before subclass fields are
 * set, so overrides must not depend on those fields.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ticker;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsStore {


    private SharedPreferences prefs = null;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences(getPrefsName(context), getMode(context));
    }


    protected abstract String getPrefsName(Context context);

    protected abstract int getMode(Context context);

    /**
     * The Context arguments here and in the putters are unused; every call goes through the prefs
     * opened in the constructor.
     */
    public int getInt(Context context, String name, int default_value) {
        return prefs.getInt(name, default_value);
    }


    public boolean putInt(Context context, String name, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, value);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    public boolean putLong(Context context, String name, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(name, value);
        return editor.commit();
    }
}
