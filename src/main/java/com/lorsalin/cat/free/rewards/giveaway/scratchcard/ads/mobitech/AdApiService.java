package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mobitech;

import j.c.o_2;

import o.y.e_2;
import o.y.q;

import okhttp3.ResponseBody;

public interface AdApiService {
    /**
     * All three query values are passed as strings, including limit.
     */
    @e_2("/v1.1/YOUR_APP_ID/document/get")
    o_2<ResponseBody> getPromotedAds(
            @q("type") String type,
            @q("c") String category,
            @q("limit") String limit);
}
