/*
 * Builds and hands out one shared Retrofit service for the app's network calls. getInstance
 * returns the single ApiClient held by a lazily loaded holder class. getApiService assembles an
 * OkHttp client on its first call, with 15-second timeouts, a caching interceptor, a signing
 * interceptor and logging, then creates the ApiService from it and keeps that in a field for later
 * calls. CacheInterceptor asks isNetworkAvailable on each request whether to force cache-only
 * reads, and it rewrites the Cache-Control header of each response.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception.ApiService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception.CommonParamsInterceptor;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception.RequestSignInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {
    /**
     * The holder class is loaded only on the first getInstance call, so the ApiClient is created
     * lazily, and JVM class initialization runs that creation once.
     */
    private static class SingletonHolder {
        private static final ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return SingletonHolder.instance;
    }

    private ApiService apiService;

    public ApiService getApiService() {
        // The service is built on first use and reused afterwards, so the interceptors, converter
        // and base URL are fixed at the moment of that first call.
        if (apiService == null) {
            Context context = MoneyApplication.getAppContext();

            // CacheInterceptor is registered twice: once as an application interceptor, which sees
            // the request before any cache lookup, and once as a network interceptor, which sees
            // responses as they come from the server.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    //缓存
                    .addInterceptor(new CacheInterceptor(context))
                    .addNetworkInterceptor(new CacheInterceptor(context))
                    .addInterceptor(new RequestSignInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)) //禁止掉log
                    .build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(okHttpClient);
            // Body conversion for ApiService calls is delegated to whatever factory
            // CommonParamsInterceptor.create() returns.
            builder.addConverterFactory(CommonParamsInterceptor.create());
            // The RxJava 2 adapter lets ApiService methods return RxJava 2 types instead of plain
            // Call objects.
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.baseUrl(AgreementUrls.getBaseUrl());
            apiService = builder.build().create(ApiService.class);
        }
        return apiService;
    }

    private ApiClient() {
    }

    /**
     * Holds the application context only so it can test connectivity on each intercepted request.
     */
    private static class CacheInterceptor implements Interceptor {
        private Context context;

        public CacheInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            //网络判断
            if (!isNetworkAvailable(context)) {
                //无网络时只读取缓存
                CacheControl forceCacheControl = CacheControl.FORCE_CACHE;
                request = request.newBuilder()
                        .cacheControl(forceCacheControl)
                        .build();
                //无网络时只使用缓存，缓存最长可过期 7 天
                CacheControl tempForceCacheControl = new CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(7, TimeUnit.DAYS)
                        .build();
                // This second rebuild replaces the FORCE_CACHE control set just above, so an
                // offline request goes out as only-if-cached and accepts cached entries up to 7
                // days stale.
                request = request.newBuilder()
                        .cacheControl(tempForceCacheControl)
                        .build();
            }

            Response response = chain.proceed(request);

            // The header string is empty when the request carries no cache directives. An offline
            // request always has some, and for it the string is "max-stale=604800, only-if-cached"
            // (7 days × 86400 s), so it takes the else branch.
            String cacheControl = request.cacheControl().toString();
            if (TextUtils.isEmpty(cacheControl)) {
                //请求未设置缓存策略时，本地缓存60s
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, max-age=" + 60)
                        .build();
            } else {
                //否则沿用请求的缓存策略
                return response.newBuilder()
                        .addHeader("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context counts as offline, which makes CacheInterceptor force cache-only reads.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network, and that also
            // yields false.
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

}
