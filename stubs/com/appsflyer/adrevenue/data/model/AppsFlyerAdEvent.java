// Stand-in for AppsFlyer ad revenue's event (com.appsflyer.adrevenue.data.model.AppsFlyerAdEvent),
// not the real library: written from this app's calls only; it calls out nowhere.
package com.appsflyer.adrevenue.data.model;

import java.util.Map;

public class AppsFlyerAdEvent {
    private final String adNetworkEventType;
    private final String adNetworkActionName;
    private final Map<String, Object> adNetworkPayload;

    public AppsFlyerAdEvent(String adNetworkEventType, String adNetworkActionName, Map<String, Object> adNetworkPayload) {
        this.adNetworkEventType = adNetworkEventType;
        this.adNetworkActionName = adNetworkActionName;
        this.adNetworkPayload = adNetworkPayload;
    }

    public String getAdNetworkEventType() {
        return adNetworkEventType;
    }

    public String getAdNetworkActionName() {
        return adNetworkActionName;
    }

    public Map<String, Object> getAdNetworkPayload() {
        return adNetworkPayload;
    }
}
