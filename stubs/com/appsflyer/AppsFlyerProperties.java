// Stand-in for AppsFlyer's property store (com.appsflyer.AppsFlyerProperties), not the real
// library: written from this app's calls only; it calls out nowhere. Values live in memory; the
// stand-in AppsFlyerLib writes the customer user id ("AppUserId") and the OneLink id here.
package com.appsflyer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppsFlyerProperties {
    public static final String APP_USER_ID = "AppUserId";
    public static final String ONELINK_ID = "oneLinkSlug";

    private static final AppsFlyerProperties instance = new AppsFlyerProperties();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    private AppsFlyerProperties() {
    }

    public static AppsFlyerProperties getInstance() {
        return instance;
    }

    public String getString(String key) {
        return values.get(key);
    }

    public void set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
