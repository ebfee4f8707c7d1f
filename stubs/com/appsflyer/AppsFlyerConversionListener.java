// Stand-in for AppsFlyer's attribution callback (com.appsflyer.AppsFlyerConversionListener), not
// the real library: written from this app's calls only; it calls out nowhere.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
