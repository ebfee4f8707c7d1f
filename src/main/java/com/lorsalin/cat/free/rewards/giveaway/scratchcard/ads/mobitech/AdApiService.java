/*
 * Retrofit interface for one GET request of promoted ads; type, c and limit become query
 * parameters, and the raw ResponseBody arrives through an RxJava2 Observable.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mobitech;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface AdApiService {
    @GET("/v1.1/YOUR_APP_ID/document/get")
    Observable<ResponseBody> getPromotedAds(
            @Query("type") String type,
            @Query("c") String category,
            @Query("limit") String limit);
}
