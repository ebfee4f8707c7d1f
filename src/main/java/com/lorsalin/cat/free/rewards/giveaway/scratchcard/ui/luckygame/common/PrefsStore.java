/*
 * Reads boolean values from a named SharedPreferences file through one shared instance. Each
 * getInstance call overwrites the static context and file name, so getBoolean reads from whichever
 * file was passed most recently.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

 private static Context appContext;
 private static String prefsName;

 private static class InstanceHolder {

  private static final PrefsStore INSTANCE = new PrefsStore();
 }

 public static PrefsStore getInstance(Context context, String prefs) {
  appContext = context;
  prefsName = prefs;
  return InstanceHolder.INSTANCE;
 }

 private PrefsStore() {
 }

 public boolean getBoolean(String key, boolean defaultValue) {
  SharedPreferences sharedPref = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
  return sharedPref.getBoolean(key, defaultValue);
 }
}
