/*
 * Works out the user's country code through fallbacks: reverse geocoding the best cached location,
 * then the SIM country, then the device locale. getLocationInfo picks GPS or network, needs fine
 * or coarse location permission, turns the most accurate last known fix into a longitude/latitude
 * string map, and registers one shared listener whose updates overwrite that map. getRegionCode
 * consumes the map and returns an empty string when every source fails or any step throws.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocationUtils {

    /**
     * 获取经纬度地用户信息
     */
    private static Map<String, String> locationInfo;

    private static LocationListener locationListener;

    // 选择可用的定位提供者，有定位权限时读取最近位置并注册位置更新
    public static Map<String, String> getLocationInfo(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists enabled providers only; GPS wins over network, and with neither
        // the method returns null before checking permissions.
        List<String> accessibleProviders = locationManager.getProviders(true);
        String providerName;
        if (accessibleProviders.contains(LocationManager.GPS_PROVIDER)) {
            providerName = LocationManager.GPS_PROVIDER;
        } else if (accessibleProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            providerName = LocationManager.NETWORK_PROVIDER;
        } else {
            Logger2.logInfo("LocationUtils", "No location provider is available");
            return null;
        }
        // Either fine or coarse permission is enough; with neither, null is returned and no
        // listener is registered.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // With no cached fix this is null, so locationInfo becomes null and is returned as such,
        // though updates are still requested below.
        Location location = LocationUtils.getBestLastKnownLocation(locationManager, context);
        //获取的经纬度转化为map输出
        locationInfo = LocationUtils.locationToMap(location, context);
        // One listener serves every call: requesting again with it replaces its earlier request,
        // and it holds the application context only.
        if (locationListener == null) {
            final Context appContext = context.getApplicationContext();
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    locationInfo = LocationUtils.locationToMap(location, appContext);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            };
        }
        // Asks for updates at most every 3000 ms and 1 metre of movement; later fixes only
        // overwrite the static locationInfo, while this call returns the map built above.
        locationManager.requestLocationUpdates(providerName, 3000, 1, locationListener);
        return locationInfo;
    }

    /**
     * 根据sim卡获取当前国家代码。
     */
    public static String getSimCountry(final Context context){
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // May be empty, which getRegionCode treats as a miss and moves on.
        String strSimCountry = tm.getSimCountryIso();
        Logger2.logInfo("LocationUtils",""+  strSimCountry);
       return strSimCountry;
    }


    /**
     * 获取系统语言和地区
     */
    public static String getLocaleCountry(){
        // Locale.getCountry gives an upper-case code or an empty string; only the log lower-cases
        // it, so this value's case differs from the geocoder path.
        String country = Locale.getDefault().getCountry();
        Logger2.logInfo("LocationUtils","语言国家地区代码 ： " + country.toLowerCase());
        return  country;
    }

    /**
     * 经纬度转化为map
     */
    public static Map<String, String> locationToMap(Location location, Context context) {
        // 没有可用位置时不生成数据
        if (location == null) {
            return null;
        }

        Map<String, String> map = new HashMap<>();
        // Coordinates are stored as decimal strings, e.g. 12.5 becomes "12.5"; getRegionCode
        // parses them back with Double.valueOf.
        map.put("longitude", location.getLongitude() + "");
        map.put("latitude", location.getLatitude() + "");

        Logger2.logInfo("LocationUtils",map.get("longitude") + "" + map.get("latitude"));

        return map;
    }

    /**
     * 获取精确位置
     */
    public static Location getBestLastKnownLocation(LocationManager locationManager, Context context) {
        // Looks at every enabled provider, not only the one getLocationInfo chose, and keeps the
        // fix with the smallest accuracy radius, e.g. 5 m beats 30 m; providers with no cached fix
        // are skipped.
        List<String> accessibleProviders = locationManager.getProviders(true);
        Location bestLocation = null;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        for (String provider : accessibleProviders) {
            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
            Logger2.logDebug("LocationUtils", "last known location, provider: %s, location: %s" + provider + lastKnownLocation);
            if (lastKnownLocation == null) {
                continue;
            }
            if (bestLocation == null || lastKnownLocation.getAccuracy() < bestLocation.getAccuracy()) {
                Logger2.logDebug("LocationUtils", "found best last known location: %s" + provider + lastKnownLocation);
                bestLocation = lastKnownLocation;
            }
        }
        return bestLocation;
    }

    /**
     * 通过逆向地理编码来拿到当前的国家地区编码
     */
    public static String reverseGeocodeCountry(Context context, double latitude, double longitude) {
        String country = null;
        // At most one address is requested; its country code is lower-cased, e.g. "US" becomes
        // "us", and an IOException or no address leaves null.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Logger2.logInfo("LocationUtils","经纬度国家码：" +  addresses.get(0).getCountryCode().toLowerCase());
                country = addresses.get(0).getCountryCode().toLowerCase();
            }
        } catch (IOException e) {
        }
        return country;
    }

    /**
     *
     * 用户地区多层过滤
     */
    public static String getRegionCode(final Context context) {
          try {
              // Null here (no provider, no permission or no cached fix) skips straight to the SIM
              // fallback.
              Map<String,String> locations = getLocationInfo(context);
                  if (locations != null ){
                      Logger2.logInfo("LocationUtils"," location " + locations );
                      // Geocoder.getFromLocation runs synchronously, so this call blocks until the
                      // lookup ends.
                      String regionCode = LocationUtils.reverseGeocodeCountry(context,Double.valueOf(locations.get("latitude")),Double.valueOf(locations.get("longitude")));
                      if (!TextUtils.isEmpty(regionCode)){
                          return regionCode;
                      }
                  }
                  {
                      String regionCode = getSimCountry(context);
                      if (!TextUtils.isEmpty(regionCode)){
                          return regionCode;
                      }
                  }
                  {
                      String localeCountry = getLocaleCountry();
                      if (!TextUtils.isEmpty(localeCountry)){
                          return localeCountry;
                      }
                  }
          }catch (Exception ex){
              ex.printStackTrace();
          }
        return "";
    }
}
