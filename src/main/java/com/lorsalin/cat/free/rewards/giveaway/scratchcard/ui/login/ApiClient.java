/*
 * Builds and caches one Retrofit ServerService whose OkHttp client signs requests, attaches the
 * stored cookie string and saves cookies from responses. Requests pass through the interceptors in
 * the order they were added, so the cookie header is added after RequestSignInterceptor has run.
 * On the way back, CookieSaveInterceptor sees the response first. The cookie string is shared
 * through AppPrefs: CookieSaveInterceptor writes it and CookieAttachInterceptor reads it for later
 * requests. Saving also depends on LoginManager2 reporting a strategy login.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login;

import android.text.TextUtils;
import android.util.Log;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception.CommonParamsInterceptor;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception.RequestSignInterceptor;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception.ServerService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.LoginManager2;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {

    /**
     * Created on the first getService call and reused after that, so the base URL and client
     * settings read at that moment stay fixed for the life of the process.
     */
    private static ServerService instance;

    public static ServerService getService() {
        if (instance == null) {
            // Redirects are not followed, so 3xx responses reach the interceptors and the caller
            // as they are, including any set-cookie header on them. Level NONE means the logging
            // interceptor writes nothing.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new RequestSignInterceptor())
                    //cookie存储  重要
                    .addInterceptor(new CookieAttachInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .addInterceptor(new CookieSaveInterceptor())
                    .followRedirects(false)
                    .retryOnConnectionFailure(true)
                    .build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(AgreementUrls.getBaseUrl());
            // The factory from CommonParamsInterceptor.create handles body conversion for
            // ServerService. The RxJava2 adapter lets its methods return Rx types, as
            // putCommonStatus does in LoginAdHelper.
            builder.addConverterFactory(CommonParamsInterceptor.create());
            builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
            builder.client(okHttpClient);

            instance = builder.build().create(ServerService.class);
        }
        return instance;
    }

    private static class CookieAttachInterceptor implements Interceptor {

        public CookieAttachInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            String value = AppPrefs.getUserCookies();
            // When nothing is stored, the request goes out without a cookie header. addHeader
            // appends rather than replaces, so a cookie header already on the request is kept
            // alongside this one.
            if (!TextUtils.isEmpty(value)) {
                builder.addHeader("cookie", value);
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * 主要是拦截请求后对服务器返回的set-cookie保存
     */
    private static class CookieSaveInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            //拿到请求和响应
            Response originalResponse = chain.proceed(chain.request());
            Log.d("http", "originalResponse" + originalResponse.toString());

            // Cookies are kept only while a strategy login is active. Any response seen while
            // logged out wipes the stored string.
            if (LoginManager2.getInstance().isStrategyLoggedIn()) {
                //保存
                if (!originalResponse.headers("set-cookie").isEmpty()) {
                    StringBuffer buffer = new StringBuffer();
                    new Thread(() -> {
                        List<String> cookies = originalResponse.headers("set-cookie");
                        for (int k = 0; k < cookies.size(); k++) {
                            // Only the name=value part before the first semicolon of each header
                            // is kept, each followed by a semicolon. For example, headers "a=1;
                            // Path=/" and "b=2; HttpOnly" give "a=1;b=2;".
                            buffer.append(cookies.get(k).split(";")[0]);
                            buffer.append(";");
                        }
                        AppPrefs.setUserCookies(buffer.toString());
                    }).start();
                }
            } else {
                AppPrefs.setUserCookies("");
            }
            return originalResponse;
        }
    }
}
