// Stand-in for AppsFlyer ad revenue's network list (com.appsflyer.adrevenue.adnetworks.AppsFlyerAdRevenueWrapperType),
// not the real library: written from this app's calls only; it calls out nowhere.
package com.appsflyer.adrevenue.adnetworks;

public enum AppsFlyerAdRevenueWrapperType {
    MOPUB
}
