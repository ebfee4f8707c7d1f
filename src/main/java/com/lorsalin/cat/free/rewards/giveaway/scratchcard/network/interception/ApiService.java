/*
 * Declares the Retrofit calls that fetch remote configuration, returning each parsed reply as an
 * RxJava Observable. Three of the calls post a parameter map to one shared path and differ only in
 * the type their reply is parsed into. A fourth call takes no arguments and fetches a shield
 * status.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.AdsConfigResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.ApiConfigResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.ServerShieldResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UpdateResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * All three config calls share this path, so the server can tell them apart only by what the
     * posted map holds; the declared return type only decides how the reply is parsed.
     */
    @POST("/apii/data/list")
    Observable<ApiConfigResponse> getAppConfig(@Body Map<String, Object> params);

    @POST("/apii/data/list")
    Observable<AdsConfigResponse> getAdsConfig(@Body Map<String, Object> params);

    @POST("/apii/data/list")
    Observable<UpdateResponse> getUpdateConfig(@Body Map<String, Object> params);

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it against the base
     * URL's path instead of the host root.
     */
    @POST("is/forbidden")
    Observable<ServerShieldResponse> getServerShield();
}
