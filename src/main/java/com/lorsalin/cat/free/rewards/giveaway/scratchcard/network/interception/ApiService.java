package com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.AdsConfigResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.ApiConfigResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.ServerShieldResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UpdateResponse;

import j.c.o_2;

import java.util.Map;

import o.y.a_2;
import o.y.l_2;

public interface ApiService {
    @l_2("/apii/data/list")
    o_2<ApiConfigResponse> getAppConfig(@a_2 Map<String, Object> params);

    @l_2("/apii/data/list")
    o_2<AdsConfigResponse> getAdsConfig(@a_2 Map<String, Object> params);

    @l_2("/apii/data/list")
    o_2<UpdateResponse> getUpdateConfig(@a_2 Map<String, Object> params);

    @l_2("is/forbidden")
    o_2<ServerShieldResponse> getServerShield();
}
