/*
 * Builds the promoted-ads client: an OkHttp client with 30 s timeouts and retry on connection
 * failure, wrapped in Retrofit with an RxJava2 call adapter so AdApiService methods return
 * Observables.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mobitech;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class AdServiceFactory {
    public static AdApiService createAdApiService() {
        // The logging interceptor is set to level NONE, so it logs nothing.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(
                        new HttpLoggingInterceptor()
                                .setLevel(HttpLoggingInterceptor.Level.NONE))
                .retryOnConnectionFailure(true)
                .build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Each call builds a new client and Retrofit. The base URL comes from AgreementUrls and
        // must end in '/' for Retrofit, and the absolute path in AdApiService replaces any path
        // part of it.
        Retrofit retrofit = retrofitBuilder.baseUrl(AgreementUrls.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)//add okHttpClient
                .build();
        return retrofit.create(AdApiService.class);
    }
}
