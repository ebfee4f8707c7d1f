package com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Body converter shared by both Retrofit clients: request and response bodies are plain JSON.
 */
public class CommonParamsInterceptor {

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
