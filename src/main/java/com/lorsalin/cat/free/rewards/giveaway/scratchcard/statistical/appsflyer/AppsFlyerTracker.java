/*
 * AppsFlyer backend for StatisticalManager, held as a singleton. initialize starts the SDK,
 * listens for install attribution and sets up ad-revenue reporting. The conversion callback copies
 * known attribution keys into an AttributionData that AppSettings saves, decides on first launch
 * whether the NatPreferences flag is true or false, and sends ACTION_APPSFLYER_INIT through
 * LocalBroadcastManager. Event sends go to AppsFlyerLib.trackEvent unless stopTracking has set the
 * enabled flag.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdRevenueWrapperType;
import com.appsflyer.adrevenue.data.model.AppsFlyerAdEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.NatPreferences;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerTracker extends StatisticalEvent {
    private static final AppsFlyerTracker instance = new AppsFlyerTracker();

    private AppsFlyerTracker() {
    }

    public static final AppsFlyerTracker getInstance() {
        return instance;
    }

    /**
     * StatisticalManager.initializeSdk calls this before registering the tracker. The listeners
     * capture application so they can reach preferences and broadcasting later.
     */
    public void initialize(Application application) {
        AppsFlyerLib.getInstance().startTracking(application, "YOUR_APPSFLYER_DEV_KEY");
        AppsFlyerLib.getInstance().setAppInviteOneLink("YOUR_ONELINK_ID");
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().registerConversionListener(application, new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                // These defaults stay when a key is absent: firstLaunch is true, the media source
                // is the literal string NULL, and the rest are empty strings.
                Boolean firstLaunch = true;
                String af_status = "";
                String customShareCode = "";
                String campaign = "";
                String campaign_id = "";
                String adset = "";
                String adset_id = "";
                String af_siteid = "";
                String af_ad = "";
                String ad_id = "";
                String campaign_content = "NULL";
                String gaid = "";
                String afChannel = "";
                AttributionData attributionData = new AttributionData();
                // Each value is cast by key, so a value of another type throws ClassCastException.
                // A null is_first_launch value makes the later if (firstLaunch) unboxing throw
                // NullPointerException.
                for (String key : map.keySet()) {
                    if ("af_status".equals(key)) {
                        af_status = (String) map.get(key);
                    } else if ("is_first_launch".equals(key)) {
                        firstLaunch = (Boolean) map.get(key);
                    } else if ("media_source".equals(key)) {
                        campaign_content = (String) map.get(key);
                    } else if ("af_channel".equals(key)) {
                        afChannel = (String) map.get(key);
                    } else if ("custom_share_code".equals(key)){
                        customShareCode = (String) map.get(key);
                    }
                        else if ("campaign".equals(key)) {
                        campaign = (String) map.get(key);
                    } else if ("campaign_id".equals(key)) {
                        campaign_id = (String) map.get(key);
                    } else if ("adset".equals(key)) {
                        adset = (String) map.get(key);
                    } else if ("adset_id".equals(key)) {
                        adset_id = (String) map.get(key);
                    } else if ("af_siteid".equals(key)) {
                        af_siteid = (String) map.get(key);
                    } else if ("af_ad".equals(key)) {
                        af_ad = (String) map.get(key);
                    } else if ("ad_id".equals(key)) {
                        ad_id = (String) map.get(key);
                    } else if ("google_advertising_id".equals(key)) {
                        gaid = (String) map.get(key);
                    }
                }
                // Every field is copied whether or not its key arrived, so missing values are
                // saved as empty strings, or as NULL for the media source.
                attributionData.setMediaSource(campaign_content);
                attributionData.setCampaign(campaign);
                attributionData.setCampaignId(campaign_id);
                attributionData.setAdset(adset);
                attributionData.setAdsetId(adset_id);
                attributionData.setAfSiteid(af_siteid);
                attributionData.setAfStatus(af_status);
                attributionData.setAfAd(af_ad);
                attributionData.setAfId(ad_id);
                attributionData.setFirst(firstLaunch);
                attributionData.setGaid(gaid);
                // Saved on every successful callback, not only on first launch.
                AppSettings.saveAfInfo(attributionData);

                // The flag is written only on first launch, and the listed af_channel value takes
                // precedence over af_status and also stores the share code. Example: first launch,
                // another channel, af_status Non-organic gives false. Any other af_status leaves
                // the flag as it was.
                if (firstLaunch) {
                    if ("CashCrazy".equals(afChannel)) {
                        AppPrefs.setRewardInviteCode(customShareCode);
                        NatPreferences.setUserNat(application, false);
                    } else if ("Organic".equals(af_status)) {
                        NatPreferences.setUserNat(application, true);
                    } else if ("Non-organic".equals(af_status)) {
                        NatPreferences.setUserNat(application, false);
                    } else if ("Error".equals(af_status)) {
                        NatPreferences.setUserNat(application, true);
                    }
                }

                // Sent on every successful callback, including those that wrote no flag.
                LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("com.money.lib.statistical.ACTION_APPSFLYER_INIT"));
                Logger2.logDebug("AppsFlyerEvent", map);
            }

            @Override
            public void onConversionDataFail(String s) {
                // The flag falls back to true only if it was never written, so a value from an
                // earlier successful attribution survives. The broadcast is sent only in that
                // fallback case.
                Logger2.logDebug(s);
                if (NatPreferences.isNatMissing(application)) {
                    NatPreferences.setUserNat(application, true);
                    LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("com.money.lib.statistical.ACTION_APPSFLYER_INIT"));
                }
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {

            }

            @Override
            public void onAttributionFailure(String s) {

            }
        });

        // Revenue reporting is registered for the MoPub network wrapper, and the listener below
        // only writes a debug log line for each event.
        AppsFlyerAdRevenue.Builder aarBuilder = new AppsFlyerAdRevenue.Builder(application);
        aarBuilder.addNetworks(AppsFlyerAdRevenueWrapperType.MOPUB);
        aarBuilder.adEventListener(new Consumer<AppsFlyerAdEvent>() {
            @Override
            public void accept(AppsFlyerAdEvent appsFlyerAdEvent) {

                appsFlyerAdEvent.getAdNetworkEventType();
                appsFlyerAdEvent.getAdNetworkActionName();
                appsFlyerAdEvent.getAdNetworkPayload();
                appsFlyerAdEvent.getAdNetworkActionName();
                Logger2.logDebug("AppsFlyerAdRevenue", "GOT REVENUE EVENT");

            }
        });

        AppsFlyerAdRevenue.initialize(aarBuilder.build());
        AppsFlyerAdRevenue.moPubWrapper().recordImpressionData();
    }


    /**
     * Clears the flag so sendEvent forwards events again. Sending is already active from the
     * start, because enabled begins as false.
     */
    @Override
    public void startTracking(Context context) {
        this.enabled = false;
    }

    @Override
    public void stopTracking(Context context) {
        // Setting the flag makes sendEvent drop every event until startTracking runs.
        this.enabled = true;
    }

    @Override
    public int getType() {
        return StatisticalManager.TYPE_APPSFLYER;
    }

    /**
     * Sends af_purchase with af_revenue and the ISO currency code, whatever the enabled flag says.
     * A null currency throws NullPointerException.
     */
    @Override
    public void trackPurchase(Context context, BigDecimal amount, Currency currency) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_revenue", amount);
        eventValue.put("af_currency", currency.getCurrencyCode());
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", eventValue);
    }

    @Override
    public void sendEvent(Context context, @NonNull String eventName, @Nullable Object extras,
                          @Nullable Map<String, Object> map) {
        // Events are dropped while enabled is true or the name is null or empty.
        if (enabled || TextUtils.isEmpty(eventName)) {
            return;
        }

        // A null map is replaced by a new one, while a caller's map is changed in place.
        if (map == null) {
            map = new HashMap<>();
        }
        // extras are stored under the event name itself, so trackEventValue(ctx, "level_up", 5)
        // sends {level_up=5}.
        if (extras != null) {
            map.put(eventName, extras);
        }

        // With no extras and no such key, the name maps to itself, so trackEvent(ctx, "open")
        // sends {open=open}. A value the caller already put under that key is kept.
        if (!map.containsKey(eventName)) {
            map.put(eventName, eventName);
        }

        AppsFlyerLib.getInstance().trackEvent(context, eventName, map);
    }
}
