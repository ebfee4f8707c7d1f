/*
 * Holds the MoPub unit ids used at SDK start and for the two interstitial slots.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config;

/**
 * 广告单元ID
 */
public class AdUnitIds {

     /* SDK 初始化 */
    public static final String[] initUnitIds = new String[]{
            "YOUR_MOPUB_INIT_AD_UNIT_ID"
    };

    /**
     * Order matters: InterstitialCache treats index 0 as the reward slot and index 1 as the common
     * slot.
     */
    public final static String[] interstitialUnitIds = {
            // INT 激励
            "YOUR_MOPUB_REWARD_INTERSTITIAL_AD_UNIT_ID",
            // INT 常规
            "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID"
    };

}
