package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type;

/**
 * 广告格式
 */
public enum AdFormat {

    // 激励视频
    REWARD_VIDEO,
    // 插屏激励
    INTER_REWARD_VIDEO,
    // 插屏常规
    INTER_COMMON,
    // 常规原生
    COMMON_NATIVE
}
