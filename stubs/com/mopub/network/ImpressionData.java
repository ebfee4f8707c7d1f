// Stand-in for the MoPub SDK's impression-level revenue data (com.mopub.network.ImpressionData),
// not the real library: written from this app's calls only; it calls out nowhere. No ad server
// stands behind the stand-in ads, so an impression knows its unit, format, a fresh id and the
// device's country; it earned nothing, and the ad group and network fields stay empty (null).
package com.mopub.network;

import java.util.Locale;
import java.util.UUID;

public class ImpressionData {
    private final String adUnitId;
    private final String adUnitFormat;
    private final String impressionId;
    private final String country;

    public ImpressionData(String adUnitId, String adUnitFormat) {
        this.adUnitId = adUnitId;
        this.adUnitFormat = adUnitFormat;
        this.impressionId = UUID.randomUUID().toString();
        this.country = Locale.getDefault().getCountry();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdUnitName() {
        return null;
    }

    public String getAdUnitFormat() {
        return adUnitFormat;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getCurrency() {
        return "USD";
    }

    public Double getPublisherRevenue() {
        return 0.0;
    }

    public String getAdGroupId() {
        return null;
    }

    public String getAdGroupName() {
        return null;
    }

    public String getAdGroupType() {
        return null;
    }

    public Integer getAdGroupPriority() {
        return null;
    }

    public String getCountry() {
        return country;
    }

    public String getPrecision() {
        return null;
    }

    public String getNetworkName() {
        return null;
    }

    public String getNetworkPlacementId() {
        return null;
    }
}
