package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.type;

/**
 * preloadAll rebuilds ads in IDLE or FAIL and keeps those in LOADING or SUCCESS.
 */
public enum  AdLoadState {

    IDLE, // 未请求
    LOADING, // 正在请求
    SUCCESS, // 请求成功
    FAIL // 请求失败
}
