// Stand-in for AppsFlyer ad revenue (com.appsflyer.adrevenue.AppsFlyerAdRevenue), not the real
// library: written from this app's calls only; it calls out nowhere. Its MoPub wrapper listens to
// the (stand-in) MoPub impressions and hands each to the ad event listener as an AppsFlyerAdEvent.
package com.appsflyer.adrevenue;

import android.app.Application;

import androidx.core.util.Consumer;

import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdRevenueWrapperType;
import com.appsflyer.adrevenue.data.model.AppsFlyerAdEvent;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builder gathers ad networks and an event listener, and initialize stores the built object as the
 * current one. recordImpressionData registers one MoPub impression listener, which reads the
 * current object on each impression. If that object lists MOPUB and has a listener, it passes an
 * "impression" event named by the ad unit format, with a payload map. Otherwise, including before
 * initialize, the impression is dropped.
 */
public class AppsFlyerAdRevenue {
    private static AppsFlyerAdRevenue instance;

    private final Set<AppsFlyerAdRevenueWrapperType> networks;
    private final Consumer<AppsFlyerAdEvent> adEventListener;

    private AppsFlyerAdRevenue(Builder builder) {
        networks = EnumSet.noneOf(AppsFlyerAdRevenueWrapperType.class);
        networks.addAll(builder.networks);
        adEventListener = builder.adEventListener;
    }

    public static synchronized void initialize(AppsFlyerAdRevenue adRevenue) {
        instance = adRevenue;
    }

    public static MoPubWrapper moPubWrapper() {
        return MoPubWrapper.INSTANCE;
    }

    public static class Builder {
        private final Set<AppsFlyerAdRevenueWrapperType> networks = EnumSet.noneOf(AppsFlyerAdRevenueWrapperType.class);
        private Consumer<AppsFlyerAdEvent> adEventListener;

        public Builder(Application application) {
        }

        public Builder addNetworks(AppsFlyerAdRevenueWrapperType... types) {
            for (AppsFlyerAdRevenueWrapperType type : types) {
                networks.add(type);
            }
            return this;
        }

        public Builder adEventListener(Consumer<AppsFlyerAdEvent> listener) {
            adEventListener = listener;
            return this;
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue(this);
        }
    }

    public static final class MoPubWrapper {
        static final MoPubWrapper INSTANCE = new MoPubWrapper();

        private ImpressionListener impressionListener;

        private MoPubWrapper() {
        }

        /** Starts passing MoPub impressions on; a second call changes nothing. */
        public synchronized void recordImpressionData() {
            if (impressionListener != null) {
                return;
            }
            impressionListener = (adUnitId, impressionData) -> {
                AppsFlyerAdRevenue adRevenue;
                synchronized (AppsFlyerAdRevenue.class) {
                    adRevenue = instance;
                }
                if (adRevenue == null || impressionData == null
                        || !adRevenue.networks.contains(AppsFlyerAdRevenueWrapperType.MOPUB)
                        || adRevenue.adEventListener == null) {
                    return;
                }
                adRevenue.adEventListener.accept(new AppsFlyerAdEvent("impression",
                        impressionData.getAdUnitFormat(), payload(adUnitId, impressionData)));
            };
            ImpressionsEmitter.addListener(impressionListener);
        }

        private static Map<String, Object> payload(String adUnitId, ImpressionData data) {
            Map<String, Object> payload = new HashMap<>();
            payload.put("adunit_id", adUnitId);
            payload.put("id", data.getImpressionId());
            payload.put("currency", data.getCurrency());
            payload.put("publisher_revenue", data.getPublisherRevenue());
            payload.put("country", data.getCountry());
            return payload;
        }
    }
}
