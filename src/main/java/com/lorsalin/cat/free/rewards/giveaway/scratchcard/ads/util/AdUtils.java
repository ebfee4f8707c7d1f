/*
 * Shows a rewarded ad and maps the ad's lifecycle callbacks onto Runnables supplied by the caller,
 * after first checking connectivity. With no network, a dialog is shown instead, and only
 * networkErrorRunnable runs, when that dialog is dismissed. Otherwise AdCacheManager drives the
 * listener. Loaded, failed, timed-out and rewarded events each run their own Runnable if it is
 * non-null, while the shown and closed events add nothing. shouldThrottleAd is a separate balance
 * check that is not used by showRewardAd.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

public class AdUtils {

    /**
     * 展示激励广告
     *
     * @param finishRunnable       激励广告播放完毕
     * @param errorRunnable        广告展示失败
     * @param networkErrorRunnable 无网络提示框关闭
     * @param loadedRunnable       广告加载完成
     * @param context              上下文
     */
    public static void showRewardAd(final Runnable finishRunnable, final Runnable errorRunnable,
                                    final Runnable networkErrorRunnable, final Runnable loadedRunnable,
                                    AppCompatActivity context) {
        // Returning here means none of the ad Runnables fire, only the dialog's dismissal
        // callback.
        if (!ApiClient.isNetworkAvailable(context.getApplicationContext())) {
            //show network error dialog
            showNetworkErrorDialog(networkErrorRunnable, context);
            return;
        }

        AdCacheManager.getInstance().showRewardedAd(context, new AdListener() {
            @Override
            public void onAdLoaded() {
                if (loadedRunnable != null) {
                    loadedRunnable.run();
                }
                Logger2.logDebug("AdUtils", "onAdLoaded ");
            }

            @Override
            public void onAdLoadFailed() {
                // A load failure and a timeout both run errorRunnable, so the caller cannot tell
                // them apart.
                if (errorRunnable != null) {
                    errorRunnable.run();
                }
                Logger2.logDebug("AdUtils", "onError ");
            }

            @Override
            public void onRewarded() {
                Logger2.logDebug("AdUtils", "onRewarded ");
                // finishRunnable runs on reward, not on close. Closing the ad without earning the
                // reward runs no Runnable at all.
                if (finishRunnable != null) {
                    finishRunnable.run();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (errorRunnable != null) {
                    errorRunnable.run();
                }

                Logger2.logDebug("AdUtils", "onError ");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdShown() {
            }

        });
    }

    /**
     * Returns true when coins exceed 6,000,000 or money exceeds six times the dollar reward
     * multiple. For example, with a multiple of 1.5 the money limit is 9.0, so 9.5 throttles and
     * exactly 9.0 does not.
     */
    public static boolean shouldThrottleAd() {
        return AppSettings.getCoinValue() > 6000000 || AppSettings.getMoneyValue() > AppSettings.getDollarRewardMultiple() * 6.0F;
    }

    private static void showNetworkErrorDialog(Runnable networkErrorRunnable, AppCompatActivity context) {
        CommonNetworkDialog networkDialog = CommonNetworkDialog.create(context.getSupportFragmentManager());
        // Every dismissal of the dialog runs the callback, whatever closed it.
        networkDialog.setOnDisMissListener(di -> {
            if (networkErrorRunnable != null) {
                networkErrorRunnable.run();
            }
        });
        networkDialog.show();
    }

}
