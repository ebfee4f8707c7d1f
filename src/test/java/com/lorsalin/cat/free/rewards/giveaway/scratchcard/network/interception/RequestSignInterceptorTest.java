/*
 * Sends one request through a real OkHttpClient whose chain is RequestSignInterceptor followed by
 * a capturing interceptor. The capturing interceptor records the rewritten request and answers 200
 * itself. The test then checks that the path became "/" plus the MD5 hex of package name and
 * original path, and checks the lang header.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestSignInterceptorTest {

    @Test
    public void pathIsReplacedByTheMd5OfPackageAndPath() throws Exception {
        // With the default locale set to pt-BR, the expected "PT-BR" header shows lang is built
        // from the default locale, upper-cased and joined with a dash.
        Locale.setDefault(new Locale("pt", "BR"));
        final Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestSignInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();

        client.newCall(new Request.Builder().url("http://127.0.0.1:1/lw/auth").build()).execute();

        byte[] digest = MessageDigest.getInstance("MD5")
                .digest("com.lorsalin.cat.free.rewards.giveaway.scratchcard/lw/auth".getBytes("UTF-8"));
        // %032x restores leading zeros that BigInteger drops, giving exactly 32 lowercase hex
        // digits; signum 1 keeps the digest positive.
        assertEquals("/" + String.format("%032x", new BigInteger(1, digest)), sent[0].url().encodedPath());
        assertEquals("PT-BR", sent[0].header("lang"));
    }
}
