/*
 * Forwards analytics events to StatisticalManager with the application context. The two show-count
 * methods send a milestone event only at counts 10, 20 and 30, while the other two forward any
 * event name, with or without properties.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;

import java.util.Map;

public class AdEventTracker {
    // 插屏广告
    public static void trackInterShow(int count) {
        // Matching is exact, so 15 or 40 send nothing and a counter that jumps past 10 skips that
        // milestone.
        if (count == 10) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "inter_show_10");
        } else if (count == 20) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "inter_show_20");
        } else if (count == 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "inter_show_30");
        }

    }

    // 激励广告
    public static void trackRewardShow(int count) {
        // Same milestones as the interstitial method, but with rv_ event names.
        if (count == 10) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rv_show_10");
        } else if (count == 20) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rv_show_20");
        } else if (count == 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rv_show_30");
        }
    }

    /**
     * Sends the name as given, with no properties.
     */
    public static void trackEvent(String eventName) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), eventName);
    }

    /**
     * The properties map goes through unchanged alongside the event name.
     */
    public static void trackEventWithParams(String eventName, Map<String, Object> properties) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), eventName, properties);
    }

}
