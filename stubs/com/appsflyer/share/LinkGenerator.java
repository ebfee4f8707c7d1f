// Stand-in for AppsFlyer's link builder (com.appsflyer.share.LinkGenerator), not the real library:
// written from this app's calls only; it calls out nowhere. With no OneLink server the link is
// made on the device: a deep link into this app (scheme = the package name) carrying the OneLink
// id, the media source, the channel and the added parameters. The listener hears on the main
// Looper.
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {
    private final String mediaSource;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private String channel;

    LinkGenerator(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public LinkGenerator setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        String oneLinkId = AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.ONELINK_ID);
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(oneLinkId)) {
            main.post(() -> listener.onResponseError("No OneLink id set"));
            return;
        }
        Uri.Builder link = new Uri.Builder()
                .scheme(context.getPackageName())
                .authority("invite")
                .appendPath(oneLinkId)
                .appendQueryParameter("pid", mediaSource);
        if (channel != null) {
            link.appendQueryParameter("af_channel", channel);
        }
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            link.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        String url = link.build().toString();
        main.post(() -> listener.onResponse(url));
    }
}
