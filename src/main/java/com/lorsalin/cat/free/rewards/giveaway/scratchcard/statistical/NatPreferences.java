/*
 * Keeps one boolean flag in the private SharedPreferences file _statistical_lib_preference. A read
 * returns true while the key is unset, and isNatMissing tells whether it has ever been written.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical;

import android.content.Context;
import android.content.SharedPreferences;

public class NatPreferences {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("_statistical_lib_preference", Context.MODE_PRIVATE);
    }

    public static boolean isNatMissing(Context context) {
        return !getPrefs(context).contains(PREFS_KEY_USER_NAT);
    }

    private static final String PREFS_KEY_USER_NAT = "PREFS_KEY_USER_NAT";

    public static boolean getUserNat(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_USER_NAT, true);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this call already sees the new value.
     */
    public static void setUserNat(Context context, boolean enable) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_USER_NAT, enable).apply();
    }

}
