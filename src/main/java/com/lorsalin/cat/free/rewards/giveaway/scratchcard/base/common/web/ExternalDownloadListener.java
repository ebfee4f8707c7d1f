/*
 * Sends WebView download requests to an external app through an ACTION_VIEW intent instead of
 * downloading inside the WebView. The activity is held only weakly, so the listener does not keep
 * it alive. If the activity is gone, or no app can open the URL, the request is silently dropped.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;

import java.lang.ref.WeakReference;

public class ExternalDownloadListener implements DownloadListener {

    /**
     * Weak reference, so a WebView that outlives its activity does not leak it through this
     * listener.
     */
    private WeakReference<Activity> activityRef;

    public ExternalDownloadListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Null once the activity has been collected; the check below then skips the download.
        Activity activity = activityRef.get();
        if (!CollectionUtils.isNull(activity)) {
            Uri parse = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, parse);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can handle this link, so the download is ignored.
            }
        }
    }
}
