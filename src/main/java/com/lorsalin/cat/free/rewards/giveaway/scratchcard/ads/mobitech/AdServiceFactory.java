package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mobitech;

import java.util.concurrent.TimeUnit;

import o.s;
import o.x.a.h_2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class AdServiceFactory {
    /**
     * Each call builds a new client and service; callers wanting one shared instance must keep the
     * result.
     */
    public static AdApiService createAdApiService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(
                        new HttpLoggingInterceptor()
                                .setLevel(HttpLoggingInterceptor.Level.NONE))
                .retryOnConnectionFailure(true)
                .build();

        s.b retrofitBuilder = new s.b();
        s retrofit = retrofitBuilder.a("http://api.news-headlines.co")
                .a(h_2.a())
                .a(client)//add okHttpClient
                .a();
        return retrofit.a(AdApiService.class);
    }
}
