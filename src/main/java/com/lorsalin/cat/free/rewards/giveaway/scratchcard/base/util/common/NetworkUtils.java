/*
 * Hands the connectivity check to ApiClient.isNetworkAvailable with the same context and returns
 * its answer unchanged.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common;

import android.content.Context;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return ApiClient.isNetworkAvailable(context);
    }
}
