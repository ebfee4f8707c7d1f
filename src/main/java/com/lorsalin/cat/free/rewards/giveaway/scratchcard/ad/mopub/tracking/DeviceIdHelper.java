/*
 * Works out a device id on a background thread and saves it as device_id in its own preferences
 * file. It prefers the advertising id with prefix A, then a SHA-1 of the Android ID with prefix B,
 * and finally a double SHA-1 of build properties with prefix C. It also reports the advertising id
 * to StatisticsTracker.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 工具类
 */
public class DeviceIdHelper {

    /**
     * 获取广告标识符
     */
    private static String fetchAdvertisingId(Context context) {
        try {
            // getAdvertisingIdInfo blocks while it queries Play services and throws on the main
            // thread, which is why initDeviceId calls this from a worker thread.
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            String advertId = idInfo.getId();

            // An empty id counts as missing, so the caller falls back to the Android ID.
            if(null == advertId || "".equals(advertId)) {
                return null;
            }
            return advertId;
        } catch(Exception ex) {
            // Any failure, including Play services being unavailable, becomes null rather than an
            // exception.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 获取Android ID
     */
    private static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Null, empty, or the one listed value all count as missing, which sends the caller to
            // the build-properties hash.
            if(null == androidId || "9774d56d682e549c".equals(androidId) || "".equals(androidId)) {
                return null;
            }
            // The raw Android ID is never stored; only its 40-character hex SHA-1 is.
            return sha1Hex(androidId);
        } catch(Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void initDeviceId(final Context context) {
        try {
            // The blocking ad id lookup runs off the caller's thread, so the id is saved later and
            // a read right after this call may still find none.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String deviceId;
                    String adId = fetchAdvertisingId(context);
                    AdLogger.info("设备名称：" + android.os.Build.MODEL);
                    AdLogger.info("设备广告ID：" + adId);
                    // Adding an empty string turns a null id into the text "null" for this user
                    // property.
                    StatisticsTracker.getInstance().setUserPropertyOnce("user_advertising_id", adId + "");
                    StatisticsTracker.getInstance().setAdvertisingId(adId);
                    if(adId != null) {
                        // Dashes are removed before the prefix, so "ab-cd" is saved as "Aabcd".
                        deviceId = "A" + adId.replaceAll("-", "");
                        saveDeviceId(context, deviceId);
                    } else {
                        // 使用Android ID
                        String androidId = getAndroidId(context);
                        AdLogger.info("Android ID：" + androidId);
                        if(androidId != null) {
                            deviceId = "B" + androidId;
                            saveDeviceId(context, deviceId);
                        } else {
                            // 使用硬件信息哈希
                            deviceId = "C" + buildFingerprintHash();
                            saveDeviceId(context, deviceId);
                        }
                    }
                }
            }).start();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 使用硬件信息哈希值 - SHA-1
     */
    private static String buildFingerprintHash() {
        String initDeviceId = "";
        try {
            // The joined build fields are hashed first, then serial and fingerprint are appended
            // raw, and the whole string is hashed again on return.
            initDeviceId = sha1Hex(
                            Build.BRAND +
                            Build.BOARD +
                            Build.DEVICE +
                            Build.DISPLAY +
                            Build.MANUFACTURER +
                            Build.HARDWARE +
                            Build.MODEL +
                            Build.ID +
                            Build.PRODUCT +
                            Build.ID +
                            Build.VERSION.INCREMENTAL +
                            Build.VERSION.RELEASE +
                            Build.VERSION.SDK_INT
            ) + Build.SERIAL + Build.FINGERPRINT;
        } catch (Exception e) {
            // On failure initDeviceId keeps its empty start value, and that is what gets hashed.
            e.printStackTrace();
        }

        return sha1Hex(initDeviceId);
    }

    /**
     * SHA-1
     */
    private static String sha1Hex(String message) {
        String result = "";
        try {
            // SHA-1 gives 20 bytes; "%02X" prints each as two uppercase hex digits, so byte 0x0a
            // becomes "0A" and the result is 40 characters.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = messageDigest.digest(message.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for(byte b : bytes) {
                builder.append(String.format("%02X", b));
            }
            result = builder.toString();
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        } catch(NoSuchAlgorithmException ex) {
            // On either exception the method returns the empty result rather than throwing.
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * 将设备ID保存到SharedPreferences
     */
    private static void saveDeviceId(Context context, String deviceId) {
        // A different preferences file from AdPrefs; apply() stores the value in the background.
        SharedPreferences sharedPreferences = context.getSharedPreferences("widget_base_utils_lib", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("device_id", deviceId);
        editor.apply();
    }
}
