// Stand-in for the MoPub SDK's configuration (com.mopub.common.SdkConfiguration), not the real
// library: written from this app's calls only; it calls out nowhere.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkConfiguration {
    final String adUnitId;
    final List<String> additionalNetworks;
    final Map<String, Map<String, String>> mediatedNetworkConfigurations;
    final MoPubLog.LogLevel logLevel;

    private SdkConfiguration(Builder builder) {
        adUnitId = builder.adUnitId;
        additionalNetworks = new ArrayList<>(builder.additionalNetworks);
        mediatedNetworkConfigurations = new HashMap<>(builder.mediatedNetworkConfigurations);
        logLevel = builder.logLevel;
    }

    public static class Builder {
        private final String adUnitId;
        private final List<String> additionalNetworks = new ArrayList<>();
        private final Map<String, Map<String, String>> mediatedNetworkConfigurations = new HashMap<>();
        private MoPubLog.LogLevel logLevel = MoPubLog.LogLevel.INFO;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withMediatedNetworkConfiguration(String adapterClassName, Map<String, String> configuration) {
            mediatedNetworkConfigurations.put(adapterClassName, new HashMap<>(configuration));
            return this;
        }

        public Builder withAdditionalNetwork(String adapterClassName) {
            additionalNetworks.add(adapterClassName);
            return this;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
