/*
 * setup has to run before a page loads, and onPageFinished has to be called once loading is done.
 * Until then the image block from setup stays on, so network images would never load.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView settings for the in-app pages. Network images wait until the page's text has loaded.
 */
public class WebViewHelper {

    public static void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets an https page load some http content, such as images.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setBlockNetworkImage(true);
    }

    public static void onPageFinished(WebView webView) {
        webView.getSettings().setBlockNetworkImage(false);
    }
}
