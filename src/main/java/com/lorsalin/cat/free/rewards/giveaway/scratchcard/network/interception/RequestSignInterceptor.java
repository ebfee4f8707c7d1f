/*
 * An OkHttp interceptor that rewrites every outgoing request before sending it. It replaces the
 * path with "/" plus the MD5 hex of the package name joined to the original encoded path. Host,
 * port and query stay as they were. It then adds three headers: a language code taken from the
 * default locale, a fixed "iv" value and the package name.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception;

import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestSignInterceptor implements Interceptor {

    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes of input, or an empty string
     * if MD5 or UTF-8 is unavailable.
     */
    private static String md5Hex(String input) {
        final byte[] digest;
        try {
            // 创建MD5消息摘要实例
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 计算摘要
            digest = messageDigest.digest(input.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // 错误处理
            return "";
        }
        // 格式化字符串
        final StringBuilder valueStringBuilder = new StringBuilder(digest.length * 2);
        for (byte elementByte : digest) {
            // Masking maps the signed byte into 0–255: byte -1 becomes 255 and prints "ff", not
            // "ffffffff".
            int elementInt = 255 & elementByte;
            // Values below 16 print as a single hex digit, so a leading zero keeps each byte at
            // two characters: 10 prints "0a".
            if (elementInt < 16) {
                valueStringBuilder.append("0");
            }
            valueStringBuilder.append(Integer.toHexString(elementInt));
        }
        // 转换为字符串并返回
        return valueStringBuilder.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl url = request.url();
        // 生成签名
        String newPath = "com.lorsalin.cat.free.rewards.giveaway.scratchcard" + url.encodedPath();
        // If md5Hex returns an empty string, the new path is just "/".
        newPath = "/" + md5Hex(newPath);

        // 生成新的path
        HttpUrl newUrl = url.newBuilder().encodedPath(newPath).build();
        // 新的请求
        Request newRequest = request.newBuilder()
                .url(newUrl)
                .addHeader("lang", getLanguageCode())
                .addHeader("iv", "5481649756531687")
                .addHeader("Pkg-Name", "com.lorsalin.cat.free.rewards.giveaway.scratchcard")
                .build();

        return chain.proceed(newRequest);
    }

    /**
     * Returns the default locale's language in upper case, such as "FR". For zh-HK, zh-TW and
     * pt-BR it returns the whole upper-cased language tag instead, such as "ZH-TW". Any exception
     * falls back to "EN".
     */
    private static String getLanguageCode() {
        try {
            String language = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();
            if (TextUtils.equals(language, "zh")) {
                if (TextUtils.equals(country, "HK") || TextUtils.equals(country, "TW")) {
                    // toLanguageTag also keeps any script or extension subtags, so a zh-Hant-TW
                    // locale yields "ZH-HANT-TW".
                    return Locale.getDefault().toLanguageTag().toUpperCase(); // zh-HK 或 zh-TW
                } else {
                    return language.toUpperCase();    // zh
                }
            } else if (TextUtils.equals(language, "pt")) {
                if (TextUtils.equals(country, "BR")) {
                    return Locale.getDefault().toLanguageTag().toUpperCase(); // pt-BR
                } else {
                    return language.toUpperCase();    // pt
                }
            } else {
                return language.toUpperCase();    // 其他语言
            }
        } catch (Exception e) {
            return "EN";    // 默认 EN
        }
    }
}
